// Stand-in for XRecyclerView: a RecyclerView with layout helpers, dividers, paging and load-more.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import cn.droidlover.xrecyclerview.divider.HorizontalDividerItemDecoration;

public class XRecyclerView extends RecyclerView {
    private XRecyclerAdapter adapter;
    private OnRefreshAndLoadMoreListener listener;
    private View loadMoreView;
    private ItemDecoration divider;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    /** Told when the list gets items, as the content layout holding it shows its content then. */
    Runnable onData;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) checkLoadMore();
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public XRecyclerView horizontalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        return this;
    }

    /** Header and footer views take a whole row. */
    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.isFixedView(position) ? spanCount : 1;
            }
        });
        setLayoutManager(manager);
        return this;
    }

    /** A divider of the given color and height resources under each item. */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        noDivider();
        divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(colorRes)
                .size(getResources().getDimensionPixelSize(dimenRes))
                .build();
        addItemDecoration(divider);
        return this;
    }

    public XRecyclerView noDivider() {
        if (divider != null) removeItemDecoration(divider);
        divider = null;
        return this;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter instanceof XRecyclerAdapter ? (XRecyclerAdapter) adapter : new XRecyclerAdapter(adapter);
        if (loadMoreView != null) this.adapter.addFooterView(loadMoreView);
        this.adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (onData != null && XRecyclerView.this.adapter.getDataCount() > 0) onData.run();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
        });
        super.setAdapter(this.adapter);
    }

    @NonNull
    @Override
    public XRecyclerAdapter getAdapter() {
        return adapter;
    }

    /** A view above the items; the adapter must be set first. */
    public void addHeaderView(View view) {
        adapter.addHeaderView(view);
    }

    /** A footer shown below the items; if it is a LoadMoreUIHandler it hears the load-more state. */
    public XRecyclerView loadMoreFooterView(View view) {
        if (adapter != null && loadMoreView != null) adapter.removeFooterView(loadMoreView);
        loadMoreView = view;
        if (adapter != null) adapter.addFooterView(view);
        return this;
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Turns pull-to-refresh of the enclosing SwipeRefreshLayout on or off. */
    public void setRefreshEnabled(boolean enabled) {
        if (getParent() instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) getParent()).setEnabled(enabled);
    }

    /** Asks the listener for page 1 again. */
    public void onRefresh() {
        loadingMore = false;
        if (listener != null) listener.onRefresh();
    }

    /** As onRefresh, showing the enclosing SwipeRefreshLayout's indicator until setPage. */
    public void refreshData() {
        if (getParent() instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) getParent()).setRefreshing(true);
        onRefresh();
    }

    /** The page just shown and the last page: ends refresh and load-more, and allows the next load while page < total. */
    public void setPage(int page, int totalPage) {
        currentPage = page;
        this.totalPage = totalPage;
        loadingMore = false;
        if (getParent() instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) getParent()).setRefreshing(false);
        if (loadMoreView instanceof LoadMoreUIHandler) ((LoadMoreUIHandler) loadMoreView).onLoadMoreComplete(page < totalPage);
    }

    private void checkLoadMore() {
        if (loadingMore || listener == null || adapter == null || currentPage >= totalPage || getChildCount() == 0) return;
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last < adapter.getItemCount() - 1 - (loadMoreView != null ? 1 : 0)) return;
        loadingMore = true;
        if (loadMoreView instanceof LoadMoreUIHandler) ((LoadMoreUIHandler) loadMoreView).onLoading();
        listener.onLoadMore(currentPage + 1);
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    /** Implemented by a load-more footer view. */
    public interface LoadMoreUIHandler {
        void onLoading();

        void onLoadMoreComplete(boolean hasMore);
    }
}
