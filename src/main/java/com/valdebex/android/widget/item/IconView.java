/*
 * Shows a square icon with a small red dot pinned to its top-right corner, both created in code
 * and positioned by ConstraintSet. The icon size comes from the first IconView styleable attribute
 * and defaults to 34dp. Data binding sets the icon from a drawable or a URL and toggles the dot
 * through iconViewN.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

public class IconView extends ConstraintLayout {

    private static final int ICON_HEIGHT = SizeUtils.dp2px(34);
    private static final int NEWS_HEIGHT = SizeUtils.dp2px(8);

    private ImageView icon;
    private ImageView news;

    private int icon_height;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.IconView, 0, 0);
        // Index 0 is the first attribute in R.styleable.IconView; a value given in any unit is
        // converted to pixels and rounded.
        icon_height = t.getDimensionPixelSize(0, ICON_HEIGHT);
        // recycle hands the TypedArray back for reuse, so it must not be read after this.
        t.recycle();
        if (isInEditMode()) return;
        setupView(context);
        constraintView();
    }

    private void setupView(Context context) {

        icon = new ImageView(context);
        icon.setId(R.id.icon);
        addView(icon);

        news = new ImageView(context);
        news.setId(R.id.news);
        news.setBackground(getResources().getDrawable(R.drawable.circle_red));
        // The dot starts hidden and appears only through iconViewN.
        news.setVisibility(GONE);
        addView(news);
    }

    public void constraintView() {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        constraintSet.constrainHeight(R.id.icon, icon_height);
        // Width equals height, so the icon is always square.
        constraintSet.constrainWidth(R.id.icon, icon_height);

        // Aligning the dot's top and end with the icon's places it inside the icon's top-right
        // corner.
        constraintSet.connect(R.id.news, ConstraintSet.TOP, R.id.icon, ConstraintSet.TOP);
        constraintSet.connect(R.id.news, ConstraintSet.END, R.id.icon, ConstraintSet.END);
        constraintSet.constrainHeight(R.id.news, NEWS_HEIGHT);
        constraintSet.constrainWidth(R.id.news, NEWS_HEIGHT);

        constraintSet.applyTo(this);
    }

    @BindingAdapter("iconViewI")
    public static void iconViewI(IconView view, Drawable icon) {
        if (view.isInEditMode()) return;
        view.icon.setImageDrawable(icon);
    }

    @BindingAdapter("iconViewIUrl")
    public static void iconViewIUrl(IconView view, String url) {
        if (view.isInEditMode()) return;
        // A null or empty URL leaves the current image; otherwise the shared image loader fetches
        // it with default options.
        if(Strings.isNullOrEmpty(url)) return;
        ILFactory.getLoader().loadNet(view.icon, url, ILoader.Options.defaultOptions());
    }

    @BindingAdapter("iconViewN")
    public static void iconViewN(IconView view, int isNew) {
        if (view.isInEditMode()) return;
        // Only the value 1 shows the dot; 0, 2 or any other value hides it.
        view.news.setVisibility(isNew == 1 ? VISIBLE : GONE);
    }
}
