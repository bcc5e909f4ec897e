/*
 * Loads one group-buy activity by order code and turns the server's GroupActivityDetailResults
 * into a GroupActivity view model for GroupActivityDetailActivity. The request runs on the IO
 * scheduler and is bound to the activity lifecycle. The result is delivered on the main thread and
 * unwrapped from its envelope. Activity fields, goods and share text, and the team member list are
 * then mapped into builders. The view gets showData and then complete, and any error goes to
 * showError through ApiError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.group.GroupActivityDetailActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.GroupActivityDetailResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;

public class PGroupActivityDetail extends XPresent<GroupActivityDetailActivity> {

    /**
     * The order code is passed to the service as is; the presenter keeps no state between calls,
     * so each call starts a fresh request.
     */
    public void getOrderDetail(String orderCode) {
        Api.getYqService()
                .getGroupActivityDetail(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(groupActivityDetailResults -> groupActivityDetailResults.result)
                .subscribe(new Consumer<GroupActivityDetailResults.Item>() {
                    @Override
                    public void accept(GroupActivityDetailResults.Item model) throws Exception {
                        final GroupActivityDetailResults.Goods goods = model.goods;
                        // joinNum uses the avatar count when avatars is non-empty and falls back
                        // to the spell_team size otherwise; for example, 3 avatars with 2 team
                        // entries gives 3, and an empty avatars list with 2 entries gives 2.
                        final GroupActivity.GroupActivityBuilder activityBuilder = GroupActivity.builder()
                                .joinNum(EmptyUtils.isEmpty(model.avatars) ? model.spell_team.size() : model.avatars.size())
                                .needNum(model.peoplenum)
                                .status(model.status)
                                .isLeader(model.head == 1)
                                .profit(model.storier)
                                .totalProfit(model.all_storier)
                                .serverTime(model.servertime)
                                .endTime(model.group_endtime)
                                .avatars(model.avatars)
                                .goods(GroupActivity.Goods.builder()
                                        .goodsTitle(goods.title)
                                        .goodsPrice(goods.price)
                                        .goodsPic(goods.thumb)
                                        .marketPrice(model.share_info.originalprice)
                                        .shareTitle(model.peoplenum + "人团|" + model.share_info.title)
                                        .sharePic(model.share_info.share_icon)
                                        .shareInfo("我在示例商城拼团，友情低价，火速加入")
                                        .shareUrl(model.share_info.share_url)
                                        .build());

                        // Lists.transform returns a lazy view, so apply runs again on every get or
                        // iteration and builds a new Member each time instead of caching a copied
                        // list.
                        List<GroupActivity.Member> memberList = Lists.transform(model.spell_team, new Function<GroupActivityDetailResults.Spell, GroupActivity.Member>() {
                            @Nullable
                            @Override
                            public GroupActivity.Member apply(@Nullable GroupActivityDetailResults.Spell input) {
                                // createtime is multiplied by the long 1000L so the product cannot
                                // overflow int; 1600000000 becomes 1600000000000.
                                return GroupActivity.Member.builder()
                                        .avatar(input.userinfo.avatar)
                                        .isLeader(input.head == 1)
                                        .id(input.id)
                                        .orderStatus(input.order_status)
                                        .orderCode(input.pt_sn)
                                        .nickName(input.userinfo.nickname)
                                        .joinTime(input.createtime * 1000L)
                                        .build();
                            }
                        });

                        // The members are attached only at the end because memberList comes from
                        // the second mapping step.
                        getV().showData(activityBuilder.members(memberList).build());
                        // complete is called after showData, so the view has its data before it
                        // ends its loading state.
                        getV().complete();
                    }
                }, new ApiError(getV()::showError));
    }
}
