// Stand-in for ArcAnimator: moves a view's centre to a point along a circular arc.
package io.codetail.animation.arcanimator;

import android.animation.ValueAnimator;
import android.view.View;

public class ArcAnimator {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private ArcAnimator(final View target, float endX, float endY, float degree, Side side) {
        final float startX = target.getX() + target.getWidth() / 2f;
        final float startY = target.getY() + target.getHeight() / 2f;
        float dx = endX - startX;
        float dy = endY - startY;
        float chord = (float) Math.hypot(dx, dy);
        double half = Math.toRadians(Math.max(1f, Math.min(degree, 179f))) / 2;
        final double radius = chord / 2 / Math.sin(half);
        double toCenter = chord / 2 / Math.tan(half);
        // Unit normal of the path, on the chosen side of it.
        double nx = chord == 0 ? 0 : -dy / chord;
        double ny = chord == 0 ? 0 : dx / chord;
        if (side == Side.RIGHT) {
            nx = -nx;
            ny = -ny;
        }
        final double cx = (startX + endX) / 2 + nx * toCenter;
        final double cy = (startY + endY) / 2 + ny * toCenter;
        final double startAngle = Math.atan2(startY - cy, startX - cx);
        double sweep = Math.atan2(endY - cy, endX - cx) - startAngle;
        if (sweep > Math.PI) sweep -= 2 * Math.PI;
        if (sweep < -Math.PI) sweep += 2 * Math.PI;
        final double finalSweep = sweep;
        animator.addUpdateListener(a -> {
            double angle = startAngle + finalSweep * a.getAnimatedFraction();
            target.setX((float) (cx + radius * Math.cos(angle)) - target.getWidth() / 2f);
            target.setY((float) (cy + radius * Math.sin(angle)) - target.getHeight() / 2f);
        });
    }

    /** Moves target's centre to (endX, endY) in its parent along an arc of degree degrees. */
    public static ArcAnimator createArcAnimator(View target, float endX, float endY, float degree, Side side) {
        return new ArcAnimator(target, endX, endY, degree, side);
    }

    public ArcAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        animator.start();
    }
}
