/*
 * Draws the pull-to-refresh indicator as a ball bitmap with a leaf bitmap on its upper right,
 * centered horizontally on the screen. The caller moves it with offsetTopAndBottom, which keeps it
 * within plus or minus finalTop. It reshapes it with setPercent, which makes the ball narrower and
 * taller as the given percent grows. stop() restores the resting size and hidden top position,
 * while start() and isRunning only track a flag. All sizes derive from screen density read in the
 * constructor, which also writes the static header height and frame top.
 */
package cn.droidlover.xrecyclerview.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.droidlover.xrecyclerview.R;

class WaterDropDrawable extends RefreshDrawable {
    public static final String TAG = WaterDropDrawable.class.getName();

    public static int FINAL_HEAD_HEIGHT;

    private static final float MAX_PERCENT = 0.1f;
    public static float FRAME_ANIM_TOP;
    private float density;

    private int ballWith;
    private int ballHeight;

    private float mPercent;
    private int mTop;
    private int finalTop;
    private int ballDefaultSize;
    private int centerX;
    private Paint paint = new Paint();
    private int xPos;
    private Bitmap ball;
    private Bitmap leaf;

    public WaterDropDrawable(Context context) {
        Drawable logo = context.getResources().getDrawable(R.drawable.refresh_origin_ball);
        BitmapDrawable bd = (BitmapDrawable) logo;
        ball = bd.getBitmap();

        logo = context.getResources().getDrawable(R.drawable.refresh_origin_leaf);
        bd = (BitmapDrawable) logo;
        leaf = bd.getBitmap();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        density = display.density;
        ballDefaultSize = (int) (28 * density);


        centerX = display.widthPixels / 2;
        finalTop = (int) (30 * density);
        // Static, so each construction overwrites it for every user; at density 2, finalTop 60 and
        // ball 56 give (60 + 56) * 2 = 232 px.
        FINAL_HEAD_HEIGHT =  (finalTop + ballDefaultSize) * 2;
        // Ball size plus 4 dp, e.g. 56 + 8 = 64 px at density 2.
        FRAME_ANIM_TOP =  ballDefaultSize + 4 * density;
        calculateDefault();
    }


    @Override
    public void draw(Canvas canvas) {
        // Enables anti-aliasing and bitmap filtering so the stretched bitmaps draw smoothly.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(xPos, mTop);
        RectF r = new RectF(0, 0, ballWith, ballHeight);
        canvas.drawBitmap(ball, null, r, paint);
        // The leaf rect is in dp relative to ballWith, spanning 8 dp inside to 7 dp outside the
        // right edge, so it follows the ball as its width changes.
        RectF r1 = new RectF(ballWith - 8 * density, -3 * density, ballWith + 7 * density, 11 * density);
        canvas.drawBitmap(leaf, null, r1, paint);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds();
        super.onBoundsChange(bounds);
    }

    private void updateBounds() {
    }

    @Override
    public void setColorSchemeColors(int[] colorSchemeColors) {

    }

    @Override
    public void setPercent(float percent) {
        // Inverts the input and floors it at 0.1, so a percent of 0.9 or more leaves mPercent at
        // 0.1.
        mPercent = 1.0f - percent;
        if (mPercent < MAX_PERCENT) mPercent = MAX_PERCENT;

        // At mPercent 0.7 or above, width stays default but height is still 1.2 times default.
        // Below that, width scales by mPercent + 0.3 and height by 1.2 over that factor. E.g.
        // mPercent 0.2 gives 0.5: half width, 2.4 times height.
        float fixPercent = mPercent >= 0.7f ? 1.0f : mPercent + 0.3f;
        if (fixPercent == 1.0f) {
            ballWith = ballDefaultSize;
        } else {
            ballWith = (int) (ballDefaultSize * fixPercent);
        }
        ballHeight = (int) ((1 / fixPercent) * ballDefaultSize * 1.2f);
        xPos = centerX - ballWith / 2;
        invalidateSelf();
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // Once parked at finalTop, negative offsets are ignored; otherwise mTop is clamped to
        // [-finalTop, finalTop], e.g. finalTop 60 with mTop 50 plus 20 gives 60.
        if (mTop == finalTop && offset < 0) return;
        mTop += offset;
        if (mTop > finalTop) mTop = finalTop;
        if (mTop < -finalTop) mTop = -finalTop;
        invalidateSelf();
    }

    private boolean isRunning;

    @Override
    public void start() {
        isRunning = true;
    }

    @Override
    public void stop() {
        isRunning = false;
        calculateDefault();
    }

    /**
     * Resting state: square ball of default size, centered, with mTop at -finalTop so it sits
     * above the visible area.
     */
    private void calculateDefault() {
        mPercent = 1.0f;
        mTop = -finalTop;
        ballWith = ballDefaultSize;
        ballHeight = ballDefaultSize;
        xPos = centerX - ballDefaultSize / 2;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }
}
