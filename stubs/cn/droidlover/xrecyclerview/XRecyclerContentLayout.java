// Stand-in for XRecyclerView's XRecyclerContentLayout: a state controller whose content is a pull-to-refresh XRecyclerView.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.droidlover.xstatecontroller.XStateController;

public class XRecyclerContentLayout extends XStateController {
    private final SwipeRefreshLayout swipe;
    private final XRecyclerView recyclerView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        recyclerView = new XRecyclerView(context);
        swipe.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipe.setOnRefreshListener(recyclerView::onRefresh);
        contentView(swipe);
        recyclerView.onData = this::showContent;
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Reloads from page 1 with the refreshing indicator shown. */
    public void onRefresh() {
        recyclerView.refreshData();
    }

    /** Shows or hides the refreshing indicator. */
    public void refreshState(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    public void refreshEnabled(boolean enabled) {
        swipe.setEnabled(enabled);
    }
}
