/*
 * Turns a seek bar into a spring-back stepper for a goods count. The thumb rests at the middle.
 * Letting go right of the middle adds one, and letting go at or left of it subtracts one. The
 * thumb then bounces back to the middle. The current count is painted as text on the thumb, drags
 * can start only on the thumb, and this class's own change listener keeps progress between two and
 * ninety-eight.
 */
package com.valdebex.android.widget.seekbar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.BounceInterpolator;
import android.widget.SeekBar;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.dialog.GoodsNumDialog;
import com.blankj.utilcode.utils.SizeUtils;

public class TextThumbSeekbar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    /**
     * MIN and MAX are both the clamp bounds and the points the return animation starts from; FINAL
     * is the middle position where the thumb rests.
     */
    private static final int MIN = 2;
    private static final int MAX = 98;
    private static final int FINAL = 50;

    private Drawable thumbDrawable;

    private int thumbWidth;
    private int textSize;
    private Paint paint;
    private GoodsNumDialog.GoodsNum goodsNum;


    //horizontal text offset
    private static final int FONT_OFFSET_X = SizeUtils.dp2px(2);
    //vertical text offset
    private static final int FONT_OFFSET_Y = SizeUtils.dp2px(1);

    public TextThumbSeekbar(Context context) {
        super(context);
        init();
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a down event outside the thumb means the view gets no further events
        // from that gesture, so the track cannot be tapped or dragged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //only touches on the thumb start a drag
            if (!thumbDrawable.getBounds().contains((int) event.getX(), (int) event.getY())) {
                return false;
            } else {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumbDrawable = thumb;
        this.thumbWidth = thumb.getIntrinsicWidth();
        this.textSize = SizeUtils.dp2px(13);
    }

    private void init() {
        // setThumb must run first because it sets textSize, which the Paint below reads; the
        // listener is this class itself, so setting another listener would replace the clamping
        // and stepping.
        setThumb(getResources().getDrawable(R.drawable.goods_num_circle_bg));
        setOnSeekBarChangeListener(this);
        setProgress(FINAL);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(getResources().getColor(R.color.text_secondary));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = thumbDrawable.getBounds();

        // Centres the text on the thumb, since the paint aligns to centre, and shifts it 2dp left;
        // a thumb at left 100 with width 40 puts the text at 120 minus that offset.
        float thumb_x = rect.left + thumbWidth / 2 - FONT_OFFSET_X;

        canvas.drawText(goodsNum == null ? "1" : goodsNum.getNum() + "", thumb_x, getTextY() - FONT_OFFSET_Y, paint);
    }

    private float getTextY() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Baseline offset that centres the glyph box vertically: with top -12 and bottom 3 it is
        // 15/2 - 3 = 4.5, so on a bar 60px high the baseline is at 34.5.
        float offY = (fm.bottom - fm.top) / 2 - fm.bottom;
        return getHeight() / 2 + offY;
    }


    public void end() {
        if (goodsNum != null) {
            // Letting go exactly at 50 counts as a decrease, and the animation always starts from
            // the far end rather than from where the thumb was released.
            if (getProgress() > FINAL) {
                goodsNum.add();
                smoothProgress(MAX, FINAL);
            } else {
                goodsNum.minus();
                smoothProgress(MIN, FINAL);
            }
        }
        invalidate();
    }

    private void smoothProgress(int start, int end) {
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(this, "progress", start, end).setDuration(500);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.start();
    }


    public void setGoodsNum(final GoodsNumDialog.GoodsNum goodsNum) {
        this.goodsNum = goodsNum;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Clamps by setting progress again; the callback that follows carries a value inside the
        // range, so it stops there, e.g. 99 becomes 98.
        if (progress > MAX) {
            setProgress(MAX);
        }
        if (progress < MIN) {
            setProgress(MIN);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        end();
    }


}
