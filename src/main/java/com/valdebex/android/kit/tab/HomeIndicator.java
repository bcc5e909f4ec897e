/*
 * Draws a tab indicator made of three short slanted lines under the selected tab and, when the
 * selection changes, slides them to the new tab one after another. onPageSelected works out start
 * and stop x positions from the tab bounds given by onPositionDataProvide, then starts one
 * Scroller per line with staggered delays. computeScroll copies each scroller's current position
 * into the coordinate arrays that onDraw paints. While an animation runs, isScrolling holds
 * further selections back; only the latest is kept and is replayed once the scrollers stop. Drag
 * offsets are ignored, so the lines move only on selection.
 */
package com.valdebex.android.kit.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import com.valdebex.android.R;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Home页面交流Indicator
 */

public class HomeIndicator extends View implements IPagerIndicator {

    /**
     * Vertical rise of each line in pixels; a line runs from its base point up by this amount and
     * right by mLineTilt.
     */
    private int mLineHeight;
    private int mLineTilt; // 线条斜度的偏移

    private int mYOffset; // 相对于底部的偏移量
    /**
     * Horizontal gap between the top end of one line and the base of the next.
     */
    private int mLineItemMargin;
    private Paint mPaint;
    private int mTotalWidth;  // 3条竖线的总宽度

    private List<PositionData> mPositionDataList;
    /**
     * One scroller per line; each animates only the x coordinate, since every startScroll passes a
     * y delta of 0.
     */
    private Scroller firstScroller;
    private Scroller secondScroller;
    private Scroller thirdScroller;
    /**
     * -1 means no selection yet for the current position, and nothing queued for the next one.
     */
    private int currentSelectPosition;
    private int nextSelectPosition;
    /**
     * Animation length and the start delays of the second and third lines, in milliseconds.
     */
    private final int DURATION = 400;
    private final int SECOND_DELEAY = 100;
    private final int THIRD_DELEAY = 200;

    /**
     * True from the start of an animation until computeScroll finds all three scrollers idle.
     */
    private boolean isScrolling;

    /**
     * Each array holds startX, startY, stopX, stopY for one line; computeScroll fills it and
     * onDraw reads it.
     */
    private float[] firstLine = new float[4];
    private float[] secondLine = new float[4];
    private float[] thirdLine = new float[4];

    public HomeIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

