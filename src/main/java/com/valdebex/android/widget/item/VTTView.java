/*
 * Shows a small title with a larger centred value beneath it; the value starts as the default_text
 * string. Construction adds both texts and constrains them, except in edit mode, where it returns
 * first and leaves both fields null; every binding adapter returns early in edit mode for that
 * reason. The title adapter ignores empty input, and the content adapter also requires the text to
 * pass Money.checkMoney.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

public class VTTView extends ConstraintLayout {
  private static final int CONTENT_MARGIN_LR = SizeUtils.dp2px(12);
  private static final int CONTENT_MARGIN_TOP = SizeUtils.dp2px(6);
  private static final int CONTENT_FONT_SIZE = 14;
  private static final int TITLE_FONT_SIZE = 12;

  private TextView title;
  private TextView content;

  public VTTView(Context context) {
    this(context, null);
  }

  public VTTView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VTTView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (isInEditMode()) {
      return;
    }

    setupView(context);
    constraintView();
  }

  private void setupView(Context context) {
    title = new TextView(context);
    title.setId(R.id.title);
    title.setTextSize(TITLE_FONT_SIZE);
    title.setTextColor(getResources().getColor(R.color.text_primary));
    addView(title);

    content = new TextView(context);
    content.setId(R.id.content);
    content.setGravity(Gravity.CENTER);
    content.setTextSize(CONTENT_FONT_SIZE);
    content.setTextColor(getResources().getColor(R.color.text_primary));
    // This placeholder remains until vttViewC receives text that passes both of its checks.
    content.setText(R.string.default_text);
    addView(content);
  }

  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    // The title has no vertical anchor, so it sits at the top and the content hangs 6dp below it;
    // both keep CONTENT_MARGIN_LR on each side.
    constraintSet.centerHorizontally(R.id.title, ConstraintSet.PARENT_ID);
    constraintSet.connect(R.id.title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, CONTENT_MARGIN_LR);
    constraintSet.connect(R.id.title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, CONTENT_MARGIN_LR);

    constraintSet.centerHorizontally(R.id.content, ConstraintSet.PARENT_ID);
    constraintSet.connect(R.id.content, ConstraintSet.TOP, R.id.title, ConstraintSet.BOTTOM, CONTENT_MARGIN_TOP);
    constraintSet.connect(R.id.content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, CONTENT_MARGIN_LR);
    constraintSet.connect(R.id.content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, CONTENT_MARGIN_LR);

    constraintSet.applyTo(this);
  }

  @BindingAdapter("vttViewT")
  public static void vttViewTitle(VTTView vttView, String title) {
    if (vttView.isInEditMode()) return;
    if (Strings.isNullOrEmpty(title)) {
      return;
    }
    vttView.title.setText(title);
  }

  @BindingAdapter("vttViewC")
  public static void vttViewContent(VTTView vttView, String content) {
    if (vttView.isInEditMode()) return;
    if (Strings.isNullOrEmpty(content)) {
      return;
    }
    // Text that is non-empty but fails Money.checkMoney is dropped without clearing anything, so
    // the view keeps its previous value or the default_text placeholder.
    if (Money.checkMoney(content)) {
      vttView.content.setText(content);
    }
  }
}
