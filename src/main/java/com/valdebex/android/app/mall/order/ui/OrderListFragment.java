/*
 * Shows one page of orders for a scope and either an order status or search keywords. It loads
 * pages through the POrderList presenter and a PageLoader that drives the content layout. initData
 * reads the arguments set by newInstance, builds the empty view and the adapter, loads page 1 and
 * listens on the event bus for OrderEvent to reload. A confirm-receipt tap shows a ConfirmDialog
 * keyed by row position, and its positive result goes to the presenter. commentPosition links a
 * row tap to refreshCommentState, which the host activity calls on a successful result.
 */
package com.valdebex.android.app.mall.order.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseLazyFragment;
import com.valdebex.android.app.mall.order.adapter.OrderAdapter;
import com.valdebex.android.app.mall.order.present.POrderList;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.databinding.FragmentOrderlistPagerBinding;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.OrderListResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseLazyFragment<POrderList, FragmentOrderlistPagerBinding> implements ConfirmDialog.Listener {
    /**
     * Argument keys; SCOPE also names the "buy" or "sell" value that OrderListActivity passes in.
     */
    public static final String SCOPE = "scope";
    /**
     * 买家订单
     */
    public static final String BUY = "buy";
    public static final String SELL = "sell";
    private static final String ORDER_STATUS = "orderStatus";
    private static final String KEYWORDS = "keywords";
    private static final String IS_RECYCLE = "isRecycle";

    /**
     * Created once per view; bound to DESTROY_VIEW.
     */
    private Disposable subscription;

    private OrderAdapter orderAdapter;
    private PageLoader pageLoader;
    private String orderStatus;
    private String keywords;
    private String scope;
    private boolean isRecycle;
    /**
     * Row index of the last order opened for detail, tracking or commenting; -1 means none yet.
     */
    private int commentPosition = -1;
    /**
     * Pull-to-refresh view that the content layout shows when the list is empty; its spinner is
     * stopped on both data and error.
     */
    private SwipeRefreshLayout emptyView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing status defaults to "" (all orders), as happens when the keyword overload of
        // newInstance created the fragment.
        orderStatus = getArguments().getString(ORDER_STATUS, "");
        keywords = getArguments().getString(KEYWORDS);
        // scope is read from the arguments only while it is unset, so a value this instance
        // already holds is kept.
        if (scope == null) {
            scope = getArguments().getString(SCOPE);
        }
        isRecycle = getArguments().getBoolean(IS_RECYCLE);
        initRefreshLayout();
        initAdapter();
        loading();
        // The first load is page 1 with the current filters; the PageLoader requests later pages.
        getP().getData(1, orderStatus, scope, keywords, isRecycle);
        // Subscribes again only when there is no live subscription, so repeated initData calls do
        // not stack listeners.
        if (subscription == null || subscription.isDisposed()) {
            subscription = BusProvider.getBus().toObservable(OrderEvent.class)
                    .compose(this.<OrderEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(iEvent -> {
                        mViewBinding.contentLayout.getRecyclerView().refreshData();
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded against a missing binding or content layout.
        if (mViewBinding != null && mViewBinding.contentLayout != null) {
            mViewBinding.contentLayout.refreshState(false);
        }
    }

    /**
     * 空数据视图，支持下拉刷新
     */
    private void initRefreshLayout() {
        // With no keywords this is a plain order list and gets the order empty layout; a search
        // page gets the search empty layout.
        if (TextUtils.isEmpty(getArguments().getString(KEYWORDS))) {
            emptyView = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.view_order_empty, null);
        } else {
            emptyView = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.view_searchorder_empty, null);
        }
        emptyView.setOnRefreshListener(() -> {
            mViewBinding.contentLayout.onRefresh();
        });
        emptyView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mViewBinding.contentLayout.emptyView(emptyView);

    }

    public void search(String keywords) {
        // A null keyword keeps the previous keywords, so search(null) just reloads the current
        // results.
        if (keywords != null) {
            this.keywords = keywords;
        }
        mViewBinding.contentLayout.onRefresh();
    }

    private void initAdapter() {
        // The adapter and the loader are each built once per instance and reused if initData runs
        // again, but pageLoader.init is still called every time.
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter(context);
            orderAdapter.setRecItemClick((position, data, tag, holder) -> {
                switch (tag) {
                    case OrderAdapter.LOGIS_TAG:
                        // Recorded for LOGIS, COMMENT and default taps so refreshCommentState
                        // knows which row to update; payment, copy and confirm taps leave it
                        // unchanged.
                        commentPosition = position;
                        OrderDetailActivity.launch(context, data.ordersn, true);
                        break;
                    case OrderAdapter.PAY_TAG:
                        PayConfirmActivity.launch(context, data.ordersn);
                        break;
                    case OrderAdapter.ORDER_CP_TAG:
                        ClipboardUtils.copyText(data.ordersn);
                        Snack.showMessage(context, R.string.copy_success);
                        break;
                    case OrderAdapter.SURE_TAG:
                        // The row position doubles as the dialog's request code, which positive
                        // uses to find the order.
                        ConfirmDialog.newInstance(User.getSureOrderMsg(), position).setTitle("确认收货").show(getChildFragmentManager(), ConfirmDialog.TAG);
                        break;
                    case OrderAdapter.COMMENT_TAG:
                        commentPosition = position;
                        CommentActivity.launch(context, data.ordersn);
                        break;
                    default:
                        commentPosition = position;
                        OrderDetailActivity.launch(context, data.ordersn);
                        break;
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
                    .refresh(() -> {
                        // Refresh always restarts from page 1; next requests whatever page number
                        // the loader asks for.
                        getP().getData(1, orderStatus, scope, keywords, isRecycle);
                    })
                    .next(page -> {
                        getP().getData(page, orderStatus, scope, keywords, isRecycle);
                    })
                    .build();
        }
        pageLoader.init();
    }

    public void showData(int currentPage, OrderListResults orderListResults) {
        emptyView.setRefreshing(false);
        // The total page count lets the loader decide whether more pages remain.
        pageLoader.showData(currentPage, orderListResults.result.page.totalPage, orderListResults.result.order);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderlist_pager;
    }

    @Override
    public POrderList newP() {
        return new POrderList();
    }

    /**
     * For search or recycled lists: no status is set, so initData falls back to "".
     */
    public static OrderListFragment newInstance(String keywords, String scope, boolean isRecycle) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORDS, keywords);
        bundle.putString(SCOPE, scope);
        bundle.putBoolean(IS_RECYCLE, isRecycle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For a status tab: keywords stay null and isRecycle reads as false.
     */
    public static OrderListFragment newInstance(String orderStatus, String scope) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATUS, orderStatus);
        bundle.putString(SCOPE, scope);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void positive(int requesCode) {
        //确认收货
        OrderListResults.Order model = orderAdapter.getDataSource().get(requesCode);
        // requesCode is the row position passed when the dialog was opened, so it indexes the
        // adapter's data to find the order to confirm.
        getP().sureOrder(model.ordersn);
    }

    @Override
    public void negative() {

    }


    @Override
    public void showError(NetError error) {
        super.showError(error);
        this.emptyView.setRefreshing(false);
    }

    public void refreshCommentState() {
        // The bounds check skips a stale position, e.g. commentPosition 5 after a reload left 3
        // orders. Otherwise the row's can_comment is set to 0 and the list is redrawn.
        if (commentPosition != -1 && commentPosition < orderAdapter.getDataSource().size()) {
            orderAdapter.getDataSource().get(commentPosition).can_comment = 0;
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the comment screen and moves the host pager, without animation, to index 4, the
     * completed tab. The cast requires the fragment to be hosted by OrderListActivity.
     */
    public void commentSuccess(String orderCode) {
        CommentActivity.launch(context, orderCode);
        ((OrderListActivity)context).setCurrentItem(4, false);
    }
}
