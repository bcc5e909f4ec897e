/*
 * Lays out its first child at full width and places the rest side by side past its right edge,
 * then scrolls the whole row horizontally to reveal them. Touches are intercepted only after a
 * move that passes touch slop and is more horizontal than vertical. Dragging scrolls between 0 and
 * menuWidth, and on release a 200 ms animation settles at one end. menuWidth is recomputed on
 * every layout from the visible menu children, so isExpand and the scroll clamps depend on layout
 * having run.
 */
package com.valdebex.android.widget.swipeMenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that swipes left to show its menu. The first child fills the row; the other children are
 * the menu, laid out to its right. On release the row opens fully when more than half the menu
 * shows, else closes. The scroll listener hears every change of the open distance.
 */
public class SwipeMenuLayout extends ViewGroup {

    public interface ScrollListener {
        void onScroll(float distance);
    }

    private final int touchSlop;
    private ScrollListener scrollListener;
    private int menuWidth;
    /**
     * downX and downY mark where the gesture began, for the slop test; lastX is the previous x, so
     * each move scrolls by its own delta.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScroller(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public boolean isExpand() {
        // True only when scrolled by the full menu width, and false with no menu, so a row with a
        // single child never reports open.
        return menuWidth > 0 && getScrollX() >= menuWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                // The content child is forced to the row's exact width; menu children are measured
                // against the parent's own spec, so they keep their natural width.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An exact height spec overrides the tallest child.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        int fullHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Second pass: each menu child is remeasured at its own width and the row's final
            // height, so the menu children fill the row from top to bottom.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), fullHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children are placed left to right from x 0, so the menu starts at the content's
            // right edge, off-screen until scrolled; e.g. content 1080 and two 200 px buttons sit
            // at 1080 and 1280, and menuWidth is 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            if (i > 0) menuWidth += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops a running settle animation, so the finger takes over from the
                // current scroll position.
                if (animator != null) animator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The move must pass slop and be more horizontal than vertical; e.g. with slop 16,
                // dx 20 and dy 30 the gesture stays with the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Once dragging starts, the parent is asked not to intercept the rest of the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX - x positive, which raises the scroll and opens
                // the menu; e.g. scroll 100, lastX 500 and x 460 give 140, then clamped to
                // 0..menuWidth.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Settles open only past half the menu: with menuWidth 400, half is 200, so a
                // scroll of 201 opens and 200 closes.
                smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        // Each animated frame calls scrollTo, so onScrollChanged and the listener fire at every
        // step.
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l is the new scrollX, the open distance in pixels, from 0 when closed to menuWidth when
        // fully open.
        if (scrollListener != null) scrollListener.onScroll(l);
    }
}
