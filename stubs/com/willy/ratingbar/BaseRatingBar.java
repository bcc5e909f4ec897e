// Stand-in for SimpleRatingBar's BaseRatingBar: a row of stars that the user taps or drags to
// set a whole-star rating, reported to a listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float starPadding;
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // Only View sees attrs, so the srb_ XML attributes that SimpleRatingBar reads, such as
        // srb_numStars and srb_rating, change nothing in this stub; stars are always 30dp wide
        // with 8dp padding.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 30 * density;
        starPadding = 8 * density;
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        if (rating > numStars) rating = numStars;
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        invalidate();
        if (listener != null) listener.onRatingChange(this, this.rating);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numStars * (starSize + starPadding * 2)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (starSize + starPadding * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = starSize + starPadding * 2;
        float cy = getPaddingTop() + starPadding + starSize / 2;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cellWidth * i + cellWidth / 2;
            buildStar(cx, cy, starSize / 2);
            // Fractional ratings are rounded to whole stars here (2.5 rounds to 3, filling stars 0
            // to 2), unlike SimpleRatingBar, which fills part of a star.
            paint.setColor(i < Math.round(rating) ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float cellWidth = starSize + starPadding * 2;
                int touched = (int) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth);
                int newRating = Math.max(1, Math.min(touched, numStars));
                if (newRating != rating) setRating(newRating);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
