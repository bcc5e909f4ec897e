/*
 * Shows a paged list of refund orders for a single status and scope, read from the fragment
 * arguments set by newInstance. newP builds a POrderBackList presenter from those arguments.
 * initData wires the empty view and the PageLoader and then requests page 1. The presenter reports
 * back through showData or showError, and both stop the empty view's refresh spinner. Depending on
 * the tag, an item click launches the order screen, copies the order number or opens the refund
 * detail.
 */
package com.valdebex.android.app.mall.order.ui.back;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.mall.order.adapter.OrderBackAdapter;
import com.valdebex.android.app.mall.order.present.POrderBackList;
import com.valdebex.android.app.mall.order.ui.OrderDetailActivity;
import com.valdebex.android.databinding.AdapterOrderBackBinding;
import com.valdebex.android.databinding.FragmentOrderbacklistPagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.OrderBackResults;
import com.blankj.utilcode.utils.ClipboardUtils;

public class OrderBackListFragment extends BaseFragment<POrderBackList, FragmentOrderbacklistPagerBinding> {
    private static final String ORDER_STATUS = "orderStatus";
    String orderStatus;
    OrderBackAdapter orderAdapter;
    PageLoader pageLoader;
    /**
     * Inflated here and handed to the content layout as its empty state, so pull-to-refresh still
     * works when the list has no rows.
     */
    SwipeRefreshLayout emptyView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty view must exist before any result arrives, since showData and showError call
        // setRefreshing on it.
        initRefreshLayout();
        initAdapter();
        loading();
        getP().getData(1);
    }

    private void initRefreshLayout() {
        emptyView = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.view_order_empty, null);
        // Pulling on the empty view triggers the content layout's own refresh rather than calling
        // the presenter directly.
        emptyView.setOnRefreshListener(() -> mViewBinding.contentLayout.onRefresh());
        emptyView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mViewBinding.contentLayout.emptyView(emptyView);
    }

    private void initAdapter() {
        // The adapter and loader are created once per fragment instance, but pageLoader.init still
        // runs on each initData call.
        if (orderAdapter == null) {
            orderAdapter = new OrderBackAdapter(context);
            orderAdapter.setRecItemClick(new RecyclerItemCallback<OrderBackResults.Order, XViewHolder<AdapterOrderBackBinding>>() {
                @Override
                public void onItemClick(int position, OrderBackResults.Order model, int tag, XViewHolder<AdapterOrderBackBinding> holder) {
                    // tag 2: open the order, tag 3: copy the order number, otherwise: refund details
                    switch (tag) {
                        case OrderBackAdapter.ORDER_DETAIL_TAG:
                            OrderDetailActivity.launch(context, model.ordersn);
                            break;
                        case OrderBackAdapter.ORDER_CP_TAG:
                            ClipboardUtils.copyText(model.ordersn);
                            Snack.showMessage(context, R.string.copy_success);
                            break;
                        default:
                            OrderBackDetailActivity.launch(context, model.ordersn);
                            break;
                    }
                }
            });
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(orderAdapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_divider_height)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next(getP()::getData)
                    .build();
        }
        pageLoader.init();
    }

    public void showData(int page, OrderBackResults model) {
        emptyView.setRefreshing(false);
        // Passes the requested page, the server's total page count and that page's order list;
        // model.result and its page must be non-null.
        pageLoader.showData(page, model.result.page.totalPage, model.result.order);
    }


    @Override
    public void showError(NetError error) {
        // The base class handles the error display first, and the spinner is then stopped so a
        // failed pull does not keep spinning.
        super.showError(error);
        emptyView.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderbacklist_pager;
    }

    @Override
    public POrderBackList newP() {
        // Defaults to the in-progress status -2 when no status argument was given. The field is
        // set here because the presenter is created from it.
        orderStatus = getArguments().getString(ORDER_STATUS, "-2");
        String scope = getArguments().getString("scope");
        return new POrderBackList(orderStatus, scope);
    }

    public static OrderBackListFragment newInstance(String orderStatus,String scope) {
        OrderBackListFragment fragment = new OrderBackListFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_STATUS, orderStatus);
        args.putString("scope",scope);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
