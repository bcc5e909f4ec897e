/*
 * Draws one tab of a bottom tab bar: an icon, a title, a numeric badge and a dot, inflated from
 * bottom_item_normal. initialize loads an animated GIF for the checked state and a still image for
 * the unchecked state, from either files or resources, and sets the title. The tab strip then
 * calls setChecked, which swaps the icon and title color. It also calls setMessageNumber or
 * setHasMessage to update the badges.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.LogUtils;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BottomItemView extends BaseTabItem {
    private final TextView mTitle;
    private final TextView mMessages;
    private final View messagesPoint;
    private GifImageView mIcon;

    /**
     * Shown while checked; restarted from its first frame each time the tab becomes checked.
     */
    private GifDrawable checkDrawable;
    private Drawable unCheckedDrawable;
    private Animatable mAnim;

    //默认文字颜色
    private int mDefaultTextColor = 0x56000000;
    //选中后文字颜色
    private int mCheckedTextColor = 0x56000000;

    public BottomItemView(Context context) {
        this(context, null);
    }

    public BottomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.bottom_item_normal, this, true);

        mIcon = (GifImageView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
        mMessages = (TextView) findViewById(R.id.messages);
        messagesPoint = findViewById(R.id.messages_point);
    }

    public void initialize(String checkedDrawablePath,
                           String uncheckedDrawablePath,
                           String title, String normalColor,
                           String selectColor) {

        // Any exception while loading is printed and swallowed, so the drawables keep their
        // previous values.
        try {
            checkDrawable = new GifDrawable(checkedDrawablePath);
            Bitmap bitmap = BitmapFactory.decodeFile(uncheckedDrawablePath);
            unCheckedDrawable = new BitmapDrawable(getResources(), bitmap);
            mIcon.setImageDrawable(unCheckedDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // parseColor runs outside the try, so a malformed color string such as "#12" throws to the
        // caller.
        mDefaultTextColor = Color.parseColor(normalColor);
        mCheckedTextColor = Color.parseColor(selectColor);

        mTitle.setText(title);
    }

    /**
     * Colors are not changed here, so they keep their defaults or the values from
     * setTextDefaultColor and setTextCheckedColor.
     */
    public void initialize(@DrawableRes int checkedDrawableRes,
                           @DrawableRes int unCheckedDrawableRes, String title) {

        try {
            checkDrawable = new GifDrawable(getResources(), checkedDrawableRes);
            unCheckedDrawable = ContextCompat.getDrawable(getContext(), unCheckedDrawableRes);
            mIcon.setImageResource(unCheckedDrawableRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        LogUtils.d(getTitle() + "checked:" + checked);
        try {
            if (checked) {
                // reset restarts the GIF so the animation plays from the start on each selection;
                // a null or failed GIF ends up in the catch below.
                checkDrawable.reset();
                mIcon.setImageDrawable(checkDrawable);

                mTitle.setTextColor(mCheckedTextColor);
            } else {
                mIcon.setImageDrawable(unCheckedDrawable);
                mTitle.setTextColor(mDefaultTextColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMessageNumber(int number) {
        // Zero hides the count; any other value, including a negative one, shows it.
        mMessages.setVisibility(number == 0 ? GONE : VISIBLE);
        // Showing a count always hides the dot; call setHasMessage afterwards to show both.
        messagesPoint.setVisibility(GONE);
        // Counts above 99 are capped: 150 displays as "99".
        mMessages.setText(number > 99 ? "99" : ""+number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messagesPoint.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    @Override
    public String getTitle() {
        // Returns the text set by initialize; setChecked also uses it in its log line.
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(@ColorInt int color) {
        mDefaultTextColor = color;
    }

    public void setTextCheckedColor(@ColorInt int color) {
        mCheckedTextColor = color;
    }
}
