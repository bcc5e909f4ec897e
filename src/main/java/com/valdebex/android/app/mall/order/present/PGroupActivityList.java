/*
 * Fetches one page of the user's group-buy activities for a single status and maps each server
 * goods entry to a GroupActivity for GroupOrderListFragment. The status is fixed when the
 * presenter is built. Each getData call asks for a page of 10, runs on the IO scheduler bound to
 * the fragment lifecycle, and reports showEmpty, showData with paging info, or showError. Each
 * mapped item carries its own TimeCalculate, built from the server time and end time, for
 * countdown display.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.group.GroupOrderListFragment;
import com.valdebex.android.kit.TimeCalculate;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.model.GroupActivityListResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;

public class PGroupActivityList extends XPresent<GroupOrderListFragment> {
    private int groupStatus;//我的拼团活动状态
    /**
     * One presenter instance serves exactly one status tab, because the status cannot change after
     * construction.
     */
    public PGroupActivityList(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * Page numbers start at 1; the page size of 10 is fixed here and must match whatever the
     * fragment assumes for paging.
     */
    public void getData(final int page) {
        Api.getYqService()
                .getMyGroupAcitivtyList(groupStatus, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<GroupActivityListResults>() {
                    @Override
                    public void accept(GroupActivityListResults model) throws Exception {
                        // The empty state is shown only on the first page when goods is null. A
                        // null list on any later page takes the else branch instead.
                        if ((model.result.goods == null && page == 1)) {
                            getV().showEmpty();
                        } else {
                            // The total page count goes to the view with each page so it can
                            // decide whether to allow loading more.
                            final int totalPage = model.result.page.getTotalPage();
                            // The lazy Guava view reruns apply, including building and
                            // initialising a new TimeCalculate, each time an element is read.
                            List<GroupActivity> groups = Lists.transform(model.result.goods, new Function<GroupActivityListResults.Goods, GroupActivity>() {
                                @Nullable
                                @Override
                                public GroupActivity apply(@Nullable GroupActivityListResults.Goods input) {
                                    // The share title is the required head count followed by the
                                    // goods title; for example, 3 and "Tea" give "3人团|Tea".
                                    return GroupActivity.builder()
                                            .id(input.id)
                                            .orderCode(input.pt_sn)
                                            .isLeader(input.head == 1)
                                            .serverTime(input.servertime)
                                            .endTime(input.group_endtime)
                                            .status(input.status)
                                            .needNum(input.peoplenum)
                                            .totalProfit(input.all_storier)
                                            .profit(input.storier)
                                            .orderStatus(input.order_status)
                                            .timeCalculate(TimeCalculate.builder()
                                                    .serverTime(input.servertime)
                                                    .endTime(input.group_endtime)
                                                    .build()
                                                    .init())
                                            .goods(GroupActivity.Goods.builder()
                                                    .goodsTitle(input.title)
                                                    .goodsPrice(input.price)
                                                    .goodsPic(input.thumb)
                                                    .marketPrice(input.share_info.originalprice)
                                                    .shareTitle(input.peoplenum + "人团|" + input.title)
                                                    .sharePic(input.share_info.share_icon)
                                                    .shareInfo("我在示例商城拼团，友情低价，火速加入")
                                                    .shareUrl(input.share_info.share_url)
                                                    .build()
                                            )
                                            .build();
                                }
                            });
                            // The page number is passed back so the fragment can tell a first load
                            // apart from an appended page.
                            getV().showData(page, totalPage, groups);
                        }
                    }
                }, new ApiError(getV()::showError));
    }
}
