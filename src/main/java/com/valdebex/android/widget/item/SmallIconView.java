/*
 * Shows a square icon with a small red dot over its top-end corner that can be toggled on. The
 * constructor reads the icon size from the IconView styleable before anything else, because
 * constraintView sizes the icon from icon_height. In the layout editor it stops after that read,
 * so the children are never created. The data-binding adapters set the icon from a drawable or a
 * URL and toggle the dot, and each returns early in edit mode because the child views are null
 * there.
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

public class SmallIconView extends ConstraintLayout {
  private static final int NEWS_HEIGHT = SizeUtils.dp2px(6);
  private int ICON_HEIGHT = SizeUtils.dp2px(22);
  private ImageView icon;
  private ImageView news;
  private int icon_height;

  public SmallIconView(Context context) {
    this(context, null);
  }

  public SmallIconView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SmallIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.IconView, 0, 0);
    // Index 0 is the first attribute of the IconView styleable; when the attribute is absent, the
    // default of 22dp converted to pixels is used.
    icon_height = typedArray.getDimensionPixelSize(0, ICON_HEIGHT);
    typedArray.recycle();

    if (isInEditMode()) {
      return;
    }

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
    news.setVisibility(GONE);
    addView(news);
  }

  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    // Width and height both come from icon_height, so the icon is always square.
    constraintSet.constrainHeight(R.id.icon, icon_height);
    constraintSet.constrainWidth(R.id.icon, icon_height);


    constraintSet.connect(R.id.news, ConstraintSet.TOP, R.id.icon, ConstraintSet.TOP);
    constraintSet.connect(R.id.news, ConstraintSet.END, R.id.icon, ConstraintSet.END);
    constraintSet.constrainHeight(R.id.news, NEWS_HEIGHT);
    constraintSet.constrainWidth(R.id.news, NEWS_HEIGHT);

    constraintSet.applyTo(this);
  }

  @BindingAdapter("iconViewI")
  public static void iconViewI(SmallIconView iconView, Drawable icon) {
    if (iconView.isInEditMode()) return;
    iconView.icon.setImageDrawable(icon);
  }


  @BindingAdapter("iconViewIUrl")
  public static void iconViewIUrl(SmallIconView iconView, String icon) {
    if (iconView.isInEditMode()) return;
    if (Strings.isNullOrEmpty(icon)) {
      return;
    }
    ILFactory.getLoader().loadNet(iconView.icon, icon, ILoader.Options.defaultOptions());
  }

  @BindingAdapter("iconViewN")
  public static void iconViewN(SmallIconView iconView, int number) {
    if (iconView.isInEditMode()) return;
    // Only exactly 1 shows the dot; 0, 2 or any other count hides it.
    iconView.news.setVisibility(number == 1 ? VISIBLE : GONE);
  }
}
