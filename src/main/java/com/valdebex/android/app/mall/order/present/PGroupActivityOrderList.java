/*
 * Loads one page of the user's group-buying orders for a GroupOrderListFragment and turns each
 * server record into a GroupActivity the view can show. The group type and group status set in the
 * constructor filter every request. setGroupType can change the type later, but getData reads it
 * only on its next call. Each getData call requests ten items for the given page. It then either
 * tells the view the list is empty or hands it the page number, the total page count and the
 * converted list.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.group.GroupOrderListFragment;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.model.GroupActivityOrderListResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The view type is GroupOrderListFragment, and every callback here goes through getV().
 */
public class PGroupActivityOrderList extends XPresent<GroupOrderListFragment> {

    /**
     * Set once by the constructor and sent unchanged as the status filter on every request.
     */
    private int groupStatus;
    /**
     * The type filter sent on every request; setGroupType is the only way to change it after
     * construction.
     */
    private int groupType;

    /**
     * The arguments come in type-then-status order, the same order getData sends them to
     * getMyGroupAcitivityList.
     */
    public PGroupActivityOrderList(int groupType, int groupStatus) {
        this.groupStatus = groupStatus;
        this.groupType = groupType;
    }

    /**
     * Always stores the new type, and returns true only if it differs from the old one. For
     * example, if the current type is 2, passing 2 returns false and passing 3 returns true. It
     * does not load anything itself.
     */
    public boolean setGroupType(int groupType){
        boolean isSuccess = groupType != this.groupType;
        this.groupType = groupType;
        return isSuccess;
    }

    /**
     * The page size is fixed at 10. The result and any error both go to the view, and ApiError
     * passes failures to showError. The request is bound to the view's lifecycle through
     * bindToLifecycle.
     */
    public void getData(int page) {
        Api
                .getYqService()
                .getMyGroupAcitivityList(groupType, groupStatus, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe((Consumer<GroupActivityOrderListResults>)
                        model -> {
                            // The empty state is shown only when the first page comes back with no
                            // goods list. Any other response is converted.
                            if (model.result.goods ==null&&page==1) {
                                getV().showEmpty();
                                return;
                            }
                            // Read before conversion so that it can go to showData along with the
                            // page.
                            int totalPage = model.result.page.getTotalPage();
                            // Guava's Lists.transform returns a lazy view, so apply runs each time
                            // the view reads an element, not once here.
                            List<GroupActivity> groups = Lists.transform(model.result.goods, new Function<GroupActivityOrderListResults.Goods, GroupActivity>() {
                                @Override
                                @Nullable
                                public GroupActivity apply(@Nullable GroupActivityOrderListResults.Goods input) {
                                    // head equal to 1 marks the user as the group leader, and any
                                    // other value gives false. The same servertime and
                                    // group_endtime feed both the plain fields and an initialised
                                    // TimeCalculate. The share title joins the people count, the
                                    // text "人团|" and the title, so 3 and "Tea" give "3人团|Tea".
                                    return GroupActivity.builder()
                                            .groupOd(input.ptorderid)
                                            .goodsId(input.goodsid)
                                            .groupId(input.ptid)
                                            .orderCode(input.ordersn)
                                            .isLeader(input.head == 1)
                                            .groupOriginOd(input.openOrderid)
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
                                                    .shareUrl(input.share_info.share_url)
                                                    .build())
                                            .build();
                                }
                            });
                            // The page number is passed back so the view can tell a first load
                            // from an appended page.
                            getV().showData(page, totalPage, groups);
                        }
                        , new ApiError(getV()::showError)
                );
    }

}
