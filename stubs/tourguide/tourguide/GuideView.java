// Part of the TourGuide stand-in: the full-window layer that dims everything but the hole over
// the highlighted view and places the tool tip beside it.
package tourguide.tourguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
class GuideView extends FrameLayout {
    private final View target;
    private final Overlay overlay;
    private final ToolTip toolTip;
    private final TextView tipView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();
    private final float density;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::update;

    /**
     * No pointer reaches this view, so no pointer is ever drawn, whereas TourGuide draws an
     * animated pointer over the highlighted view.
     */
    GuideView(Context context, View target, Overlay overlay, ToolTip toolTip) {
        super(context);
        this.target = target;
        this.overlay = overlay;
        this.toolTip = toolTip;
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        paint.setColor(overlay.backgroundColor);
        setOnClickListener(v -> {
            if (overlay.onClickListener != null) overlay.onClickListener.onClick(v);
        });
        if (toolTip != null) {
            // The tip built here shows only the description as dark text on a plain white box,
            // while TourGuide's tool tip also accepts a title, text and background colours, a
            // shadow and enter animations.
            tipView = new TextView(context);
            tipView.setText(toolTip.description);
            tipView.setTextColor(Color.DKGRAY);
            tipView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * density);
            tipView.setPadding(padding, padding, padding, padding);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(6 * density);
            tipView.setBackground(bg);
            addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else {
            tipView = null;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    void detach() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        update();
    }

    /** Recomputes the hole from the target's place in the window and moves the tool tip. */
    private void update() {
        if (target == null) return;
        int[] own = new int[2];
        int[] pos = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(pos);
        float pad = overlay.holePadding;
        hole.set(pos[0] - own[0] - pad, pos[1] - own[1] - pad,
                pos[0] - own[0] + target.getWidth() + pad, pos[1] - own[1] + target.getHeight() + pad);
        if (overlay.style == Overlay.Style.CIRCLE) {
            float radius = overlay.holeRadius > 0 ? overlay.holeRadius : Math.max(hole.width(), hole.height()) / 2;
            float cx = hole.centerX();
            float cy = hole.centerY();
            hole.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
        if (tipView != null) {
            float margin = 8 * density;
            float x = hole.centerX() - tipView.getWidth() / 2f;
            tipView.setX(Math.max(margin, Math.min(x, getWidth() - tipView.getWidth() - margin)));
            boolean above = (toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
            tipView.setY(above ? hole.top - margin - tipView.getHeight() : hole.bottom + margin);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        if (target != null) {
            switch (overlay.style) {
                case CIRCLE:
                    path.addOval(hole, Path.Direction.CW);
                    break;
                case ROUNDED_RECTANGLE:
                    float r = overlay.holeRadius > 0 ? overlay.holeRadius : 8 * density;
                    path.addRoundRect(hole, r, r, Path.Direction.CW);
                    break;
                default:
                    path.addRect(hole, Path.Direction.CW);
            }
        }
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch inside the hole reaches the view below unless the overlay blocks it.
        if (!overlay.disableClickThroughHole && target != null && hole.contains(ev.getX(), ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
