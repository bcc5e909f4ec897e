/*
 * Presenter that fetches the result of a group-buy payment and turns it into a GroupActivity for
 * PayGroupResultActivity. getPayResult shows loading, requests the result for the group order and
 * group id, unwraps the response, and maps its fields into a GroupActivity, including goods and
 * share data and up to six members. The statusText field is written in the mapping step and read
 * in the subscriber, so both belong to the same request. On success the view is completed and then
 * given the activity and its status text; errors go to showError through ApiError.
 */
package com.valdebex.android.app.mall.payment.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.PayGroupModel;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PPayGroupResult extends XPresent<PayGroupResultActivity> {
    /**
     * Set during mapping and read on delivery, so a second request started before the first is
     * delivered overwrites it.
     */
    private String statusText;

    public void getPayResult(String ptOrderSn,String pt_id){
        getV().loading();
        Api.getYqService().getPayGroupResult(ptOrderSn,pt_id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(groupInitResultModel -> groupInitResultModel.getResult())
                .map(groupInfoModel -> {
                    //保存statusText
                    statusText = groupInfoModel.statusText;
                    //数据本地化为GroupActivity
                    GroupActivity.GroupActivityBuilder activityBuilder = GroupActivity.builder()
                            .groupOd(groupInfoModel.ptorderid)
                            .isLeader(groupInfoModel.head == 1)
                            .serverTime(groupInfoModel.servertime)
                            .profit(groupInfoModel.single_profit)
                            .totalProfit(groupInfoModel.all_profit)
                            .endTime(groupInfoModel.group_endtime)
                            .joinNum(groupInfoModel.team.size())
                            .needNum(groupInfoModel.peoplenum)
                            .goods(GroupActivity.Goods.builder().goodsTitle(groupInfoModel.share_info.title).goodsPic(groupInfoModel.share_info.thumb)
                                    .goodsPrice(groupInfoModel.share_info.price).marketPrice(groupInfoModel.share_info.originalprice)
                                    .shareTitle(new StringBuilder().append(groupInfoModel.peoplenum).append("人团").append("|").append(groupInfoModel.share_info.title).toString())
                                    .sharePic(groupInfoModel.share_info.share_icon).shareUrl(groupInfoModel.share_info.share_url).build())
                            .status(groupInfoModel.status);
                    for (int i = 0;i < groupInfoModel.team.size(); i++){
                        PayGroupModel.Member member = groupInfoModel.team.get(i);
                        // The check runs after reading the member, so only indices 0 to 5 are
                        // added; a team of eight gives joinNum 8 but six members.
                        if (i == 6) break;
                        activityBuilder.member(GroupActivity.Member.builder()
                                .id(member.id)
                                .avatar(member.userinfo.avatar)
                                .isLeader("1".equals(member.head))
                                .build()
                        );
                    }
                    return activityBuilder.build();
                })
                .subscribe(new Consumer<GroupActivity>() {
                               @Override
                               public void accept(GroupActivity groupActivity) throws Exception {
                                   // complete runs before showData, so the loading state is
                                   // cleared before the result is drawn.
                                   getV().complete();
                                   getV().showData(groupActivity,statusText);
                               }
                           }
                        , new ApiError(getV()::showError));
    }
}
