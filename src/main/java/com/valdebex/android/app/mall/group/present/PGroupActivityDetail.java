/*
 * Loads one group-buy order by its order code and turns the server reply into a GroupActivity for
 * MyGroupDetailActivity. The response passes through the shared API transformer, runs on I/O with
 * delivery on the main thread, is bound to the view's lifecycle and is then narrowed to its result
 * item. The item's fields, goods and share info are copied into the builder, and the team list
 * becomes Member objects. The view then gets showData followed by complete, while failures go to
 * showError through ApiError.
 */
package com.valdebex.android.app.mall.group.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.group.ui.MyGroupDetailActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.GroupActivityDetailResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;

public class PGroupActivityDetail extends XPresent<MyGroupDetailActivity> {

    public void getOrderDetail(String orderCode) {
        Api.getYqService().getGroupActivityDetail(orderCode)
                .compose(XApi.<GroupActivityDetailResults>getApiTransformer())
                .compose(RxSchedulers.<GroupActivityDetailResults>io_main(getV().<GroupActivityDetailResults>bindToLifecycle()))
                .map(results -> results.result)
                .subscribe(new Consumer<GroupActivityDetailResults.Item>() {
                    @Override
                    public void accept(GroupActivityDetailResults.Item item) {
                        // goods and share_info are both read without null checks, so the reply
                        // must carry them.
                        GroupActivityDetailResults.Goods resultGoods = item.goods;
                        // joinNum falls back to the team size when avatars is empty or absent: no
                        // avatars and three spell_team entries give 3, otherwise the avatar count
                        // is used. isLeader is true only when head equals 1. The share title is
                        // prefixed with the needed head count, so peoplenum 3 and title T give
                        // "3人团|T". The market price and share fields come from share_info, and the
                        // other goods fields come from goods.
                        GroupActivity.GroupActivityBuilder builder = GroupActivity.builder()
                                .leaderAvatar(item.head_avatar)
                                .joinNum(EmptyUtils.isEmpty(item.avatars)?item.spell_team.size(): item.avatars.size())
                                .needNum(item.peoplenum)
                                .status(item.status)
                                .isLeader(item.head == 1)
                                .profit(item.storier)
                                .totalProfit(item.all_storier)
                                .groupOriginOd(item.openOrderid)
                                .groupId(item.ptid)
                                .groupOd(item.ptorderid)
                                .goodsId(item.share_info.goodsid)
                                .serverTime(item.servertime)
                                .endTime(item.group_endtime)
                                .avatars(item.avatars)
                                .sendNote(item.sendtime)
                                .goods(GroupActivity.Goods.builder()
                                        .goodsTitle(resultGoods.title)
                                        .goodsPrice(resultGoods.price)
                                        .goodsPic(resultGoods.thumb)
                                        .marketPrice(item.share_info.originalprice)
                                        .shareTitle(item.peoplenum + "人团|" + item.share_info.title)
                                        .sharePic(item.share_info.share_icon)
                                        .shareUrl(item.share_info.share_url)
                                        .build());
                        // Lists.transform returns a lazy view, so apply runs each time a member is
                        // read rather than once here. Each Spell becomes a Member whose isLeader
                        // is head == 1 and whose joinTime is createtime scaled by 1000, so 60
                        // becomes 60000.
                        List<GroupActivity.Member> memberList = Lists.transform(item.spell_team, new Function<GroupActivityDetailResults.Spell,
                                GroupActivity.Member>() {

                            @Nullable
                            @Override
                            public GroupActivity.Member apply(@Nullable GroupActivityDetailResults.Spell member) {
                                return GroupActivity.Member.builder()
                                        .avatar(member.userinfo.avatar)
                                        .isLeader(member.head==1)
                                        .id(member.ptorderid)
                                        .orderStatus(member.order_status)
                                        .orderCode(member.orderSn)
                                        .nickName(member.userinfo.nickname)
                                        .joinTime(member.createtime * 1000L)
                                        .build();
                            }
                        });
                        builder.members(memberList);
                        // showData and then complete run only on success. An error skips both and
                        // reaches showError instead.
                        getV().showData(builder.build());
                        getV().complete();
                    }
                }, new ApiError(getV()::showError));


    }

}
