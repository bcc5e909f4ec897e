// Stand-in for XRecyclerView's RefreshDrawable: what PullRefreshLayout drives while the user pulls.
package cn.droidlover.xrecyclerview.refresh;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

abstract class RefreshDrawable extends Drawable implements Animatable {

    /** 0 at rest, 1 when pulled the full distance. */
    public abstract void setPercent(float percent);

    public abstract void setColorSchemeColors(int[] colorSchemeColors);

    /** Moves the drawing with the pulled content. */
    public abstract void offsetTopAndBottom(int offset);

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
