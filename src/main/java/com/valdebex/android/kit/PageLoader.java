/*
 * Wires an XRecyclerView to an adapter, a state layout and optional refresh and load-more
 * listeners, then feeds pages of results into the adapter. init must run first: it may take the
 * recycler view from contentLayout, and it sets the layout manager, divider, error view and
 * loading view. Callers then pass each loaded page to a showData overload, which appends or
 * replaces data and tells the view whether more pages follow.
 */
package com.valdebex.android.kit;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.widget.StateView;
import com.valdebex.android.widget.list.MoreLoadFooter;

import java.util.List;

import lombok.Builder;

/**
 * 分页数据加载
 */
@Builder(builderMethodName = "builder")
public class PageLoader {

    private Context context;
    private XStateController contentLayout;
    private XRecyclerView xRecyclerView;
    private RecyclerAdapter adapter;
    private RefreshListener refresh;
    private NextListener next;
    private View errorView;
    private int dividerHeight;
    private boolean divider;
    private boolean userMore;

    public void init() {
        init(1);
    }

    public void init(int gridCount) {
        // When the state layout is an XRecyclerContentLayout, its own recycler view replaces any
        // one set on the builder.
        if (contentLayout instanceof XRecyclerContentLayout) {
            xRecyclerView = ((XRecyclerContentLayout) contentLayout).getRecyclerView();
        }

        xRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A count of 1, the default from init(), gives a vertical list; any other count gives a
        // grid with that many columns.
        if (gridCount == 1) {
            xRecyclerView.verticalLayoutManager(context);
        } else {
            xRecyclerView.gridLayoutManager(context, gridCount);
        }
        xRecyclerView.setAdapter(adapter);
        // A dividerHeight of 0 falls back to the divider_height dimen resource.
        if (divider)
            xRecyclerView.horizontalDivider(R.color.color_background, dividerHeight == 0 ? R.dimen.divider_height : dividerHeight);
        else
            xRecyclerView.noDivider();

        xRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                if (refresh != null) {
                    refresh.refresh();
                }
            }

            @Override
            public void onLoadMore(int page) {
                if (next != null) {
                    next.next(page);
                }
            }
        });
        if (errorView == null)
            errorView = new StateView(context);
        // Tapping the error view returns to the content and starts a refresh, which reaches the
        // refresh listener.
        errorView.setOnClickListener(v -> {
            contentLayout.showContent();
            xRecyclerView.onRefresh();
        });
        contentLayout.errorView(errorView);
        contentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        if (userMore)
            xRecyclerView.loadMoreFooterView(new MoreLoadFooter(context));
    }

    public void showData(int page, List data) {
        if (page > 1)
            adapter.addData(data);
        else
            adapter.setData(data);
        // Fewer than 10 items marks this page as the last; otherwise the maximum is unbounded, so
        // load-more stays open. For example, page 3 with 7 items gives setPage(3, 3).
        xRecyclerView.setPage(page, data.size() < 10 ? page : Integer.MAX_VALUE);
    }

    public void showData(int page, int totalPage, List data) {
        if (page > 1)
            adapter.addData(data);
        else
            adapter.setData(data);
        xRecyclerView.setPage(page, totalPage);
        // Only an empty first page switches to the empty view; an empty later page leaves the list
        // as it is.
        if (adapter.getItemCount() < 1 && page == 1) {
            contentLayout.showEmpty();
            return;
        }
    }

    public interface RefreshListener {
        void refresh();
    }

    public interface NextListener {
        void next(int page);
    }

}
