/*
 * One tab of the group-buy list, filtered by a scope type and a group status taken from the
 * fragment arguments. newP builds the presenter from those arguments. initData then sets up a
 * pull-to-refresh empty view, an adapter that routes item clicks, and a PageLoader for paging. It
 * loads page 1 and starts a countdown Counter over the recycler's rows. showData and showError
 * also stop the empty view's spinner, which the content layout does not manage. refreshType lets
 * the host activity switch the scope.
 */
package com.valdebex.android.app.mall.order.ui.group;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.mall.group.ui.MyGroupDetailActivity;
import com.valdebex.android.app.mall.order.adapter.GroupActivityAdapter;
import com.valdebex.android.app.mall.order.present.PGroupActivityOrderList;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.databinding.FragmentBasePagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.share.GroupShare;
import com.valdebex.android.kit.time.Counter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * 功能描述：拼团Fragment
 */
public class GroupOrderListFragment extends BaseFragment<PGroupActivityOrderList, FragmentBasePagerBinding> {
    private static final String GROUP_TYPE = "orderType";
    private static final String GROUP_STATUS = "orderStatus";
    int groupStatus;
    int groupType;

    GroupActivityAdapter groupAdapter;
    PageLoader pageLoader;

    /**
     * A separate SwipeRefreshLayout used as the empty state, so an empty list can still be pulled
     * to retry. Its spinner has to be stopped by hand.
     */
    SwipeRefreshLayout emptyView;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        initAdapter();
        loading();
        // Pages are numbered from 1, and the refresh callback below also starts at 1.
        getP().getData(1);

        Counter.builder()
                .lifecycleTransformer(bindUntilEvent(FragmentEvent.DESTROY))
                .viewGroup(mViewBinding.contentLayout.getRecyclerView())
                .notePrefix("距截团：")
                .build()
                .fire();
    }

    private void initRefreshLayout() {
        // Inflated with a null root, so no parent layout params are applied until contentLayout
        // adopts the view.
        emptyView = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.view_group_empty, null);
        // Pulling the empty view runs the same refresh as the list itself.
        emptyView.setOnRefreshListener(() -> mViewBinding.contentLayout.onRefresh());
        emptyView.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        mViewBinding.contentLayout.emptyView(emptyView);
    }

    private void initAdapter() {
        // The null checks keep the adapter and loader across repeated initData calls, while
        // pageLoader.init still runs each time.
        if (groupAdapter == null) {
            groupAdapter = new GroupActivityAdapter(context);
            // tag: 1 share, 2 order detail, 3 pay to join, otherwise group detail
            groupAdapter.setRecItemClick((position, item, tag, holder) -> {
                switch (tag) {
                    case GroupActivityAdapter.LOGIS:
                        GroupOrderDetailActivity.launch(context, item.orderCode);
                        break;
                    case GroupActivityAdapter.GROUP_JOIN:
                        CheckoutActivity.launchForJoinGroup(context, item.goodsId, item.groupId, item.groupOriginOd);
                        break;
                    case GroupActivityAdapter.INVITE:
                        GroupShare.builder().context(context).fm(getChildFragmentManager()).group(item).build().show();
                        break;
                    default:
                        // Any tag not matched above, including unknown ones, opens the group
                        // detail by groupOd.
                        MyGroupDetailActivity.launch(context, item.groupOd);
                }
            });

        }

        if (pageLoader == null) {
            pageLoader = PageLoader
                    .builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(groupAdapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_divider_height)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next(getP()::getData)
                    .build();
        }

        pageLoader.init();
    }

    public void refreshType(int type) {
        // The list is reloaded only when the presenter's setGroupType returns true; otherwise
        // nothing happens.
        if (getP().setGroupType(type)) {
            mViewBinding.contentLayout.onRefresh();
        }
    }

    public void showData(int hasNext, int curPage, List<GroupActivity> models) {
        // The spinner is stopped before the data is handed on, so a pull on the empty view always
        // ends, whatever the result.
        emptyView.setRefreshing(false);
        pageLoader.showData(hasNext, curPage, models);
    }

    @Override
    public void showError(NetError error) {
        super.showError(error);
        // Errors stop the empty view's spinner as well, after the base class shows the error.
        emptyView.setRefreshing(false);
    }

    public void showEmpty() {
        mViewBinding.contentLayout.showEmpty();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_pager;
    }

    @Override
    public PGroupActivityOrderList newP() {
        // Missing arguments default to 0, which for the type is ALL.
        groupStatus = getArguments().getInt(GROUP_STATUS, 0);
        groupType = getArguments().getInt(GROUP_TYPE, 0);
        return new PGroupActivityOrderList(groupType, groupStatus);
    }

    /**
     * Type and status are stored in arguments, which Android restores when the fragment is
     * recreated, so newP can read them again.
     */
    public static GroupOrderListFragment newInstance(int groupType, int status) {
        GroupOrderListFragment fragment = new GroupOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GROUP_STATUS, status);
        bundle.putInt(GROUP_TYPE, groupType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
