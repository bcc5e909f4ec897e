/*
 * A collapsing profile header: as the host scrolls, it moves, shrinks and fades an avatar, two
 * stacked title views and a background strip. The constructor inflates the layout, resolves the
 * toolbar height, caches the child views and one ConstraintSet cloned from the header, then
 * computes the fixed travel distances. moveElements turns a scroll offset into a fraction of
 * totalDistance. It writes translation, scale, alpha and height values into that shared
 * ConstraintSet and applies it to the header on each call. drawData sets the text and avatar, then
 * recomputes the title offsets, because they depend on the measured title width.
 */
package com.valdebex.android.widget.list;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

import lombok.Builder;

public class MyHeaderView extends FrameLayout {

    private static final String TAG = MyHeaderView.class.getSimpleName();
    /**
     * Scroll range that drives the animation: header height minus toolbar height. Any scroll past
     * it snaps the header to the collapsed state.
     */
    private float totalDistance;
    private float avatarTop;
    private float avatarSize;
    private float avatarRight;
    private float toolbarHeight;
    private float avatarX;
    /**
     * Full upward travel of the avatar, taken from avatarTop. avatarX is the matching leftward
     * travel.
     */
    private float avatarY;
    private float titleLeftSize;
    private float titleX;
    private float titleY;
    /**
     * Title size in sp, since TextView.setTextSize(float) uses sp. It shrinks by
     * TITLE_SIZE_OFFSET, from 20 to 17 at full collapse.
     */
    private static final float TITLE_SIZE = 20;
    private static final float TITLE_SIZE_OFFSET = 3;
    /**
     * Set once the collapsed values have been applied, so scrolls beyond the range do not reapply
     * them. It is cleared as soon as the scroll returns inside the range.
     */
    private boolean isComplete;
    private TextView title;
    private TextView titleTarget;
    private ConstraintLayout myHeader;
    private ImageView avatar;
    /**
     * Cloned once from the header and changed on every moveElements call. Any value not rewritten
     * in a call keeps its previous setting.
     */
    private ConstraintSet constraintSet;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout preview nothing is inflated, and every view field stays null.
        if (isInEditMode()) return;
        inflate(context, R.layout.view_my_header, this);
        // toolbarHeight must be known before initNum, because totalDistance and the title's y
        // offset both subtract it.
        setActionbarHeight(context);
        initView();
        initNum();
    }

    private void initView() {
        myHeader = findViewById(R.id.my_contraint);
        constraintSet = new ConstraintSet();
        constraintSet.clone(myHeader);

        title = findViewById(R.id.my_title);
        titleTarget = findViewById(R.id.my_title_red);
        avatar = findViewById(R.id.avatar);
    }


    private void setActionbarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // Uses the theme's actionBarSize when it resolves; otherwise it falls back to 56dp.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        else
            toolbarHeight = SizeUtils.dp2px(56);
    }

    private void initNum() {
        // Example: a 200px header with a 56px toolbar gives 144px of scroll for the whole
        // animation.
        totalDistance = getResources().getDimension(R.dimen.my_header_height) - toolbarHeight;
        avatarSize = getResources().getDimension(R.dimen.my_avatar_height);
        avatarTop = getResources().getDimension(R.dimen.my_avatar_top) - avatarSize / 3;
        avatarRight = getResources().getDimension(R.dimen.my_avatar_right);
        titleLeftSize = getResources().getDimension(R.dimen.my_title_left);
        avatarY = avatarTop;
        // Horizontal travel of the avatar. Example: screen 1080, right margin 30, size 90 gives
        // 540 - 30 - 90 = 420px.
        avatarX = ScreenUtils.getScreenWidth() / 2 - avatarRight - avatarSize;
        // The first call measures the title before any text is set. drawData measures it again
        // once text is present.
        calculateTitle();
    }

    /**
     * Both title views get the same text. A non-empty URL starts a circular network load with the
     * default avatar as placeholder. A non-zero avatarRes is then set directly. The method returns
     * the measured title width.
     */
    public int drawData(HeaderModel headerModel) {
        title.setText(headerModel.title);
        titleTarget.setText(headerModel.title);
        if (EmptyUtils.isNotEmpty(headerModel.avatarUrl)) {
            ILFactory.getLoader().loadNet(avatar, headerModel.avatarUrl, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
        }

        if (headerModel.avatarRes != 0) {
            avatar.setImageResource(headerModel.avatarRes);
        }
        return calculateTitle();
    }

    private int calculateTitle() {
        int titleWidth = SizeUtils.getMeasuredWidth(title);
        // Moves the title up by its top dimension, less half the space left in the toolbar after
        // the title's height.
        titleY = getResources().getDimension(R.dimen.my_title_top) -
                (toolbarHeight - SizeUtils.getMeasuredHeight(title)) / 2;
        // Example: screen 1080, titleLeftSize 40, title width 200 gives 540 - 20 - 100 = 420px to
        // the right.
        titleX = ScreenUtils.getScreenWidth() / 2 - (titleLeftSize / 2 + titleWidth / 2);

        XLog.d(TAG,
                "屏幕宽度%d,标题距离左面的间距%f,标题的宽度为%d;计算出x轴需要移动的距离为%f",
                ScreenUtils.getScreenWidth(),
                titleLeftSize,
                titleWidth,
                titleX
        );

        return titleWidth;
    }

    public void moveElements(float scrollY) {
        // Collapsed branch: it writes the end values directly instead of a fraction.
        if (scrollY > totalDistance) {
            if (!isComplete) {
                constraintSet.setAlpha(R.id.my_header_bg, 1);
                constraintSet.constrainHeight(R.id.my_header_bg, (int) toolbarHeight);
                constraintSet.setTranslationY(R.id.avatar, -avatarY);
                constraintSet.setTranslationX(R.id.avatar, -avatarX);
                // Only my_title is faded out; my_title_red keeps the alpha it had in the cloned
                // layout.
                constraintSet.setAlpha(R.id.my_title, 0);
                constraintSet.setTranslationY(R.id.my_title, -titleY);
                constraintSet.setTranslationX(R.id.my_title, titleX);

                constraintSet.setTranslationY(R.id.my_title_red, -titleY);
                constraintSet.setTranslationX(R.id.my_title_red, titleX);
                constraintSet.applyTo(myHeader);
            }
            isComplete = true;
            return;
        }
        isComplete = false;
        // Fraction collapsed: scrollY 72 over totalDistance 144 gives 0.5.
        float percent = scrollY / (totalDistance);
        constraintSet.setTranslationY(R.id.avatar, -avatarY * percent);
        constraintSet.setTranslationX(R.id.avatar, -avatarX * percent);

        float scale;
        // The avatar scale follows 1 - percent but never goes below 0.3. Percent 0.5 gives 0.5;
        // percent 0.9 gives 0.3.
        if (1 - percent <= 0.3) {
            scale = 0.3f;
        } else {
            scale = 1 - percent;
        }
        constraintSet.setScaleY(R.id.avatar, scale);
        constraintSet.setScaleX(R.id.avatar, scale);

        constraintSet.setAlpha(R.id.my_header_bg, percent);
        float bgHeight = 0;
        // The background shrinks from totalDistance + toolbar down to the toolbar. At percent 0.5
        // with 144 and 56, it is 72 + 56 = 128px.
        bgHeight = totalDistance * (1 - percent) + toolbarHeight;
        constraintSet.constrainHeight(R.id.my_header_bg, (int) bgHeight);

        // Example: at percent 0.5 the size is 20 - 1.5 = 18.5sp.
        float myTitleSize = TITLE_SIZE - TITLE_SIZE_OFFSET * percent;
        float titleAlpha = 0;
        titleAlpha = 1 - percent;
        float titleTransY = -titleY * percent;


        // Text size is set on the views themselves, because ConstraintSet does not hold it.
        title.setTextSize(myTitleSize);
        constraintSet.setAlpha(R.id.my_title, titleAlpha);
        constraintSet.setTranslationY(R.id.my_title, titleTransY);
        constraintSet.setTranslationX(R.id.my_title, titleX * percent);


        // Both titles share size and movement, so they stay stacked while only my_title fades.
        titleTarget.setTextSize(myTitleSize);
        constraintSet.setTranslationY(R.id.my_title_red, titleTransY);
        constraintSet.setTranslationX(R.id.my_title_red, titleX * percent);
        constraintSet.applyTo(myHeader);
    }

    public void setAvatarClick(View.OnClickListener onClickListener) {
        avatar.setOnClickListener(onClickListener);
    }

    /**
     * Lombok generates the builder. drawData reads the private fields directly because it belongs
     * to the enclosing class.
     */
    @Builder
    public static class HeaderModel {
        private String avatarUrl;
        private int avatarRes;
        private String title;
    }
}
