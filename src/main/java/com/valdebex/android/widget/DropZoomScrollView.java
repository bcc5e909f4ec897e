/*
 * Follows a downward drag that begins while the view is scrolled to the top, scales the head in
 * proportion to the drag, and animates it back to full size when the finger lifts. Touches that do
 * not zoom fall through to the NestedScrollView scrolling.
 */
package com.valdebex.android.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll view whose head (the first view inside its content) zooms when pulled down at the top,
 * and springs back on release.
 */
public class DropZoomScrollView extends NestedScrollView {
    private static final float RESISTANCE = 0.5f;
    private float startY;
    private boolean zooming;

    public DropZoomScrollView(Context context) {
        this(context, null);
    }

    public DropZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the platform overscroll effect so the zoom is the only feedback at the top
        // edge.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private View zoomView() {
        // With no content group or an empty one, null makes onTouchEvent scroll normally.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) return null;
        ViewGroup content = (ViewGroup) getChildAt(0);
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoomView = zoomView();
        // A head of height 0 would make the scale undefined, so an unmeasured head is skipped.
        if (zoomView == null || zoomView.getHeight() == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    // Zooming starts only at scroll position 0; startY is reset there, so the part
                    // of the drag spent scrolling back up does not count.
                    if (getScrollY() != 0) break;
                    startY = ev.getY();
                    zooming = true;
                }
                // Example: a 200px drag with RESISTANCE 0.5 gives 100, and a 400px tall head
                // scales to 1 + 100/400 = 1.25.
                float distance = (ev.getY() - startY) * RESISTANCE;
                if (distance <= 0) {
                    zooming = false;
                    zoom(zoomView, 1f);
                    break;
                }
                zoom(zoomView, 1f + distance / zoomView.getHeight());
                // Consuming the move keeps the scroll view still while the head grows.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    zoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void zoom(View zoomView, float scale) {
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        // Pivot at the bottom centre, so the head grows upward and sideways while its bottom edge
        // stays on the content below.
        zoomView.setPivotY(zoomView.getHeight());
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }
}
