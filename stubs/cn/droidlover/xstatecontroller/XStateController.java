// Stand-in for XStateController: a FrameLayout that shows its content or a loading, empty or error view.
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class XStateController extends FrameLayout {
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    /** The views laid out inside it (from XML or contentView); all of them make up the content. */
    private final List<View> content = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private int state = STATE_CONTENT;

    public XStateController(Context context) {
        super(context);
    }

    public XStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XStateController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) if (!content.contains(getChildAt(i))) content.add(getChildAt(i));
    }

    public void contentView(View view) {
        for (View v : content) removeView(v);
        content.clear();
        content.add(view);
        addView(view, 0);
        show(state);
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
        show(state);
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
        show(state);
    }

    public void errorView(View view) {
        errorView = replace(errorView, view);
        show(state);
    }

    public void showContent() {
        show(STATE_CONTENT);
    }

    public void showLoading() {
        show(STATE_LOADING);
    }

    public void showEmpty() {
        show(STATE_EMPTY);
    }

    public void showError() {
        show(STATE_ERROR);
    }

    private View replace(View old, View view) {
        if (old != null) removeView(old);
        if (view != null) {
            if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
        return view;
    }

    /** A state with no view set leaves the content shown. */
    private void show(int state) {
        this.state = state;
        View stateView = state == STATE_LOADING ? loadingView : state == STATE_EMPTY ? emptyView : state == STATE_ERROR ? errorView : null;
        for (View v : content) v.setVisibility(stateView == null ? VISIBLE : GONE);
        if (loadingView != null) loadingView.setVisibility(loadingView == stateView ? VISIBLE : GONE);
        if (emptyView != null) emptyView.setVisibility(emptyView == stateView ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(errorView == stateView ? VISIBLE : GONE);
    }
}
