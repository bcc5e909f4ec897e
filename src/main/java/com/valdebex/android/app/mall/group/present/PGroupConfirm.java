/*
 * Drives the group confirm screen in two steps: getData fetches a preview of the group for the
 * given goods and group ids, and createGroup submits the group id to open it. Both first call
 * loading on the view, then run the request through the shared API transformer and the I/O-to-main
 * scheduler bound to the view's lifecycle. They finish with complete on success, or with showError
 * through ApiError on failure.
 */
package com.valdebex.android.app.mall.group.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.group.ui.GroupConfirmActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.GroupConfirmResults;
import com.valdebex.android.repository.model.GroupSureResults;
import com.valdebex.android.repository.net.Api;

public class PGroupConfirm extends XPresent<GroupConfirmActivity> {

    /**
     * Both ids are fixed at construction. goodsId is used only by the preview request, while
     * groupId is used by both requests.
     */
    private String goodsId;
    private String groupId;

    public PGroupConfirm(String goodsId, String groupId) {
        this.goodsId = goodsId;
        this.groupId = groupId;
    }

    public void getData() {

        getV().loading();

        Api.getYqService().groupConfirm(goodsId, groupId)
                .compose(XApi.<GroupConfirmResults>getApiTransformer())
                .compose(RxSchedulers.<GroupConfirmResults>io_main(this.getV().<GroupConfirmResults>bindToLifecycle()))
                .subscribe((GroupConfirmResults result) -> {
                            GroupConfirmResults.Spell spell = result.result.spell;
                            GroupConfirmResults.Goods goods = result.result.goods;
                            // Builds a preview from spell and goods: profit, period hours from
                            // pretuantime, needed people and send note, plus only the title, price
                            // and picture for the goods. Ids, members and share fields are not set
                            // here.
                            GroupActivity activity = GroupActivity.builder()
                                    .profit(spell.profit)
                                    .periodHours(spell.pretuantime)
                                    .needNum(spell.people)
                                    .sendNote(goods.sendtime)
                                    .goods(GroupActivity.Goods.builder()
                                            .goodsTitle(goods.title)
                                            .goodsPrice(goods.price)
                                            .goodsPic(goods.thumb)
                                            .build())
                                    .build();

                            getV().showData(activity);
                            getV().complete();
                        },
                        new ApiError(getV()::showError));

    }

    public void createGroup() {
        getV().loading();
        Api.getYqService().groupSure(groupId)
                .compose(XApi.<GroupSureResults>getApiTransformer())
                .compose(RxSchedulers.<GroupSureResults>io_main(this.getV().<GroupSureResults>bindToLifecycle()))
                .subscribe((GroupSureResults result) -> {
                    // Only the new ptorderid from the reply is handed to the view, before
                    // complete.
                    getV().createSuccess(result.result.ptorderid);
                    getV().complete();
                },
                new ApiError(getV()::showError));
    }

}
