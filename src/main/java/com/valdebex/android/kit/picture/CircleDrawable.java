/*
 * Paints a bitmap through a clamped shader inside a circle of diameter width. It reports width as
 * both intrinsic sizes, so the drawable is square.
 */
package com.valdebex.android.kit.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a width-by-width bitmap as a circle of diameter width.
 */
public class CircleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;

    public CircleDrawable(Bitmap bitmap, int width) {
        this.width = width;
        // CLAMP repeats the edge pixels, so a bitmap smaller than width is smeared at its edges
        // rather than tiled.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = width / 2f;
        // Drawn from the canvas origin, not from getBounds(). With width 100 the circle is centred
        // at (50, 50) with radius 50.
        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return width;
    }
}
