/*
 * Loads group-buy goods details for one goods id and hands them to GroupDetailActivity. On success
 * the raw result goes to showGroupData and complete is called first. Afterwards, only when the
 * goods' is_join flag equals 1, a GroupActivity holding share data is built and passed to
 * initShare. Errors go to showError through ApiError.
 */
package com.valdebex.android.app.mall.group.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.group.ui.GroupDetailActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.GroupGoodsDetailResults;
import com.valdebex.android.repository.model.PayGroupModel;
import com.valdebex.android.repository.net.Api;

public class PGroupDetail extends XPresent<GroupDetailActivity> {

    /**
     * Fixed at construction and sent with every detail request.
     */
    private String goodsId;

    public PGroupDetail(String goodsId) {
        this.goodsId = goodsId;
    }

    public void getGrouptData() {

        Api.getYqService().getGroupGoodsDetail(goodsId)
                .compose(XApi.<GroupGoodsDetailResults>getApiTransformer())
                .compose(RxSchedulers.<GroupGoodsDetailResults>io_main(this.getV().<GroupGoodsDetailResults>bindToLifecycle()))
                .subscribe((GroupGoodsDetailResults result) -> {
                            GroupGoodsDetailResults.Result res = result.getResult();
                            // Runs before the share step, so the page data is shown whatever
                            // is_join holds.
                            getV().showGroupData(res);
                            getV().complete();

                            GroupGoodsDetailResults.Goods goods = res.goods;
                            GroupActivity group;
                            int is_join = goods.is_join;
                            // Share data is built only when is_join equals 1; for any other value
                            // initShare is never called. The group is marked as leader, prices and
                            // picture come from goods, and the share icon, URL and title come from
                            // share_info, which must then be present.
                            if (is_join == 1) {
                                PayGroupModel.ShareInfo shareInfo = res.share_info;
                                group = GroupActivity.builder()
                                        .isLeader(true)
                                        .profit(goods.storier)
                                        .needNum(goods.peoplenum)
                                        .goods(GroupActivity.Goods.builder()
                                                .goodsTitle(goods.title)
                                                .goodsPrice(goods.price)
                                                .marketPrice(goods.marketprice)
                                                .goodsPic(goods.thumb)
                                                .sharePic(shareInfo.share_icon)
                                                .shareUrl(shareInfo.share_url)
                                                .shareTitle(shareInfo.share_title)
                                                .build())
                                        .build();
                                getV().initShare(group);
                            }

                        },
                        new ApiError(getV()::showError));

    }

}