        mLineTilt = UIUtil.dip2px(context, 6);
        mLineHeight = UIUtil.dip2px(context, 6);
        mLineItemMargin = UIUtil.dip2px(context, 2);
        mYOffset = UIUtil.dip2px(context, 0);
        // With three tilts of 6dp and two margins of 2dp the lines span 6 + 2 + 6 + 2 + 6 = 22dp,
        // so this width centres the group exactly.
        mTotalWidth = UIUtil.dip2px(context, 22);
        currentSelectPosition = -1;
        nextSelectPosition = -1;
        firstScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
        secondScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
        thirdScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
    }

    /**
     * Paints whatever computeScroll last stored; before the first selection every coordinate is
     * zero.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(firstLine[0], firstLine[1], firstLine[2], firstLine[3], mPaint);
        canvas.drawLine(secondLine[0], secondLine[1], secondLine[2], secondLine[3], mPaint);
        canvas.drawLine(thirdLine[0], thirdLine[1], thirdLine[2], thirdLine[3], mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // positon为当前position
    @Override
    public void onPageSelected(int position) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // During an animation only the latest requested position is remembered; computeScroll
        // calls this method again with it once the lines stop.
        if (isScrolling) {
            nextSelectPosition = position;
            return;
        }

        // Re-selecting the current tab starts no animation.
        if (currentSelectPosition == position) {
            return;
        }

        int currentPos, targetPos;

        // On the first selection there is no previous tab, so start and target match and the lines
        // appear under it without sliding, though the scrollers still run for DURATION.
        if (currentSelectPosition == -1) {
            currentPos = position;
            targetPos = position;
        } else {
            currentPos = currentSelectPosition;
            targetPos = position;
        }

        // State is set before the scrollers start so that selections arriving during the animation
        // are queued instead of restarting it.
        currentSelectPosition = position;
        nextSelectPosition = -1;
        isScrolling = true;

        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, currentPos);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, targetPos);
        // The base of each line sits mYOffset above the bottom edge, and the line rises from
        // there.
        final int startY = getHeight() - mYOffset;

        // Centres the group in the tab: for a tab from 100 to 200 with mTotalWidth 22, the first
        // line starts at 100 + (100 - 22) / 2 = 139, the second at 147 and the third at 155.
        final int firstStartX =
                current.mLeft + (current.mRight - current.mLeft - mTotalWidth) / 2;
        final int secondStartX = firstStartX + mLineTilt + mLineItemMargin;
        final int thirdStartX = firstStartX + mLineTilt + mLineItemMargin + mLineTilt + mLineItemMargin;

        final int firstStopX = next.mLeft + (next.mRight - next.mLeft - mTotalWidth) / 2;
        final int secondStopX = firstStopX + mLineTilt + mLineItemMargin;
        final int thirdStopX = firstStopX + mLineTilt + mLineItemMargin + mLineTilt + mLineItemMargin;
        // Moving to a lower index makes the leftmost line lead, otherwise the rightmost leads; the
        // middle line follows after SECOND_DELEAY and the remaining one after THIRD_DELEAY.
        final boolean isLeftFirstStart = targetPos < currentPos;

        if (isLeftFirstStart) {
            firstScroller.startScroll(firstStartX, startY, firstStopX - firstStartX, 0, DURATION);
        } else {
            thirdScroller.startScroll(thirdStartX, startY, thirdStopX - thirdStartX, 0, DURATION);
        }

        // Invalidating leads to a draw pass and with it computeScroll, which starts producing the
        // leading line's frames.
        invalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                secondScroller.startScroll(secondStartX, startY, secondStopX - secondStartX, 0, DURATION);
                invalidate();
            }
        }, SECOND_DELEAY);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLeftFirstStart) {
                    thirdScroller.startScroll(thirdStartX, startY, thirdStopX - thirdStartX, 0, DURATION);
                } else {
                    firstScroller.startScroll(firstStartX, startY, firstStopX - firstStartX, 0, DURATION);
                }

                invalidate();
            }
        }, THIRD_DELEAY);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Tab bounds from the navigator; until they arrive onPageSelected does nothing.
     */
    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    /**
     * Runs during drawing; each active scroller moves its line while keeping the same slant, and
     * the invalidate keeps frames coming until no scroller is active.
     */
    @Override
    public void computeScroll() {
        boolean isNeedInvalidate = false;
        if (firstScroller.computeScrollOffset()) {
            firstLine[0] = firstScroller.getCurrX();
            firstLine[1] = firstScroller.getCurrY();
            firstLine[2] = firstScroller.getCurrX() + mLineTilt;
            firstLine[3] = firstScroller.getCurrY() - mLineHeight;

            isNeedInvalidate = true;

        }

        if (secondScroller.computeScrollOffset()) {
            secondLine[0] = secondScroller.getCurrX();
            secondLine[1] = secondScroller.getCurrY();
            secondLine[2] = secondScroller.getCurrX() + mLineTilt;
            secondLine[3] = secondScroller.getCurrY() - mLineHeight;
            isNeedInvalidate = true;
        }

        if (thirdScroller.computeScrollOffset()) {
            thirdLine[0] = thirdScroller.getCurrX();
            thirdLine[1] = thirdScroller.getCurrY();
            thirdLine[2] = thirdScroller.getCurrX() + mLineTilt;
            thirdLine[3] = thirdScroller.getCurrY() - mLineHeight;
            isNeedInvalidate = true;
        }

        if (isNeedInvalidate) {
            invalidate();
        } else {

            // With every scroller idle the animation counts as finished, and a queued selection is
            // replayed from the tab just reached.
            isScrolling = false;
            if (nextSelectPosition != -1) {
                onPageSelected(nextSelectPosition);
            }
        }
    }
}
