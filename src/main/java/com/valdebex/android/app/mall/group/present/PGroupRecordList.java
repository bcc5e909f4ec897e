/*
 * Pages through the group-join records of one group, ten per request, and delivers them to
 * GroupRecordListActivity. getData() starts the first page with a loading state, while
 * getData(page) fetches any page without one. Each record becomes a GroupActivity carrying ids,
 * leader info, the missing count and an initialised TimeCalculate. The view then gets complete,
 * followed by showData with the page, the total page count and the list.
 */
package com.valdebex.android.app.mall.group.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.group.ui.GroupRecordListActivity;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.model.GroupActivityListResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

public class PGroupRecordList extends XPresent<GroupRecordListActivity> {

    private String groupId;

    public PGroupRecordList(String groupId) {
        this.groupId = groupId;
    }

    public void getData() {
        // Only the first load shows loading. Later pages call getData(page) directly and skip it.
        getV().loading();
        getData(1);
    }

    public void getData(int page) {
        Api.getYqService().getGroupAcitivityList(groupId, page, 10)
                .compose(XApi.<GroupActivityListResults>getApiTransformer())
                .compose(RxSchedulers.<GroupActivityListResults>io_main(this.getV().<GroupActivityListResults>bindToLifecycle()))
                .subscribe((GroupActivityListResults result) -> {

                            // An empty first page shows the empty state and stops there. An empty
                            // later page, such as page 3 with no records, still reaches complete
                            // and showData with an empty list.
                            if (EmptyUtils.isEmpty(result.result.list) && page == 1) {
                                getV().showEmpty();
                                return;
                            }

                            // totalPage comes from the reply's page info and is passed on
                            // unchanged together with page.
                            int totalPage = result.result.page.getTotalPage();

                            // Lists.transform gives a lazy view, so this mapping runs again on
                            // every read of an element. That includes building and initialising a
                            // new TimeCalculate from servertime and group_endtime.
                            List<GroupActivity> list = Lists.transform(result.result.list, new Function<GroupActivityListResults.Record, GroupActivity>() {


                                @Nullable
                                @Override
                                public GroupActivity apply(@Nullable GroupActivityListResults.Record record) {
                                    return GroupActivity.builder()
                                            .groupOd(record.ptorderid)
                                            .groupId(record.ptid)
                                            .orderCode(record.ordersn)
                                            .leaderAvatar(record.userinfo.avatar)
                                            .leaderNickname(record.userinfo.nickname)
                                            .surplusNum(record.surplus)
                                            .timeCalculate(TimeCalculate.builder()
                                                    .serverTime(record.servertime)
                                                    .endTime(record.group_endtime)
                                                    .build()
                                                    .init())
                                            .build();
                                }
                            });
                            // Here complete is called before showData, the reverse of the order
                            // used by the detail presenters.
                            getV().complete();
                            getV().showData(page, totalPage, list);

                        },
                        new ApiError(getV()::showError));

    }

}
