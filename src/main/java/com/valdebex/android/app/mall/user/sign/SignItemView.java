/*
 * One cell of the sign-in grid. It inflates a background image and a reward image, applies a scale
 * to both during layout, gives a reference point for placing overlays and picks the reward icon by
 * type. setScale only stores the value, which takes effect at the next layout pass.
 */
package com.valdebex.android.app.mall.user.sign;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valdebex.android.R;

public class SignItemView extends FrameLayout {
    ImageView iv_sign_reward;
    private ImageView iv_sign_bg;
    /**
     * Starts at 1.0, the scale of a fresh view, so nothing is rescaled until setScale changes it.
     */
    private float scale = 1.0f;

    public SignItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Compares against the background's current scale, so both images are rescaled only when
        // the value has changed, not on every layout.
        if (iv_sign_bg.getScaleX() == scale)
            return;
        iv_sign_bg.setScaleX(scale);
        iv_sign_bg.setScaleY(scale);
        iv_sign_reward.setScaleX(scale);
        iv_sign_reward.setScaleY(scale);

    }

    private void init(Context context) {
        inflate(context, R.layout.view_sign_item, this);
        iv_sign_reward = (ImageView) findViewById(R.id.iv_sign_reward);
        iv_sign_bg = (ImageView) findViewById(R.id.iv_sign_bg);
    }

    public Point getCenterPoint() {
        Point point = new Point();
        // Uses the parent's coordinates: the horizontal centre and 37% down from the top. For
        // example, at x 100, y 20 with a size of 80×100 the point is (140, 57).
        point.set((int) getX() + getWidth() / 2, (int) (getY() + getHeight() * 0.37));
        return point;
    }

    /**
     * Type 1 shows the gold icon and type 2 the coupon icon. Any other value hides the reward
     * image but keeps its space in the layout.
     */
    public void setType(int type) {
        switch (type) {
            case 1:
                iv_sign_reward.setImageResource(R.drawable.ic_sign_reward_gold);
                break;
            case 2:
                iv_sign_reward.setImageResource(R.drawable.ic_sign_reward_coupon);
                break;
            default:
                iv_sign_reward.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
