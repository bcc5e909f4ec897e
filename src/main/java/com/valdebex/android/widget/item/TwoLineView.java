/*
 * Shows two single-line texts stacked and centred horizontally, both in the same 10sp secondary
 * colour by default. Construction adds the two children and then constrains them; in edit mode it
 * stops first, leaving both fields null, so each binding adapter returns early there. The tc and
 * ts adapters always change both lines together, while content and scontent each set one line's
 * text.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valdebex.android.R;

public class TwoLineView extends ConstraintLayout {
  private static final int FONT_SIZE = 10;

  private TextView content, scontent;

  public TwoLineView(Context context) {
    this(context, null);
  }

  public TwoLineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TwoLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (isInEditMode()) {
      return;
    }

    setupView(context);
    constraintView();

  }


  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    // The first line has no top or bottom anchor, so it sits at the top of the view and the second
    // line hangs below it.
    constraintSet.centerHorizontally(R.id.content, ConstraintSet.PARENT_ID);
    constraintSet.connect(R.id.content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
    constraintSet.connect(R.id.content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

    constraintSet.centerHorizontally(R.id.scontent, ConstraintSet.PARENT_ID);
    constraintSet.connect(R.id.scontent, ConstraintSet.TOP, R.id.content, ConstraintSet.BOTTOM);
    constraintSet.connect(R.id.scontent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
    constraintSet.connect(R.id.scontent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

    constraintSet.applyTo(this);
  }


  private void setupView(Context context) {
    content = new TextView(context);
    content.setId(R.id.content);
    content.setTextSize(FONT_SIZE);
    content.setTextColor(getResources().getColor(R.color.text_secondary));
    // setSingleLine keeps each text to one line, so long values are cut off instead of wrapping
    // and growing the view's height.
    content.setSingleLine();
    addView(content);

    scontent = new TextView(context);
    scontent.setId(R.id.scontent);
    scontent.setTextSize(FONT_SIZE);
    scontent.setTextColor(getResources().getColor(R.color.text_secondary));
    scontent.setSingleLine();
    addView(scontent);
  }


  @BindingAdapter("tc")
  public static void setTc(TwoLineView view, @ColorInt int color) {
    if (view.isInEditMode()) return;
    view.content.setTextColor(color);
    view.scontent.setTextColor(color);
  }

  @BindingAdapter("ts")
  public static void setTs(TwoLineView view, int size) {
    if (view.isInEditMode()) return;
    // The bound size goes to setTextSize(float) and so is read as sp, the same unit as FONT_SIZE.
    view.content.setTextSize(size);
    view.scontent.setTextSize(size);
  }

  @BindingAdapter("content")
  public static void setContent(TwoLineView view, String content) {
    if (view.isInEditMode()) return;
    // Unlike the title adapters that skip empty input, this passes null or empty text straight
    // through, which clears the line.
    view.content.setText(content);
  }

  @BindingAdapter("scontent")
  public static void setScontent(TwoLineView view, String content) {
    if (view.isInEditMode()) return;
    view.scontent.setText(content);
  }
}
