// Stand-in for XRecyclerView's PullRefreshLayout: pull its single child down past the drop's height to refresh.
package cn.droidlover.xrecyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PullRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    private final ImageView refreshView;
    private final RefreshDrawable drawable;
    private final int touchSlop;
    private View target;
    private OnRefreshListener listener;
    private float initialY;
    private boolean beingDragged;
    private boolean refreshing;
    private int offset;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        drawable = new WaterDropDrawable(context);
        refreshView = new ImageView(context);
        refreshView.setImageDrawable(drawable);
        addView(refreshView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends the refresh: the content goes back up and the drop to rest. */
    public void setGoneRefresh() {
        refreshing = false;
        moveTo(0);
        drawable.stop();
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != refreshView) target = getChildAt(i);
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target() != null) target.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        refreshView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(WaterDropDrawable.FINAL_HEAD_HEIGHT, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target() != null) target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        refreshView.layout(left, top, left + refreshView.getMeasuredWidth(), top + refreshView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || target() == null || target.canScrollVertically(-1)) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialY > touchSlop) beingDragged = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - initialY > touchSlop) beingDragged = true;
        if (!beingDragged) return true;
        int total = WaterDropDrawable.FINAL_HEAD_HEIGHT;
        float pulled = (ev.getY() - initialY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                drawable.setPercent(Math.max(0f, Math.min(1f, pulled / total)));
                moveTo((int) Math.max(0, Math.min(total, pulled)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                if (pulled >= total) {
                    refreshing = true;
                    moveTo((int) WaterDropDrawable.FRAME_ANIM_TOP);
                    drawable.start();
                    if (listener != null) listener.onRefresh();
                } else {
                    setGoneRefresh();
                }
                break;
        }
        return true;
    }

    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        if (target() != null) target.offsetTopAndBottom(delta);
        drawable.offsetTopAndBottom(delta);
        invalidate();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
