/*
 * Lays both children at full size one above the other, shifted by offset, which runs from 0 (front
 * shown) to minus the height (details shown). onInterceptTouchEvent takes a vertical drag only
 * when the visible page cannot scroll further that way; onTouchEvent then moves offset with the
 * finger and, on release, picks the state and animates to it. smoothClose does the same from code.
 */
package com.valdebex.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically: the front (first child) and the details (second child) below it.
 * Pulling up once the front can scroll no further slides the details in (OPEN); pulling down once
 * the details are at their top slides back (CLOSE). The listener hears each change of state.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * Share of the height a drag must pass to switch state; at 1000px that is 200px.
     */
    private static final float PERCENT = 0.2f;
    private final int touchSlop;
    private OnSlideDetailsListener listener;
    private Status status = Status.CLOSE;
    /**
     * Vertical shift of both children, kept between -height and 0; onLayout reads it, so each
     * change is followed by requestLayout.
     */
    private float offset;
    private float downX, downY, lastY;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothClose(boolean smooth) {
        // Already closed does nothing, so the listener never hears CLOSE twice.
        if (status == Status.CLOSE) return;
        status = Status.CLOSE;
        animateTo(0, smooth);
        if (listener != null) listener.onStatucChanged(status);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child is measured to exactly this layout's size, so each page fills the whole view.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Children past the second are not laid out. Example: height 1000 and offset -300 put the
        // front at -300..700 and the details at 700..1700.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            int top = (int) offset + i * height;
            getChildAt(i).layout(0, top, r - l, top + height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the details in view after a resize while open; when closed, offset is already 0.
        if (status == Status.OPEN) offset = -h;
    }

    private View current() {
        return getChildAt(status == Status.CLOSE ? 0 : 1);
    }

    /**
     * True if the view or any visible descendant can still scroll that way (1 toward later
     * content, -1 toward earlier), so nested lists keep the drag until they reach their end.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to slide to.
        if (getChildCount() < 2) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Moves shorter than the touch slop or more sideways than vertical are left to the
                // children, so taps and horizontal swipes still reach them.
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX)) break;
                boolean pullUp = dy < 0;
                if (status == Status.CLOSE && pullUp && !canScroll(current(), 1)
                        || status == Status.OPEN && !pullUp && !canScroll(current(), -1)) {
                    // lastY restarts at the point of interception, so the first move in
                    // onTouchEvent does not jump by the slop distance.
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the rest of the gesture coming here when no child takes the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: offset -100 and a finger moving from 500 to 450 make offset -150; the
                // clamp keeps it within -height and 0.
                offset = Math.max(-height, Math.min(0, offset + ev.getY() - lastY));
                lastY = ev.getY();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Status before = status;
                // Opening needs the front pulled up by more than PERCENT of the height; closing
                // needs the details pulled down so that height + offset, the gap above them,
                // exceeds it. Otherwise the page snaps back. Example: height 1000, dragging from
                // -1000 to -750 leaves a 250 gap, more than 200, so it closes.
                if (status == Status.CLOSE && -offset > height * PERCENT) {
                    status = Status.OPEN;
                } else if (status == Status.OPEN && height + offset > height * PERCENT) {
                    status = Status.CLOSE;
                }
                animateTo(status == Status.OPEN ? -height : 0, true);
                // The listener fires only on a real change, not on a snap back.
                if (before != status && listener != null) listener.onStatucChanged(status);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void animateTo(float target, boolean smooth) {
        // Cancelling a running animation stops it from writing offset after the new target is set.
        if (animator != null) animator.cancel();
        if (!smooth) {
            offset = target;
            requestLayout();
            return;
        }
        // Each frame sets offset and requests layout, which moves both children by the new offset.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}
