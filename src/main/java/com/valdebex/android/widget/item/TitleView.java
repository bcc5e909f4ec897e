/*
 * Lays out a header row in code: an icon, a bold title, centred text, right-aligned text, an
 * optional arrow, and a thin divider under the title. Construction adds all six children and then
 * applies one ConstraintSet built from the current layout. In edit mode both steps are skipped and
 * the fields stay null, which is why every binding adapter returns early there. Setters and
 * binding adapters change the children's content afterwards, and the lineMargin adapter rebuilds
 * the constraints so that a new divider inset takes effect.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

public class TitleView extends ConstraintLayout {
  private static final int CONTENT_FONT_SIZE = 12;
  private static final int TITLE_FONT_SIZE = 13;
  /**
   * Per instance and overwritten by the lineMargin adapter, so a value set on one TitleView applies
   * to that TitleView only.
   */
  private int LINE_MARGIN = SizeUtils.dp2px(12);

  private ImageView icon;
  private TextView title;
  private TextView centerContent;
  private TextView rightContent;
  private ImageView rightArrow;
  private View line;

  public TitleView(Context context) {
    this(context, null);
  }

  public TitleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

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

    title = new TextView(context);
    title.setId(R.id.title);
    title.setGravity(Gravity.CENTER);
    title.setTextSize(TITLE_FONT_SIZE);
    title.setTypeface(null, Typeface.BOLD);
    title.setTextColor(getResources().getColor(R.color.text_secondary));
    addView(title);

    centerContent = new TextView(context);
    centerContent.setId(R.id.center_content);
    centerContent.setTextSize(CONTENT_FONT_SIZE);
    centerContent.setTextColor(getResources().getColor(R.color.text_four));
    addView(centerContent);

    rightContent = new TextView(context);
    rightContent.setId(R.id.right_content);
    rightContent.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    rightContent.setTextSize(CONTENT_FONT_SIZE);
    addView(rightContent);

    // The divider is a TextView used only for its background colour; its size comes entirely from
    // the constraints.
    line = new TextView(context);
    line.setId(R.id.line);
    line.setBackgroundColor(getResources().getColor(R.color.line));
    addView(line);

    rightArrow = new ImageView(context);
    rightArrow.setVisibility(GONE);
    rightArrow.setId(R.id.more);
    rightArrow.setImageResource(R.drawable.ic_arrow_right);
    addView(rightArrow);
  }

  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    constraintSet.centerHorizontally(R.id.icon, R.id.title);
    constraintSet.connect(R.id.icon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SizeUtils.dp2px(16));
    constraintSet.centerVertically(R.id.icon,  ConstraintSet.PARENT_ID);

    // The title has only a start anchor and a fixed 40dp height, so it sits at the top of the row
    // with its text centred in that height; the divider hangs from its bottom.
    constraintSet.connect(R.id.title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,SizeUtils.dp2px(44));
    constraintSet.constrainHeight(R.id.title, SizeUtils.dp2px(40));

    constraintSet.centerHorizontally(R.id.center_content, ConstraintSet.PARENT_ID);
    constraintSet.centerVertically(R.id.center_content, ConstraintSet.PARENT_ID);

    constraintSet.centerVertically(R.id.right_content,ConstraintSet.PARENT_ID);
    // The right text sits at the arrow's start, and 20dp from the end while the arrow is gone.
    constraintSet.connect(R.id.right_content, ConstraintSet.END, R.id.more, ConstraintSet.START);
    constraintSet.setGoneMargin(R.id.right_content, ConstraintSet.END, SizeUtils.dp2px(20));

    constraintSet.connect(R.id.line, ConstraintSet.TOP, R.id.title, ConstraintSet.BOTTOM);
    constraintSet.connect(R.id.line, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, LINE_MARGIN);
    constraintSet.connect(R.id.line,  ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, LINE_MARGIN);
    // MATCH_CONSTRAINT stretches the divider between the two LINE_MARGIN insets; with the default
    // 12dp, for example, it spans the full width minus 24dp.
    constraintSet.constrainWidth(R.id.line, ConstraintSet.MATCH_CONSTRAINT);
    constraintSet.constrainHeight(R.id.line, SizeUtils.dp2px(1));

    constraintSet.centerVertically(R.id.more,  ConstraintSet.PARENT_ID);
    constraintSet.connect(R.id.more,  ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, SizeUtils.dp2px(20));

    constraintSet.applyTo(this);
  }

  public void setContent(SpannableStringBuilder content) {
    centerContent.setText(content);
  }

  /**
   * Both overloads replace the right text. Only this one overrides the colour set in setupView,
   * and that colour stays for later calls of the one-argument form.
   */
  public void setRightContent(String content, @ColorInt int color) {
    rightContent.setText(content);
    rightContent.setTextColor(color);
  }
  public void setRightContent(String content) {
    rightContent.setText(content);
  }

  @BindingAdapter("icon")
  public static void vitViewI(TitleView view, Drawable icon) {
    if (view.isInEditMode()) return;
    view.setIcon(icon);
  }

  public void setIcon(Drawable icon) {
    this.icon.setImageDrawable(icon);
  }
  public void setTitle(String title) {
    this.title.setText(title);
  }

  @BindingAdapter("title")
  public static void vitViewT(TitleView view, String title) {
    if (view.isInEditMode()) return;
    // A null or empty title is ignored, so the previous title stays instead of being cleared.
    if (Strings.isNullOrEmpty(title)) {
      return;
    }

    view.setTitle(title);
  }

  @BindingAdapter("lineMargin")
  public static void fline(TitleView view, int lineMargin) {
    if (view.isInEditMode()) return;
    // The bound value is taken as dp and converted to pixels, so 16 becomes 16 times the screen
    // density. constraintView is rerun because the margin is read only when the constraints are
    // built.
    view.LINE_MARGIN = SizeUtils.dp2px((float)lineMargin);
    view.constraintView();
  }

  @BindingAdapter("more")
  public static void more(TitleView view, boolean show) {
    if (view.isInEditMode()) return;
    // The arrow starts GONE in setupView, so it appears only once this adapter is bound with true.
    view.rightArrow.setVisibility(show?VISIBLE:GONE);
  }
}
