package com.valdebex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;

/**
 * Draws a vertical dashed line along the view's left edge (x = 0). Dashes are 1 dp long with 1 dp
 * gaps and a 2 dp stroke, in the theme's tertiary text color.
 */
public class VerticalDashView extends View {

    /**
     * Both constructors call init, so views made this way have a paint.
     */
    public VerticalDashView(Context context) {
        super(context);
        // Sets up the dash sizes and the paint that onDraw uses.
        init();
    }

    //虚线间隔
    float dashGap;
    //虚线长度
    float dashWidth;

    Paint paint;

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init(){
        dashGap = SizeUtils.dp2px(1);
        dashWidth = SizeUtils.dp2px(1);


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.text_third));
        // The stroke is centered on x = 0, so half of its 2 dp width falls left of the view's
        // bounds.
        paint.setStrokeWidth(SizeUtils.dp2px(2));

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Dashes repeat every dashGap + dashWidth pixels. For example, a height of 100 px with a 6
        // px period gives 100 / 6 ≈ 16.7, so i runs 0..16, 17 dashes, the last covering 96 to 99
        // px.
        for (int i = 0; i <getHeight() / (dashGap + dashWidth); i++) {
            //计算需要画多少条线
            canvas.drawLine(0, 0 + (dashGap + dashWidth) * i, 0, dashWidth + (dashGap + dashWidth) * i, paint);
        }
    }
}
