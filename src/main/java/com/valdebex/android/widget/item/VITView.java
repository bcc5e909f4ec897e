/*
 * Draws a vertical tile: an icon stacked above a title, with a red circular badge over the icon
 * that shows a count. Construction adds the three children and constrains them, or stops in edit
 * mode and leaves them null, which is why each binding adapter returns early there. The title is
 * anchored to the bottom and the icon hangs above it, so the tile is built upward from its bottom
 * edge. The vitViewN adapter toggles and fills the badge.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

public class VITView extends ConstraintLayout {
  private static final int TITLE_FONT_SIZE = 12;
  private static final int NEWS_FONT_SIZE = 9;
  private static final int TITLE_MARGIN_RIGHT = SizeUtils.dp2px(12);
  private static final int NEWS_MARGIN_LEFT = SizeUtils.dp2px(12);
  private static final int NEWS_MARGIN_BOTTOM = SizeUtils.dp2px(10);
  private static final int NEWS_HEIGHT = SizeUtils.dp2px(15);
  private static final int TITLE_MARGIN_TOP = SizeUtils.dp2px(8);

  private ImageView icon;
  private TextView title;
  private TextView news;

  public VITView(Context context) {
    this(context, null);
  }

  public VITView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VITView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    title.setTextSize(TITLE_FONT_SIZE);
    title.setTextColor(getResources().getColor(R.color.text_primary));
    addView(title);

    news = new TextView(context);
    news.setId(R.id.news);
    news.setGravity(Gravity.CENTER);
    news.setTextSize(NEWS_FONT_SIZE);
    news.setBackground(getResources().getDrawable(R.drawable.circle_red));
    news.setTextColor(Color.WHITE);
    // The badge starts INVISIBLE and stays that way until vitViewN is bound with a non-zero
    // number.
    news.setVisibility(INVISIBLE);
    addView(news);
  }

  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    // TITLE_MARGIN_RIGHT serves as both the start and the end inset, so the title is centred
    // between two 12dp margins.
    constraintSet.connect(R.id.title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, TITLE_MARGIN_RIGHT);
    constraintSet.connect(R.id.title, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    constraintSet.connect(R.id.title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, TITLE_MARGIN_RIGHT);

    constraintSet.centerHorizontally(R.id.icon, R.id.title);
    // The icon's bottom sits 8dp above the title's top, so TITLE_MARGIN_TOP is the gap between the
    // two views rather than a top margin on the title.
    constraintSet.connect(R.id.icon, ConstraintSet.BOTTOM, R.id.title, ConstraintSet.TOP, TITLE_MARGIN_TOP);

    constraintSet.connect(R.id.news, ConstraintSet.BOTTOM, R.id.icon, ConstraintSet.BOTTOM, NEWS_MARGIN_BOTTOM);
    constraintSet.connect(R.id.news, ConstraintSet.START, R.id.icon, ConstraintSet.START, NEWS_MARGIN_LEFT);
    constraintSet.constrainHeight(R.id.news, NEWS_HEIGHT);
    // NEWS_HEIGHT sets both sides, which keeps the badge square at 15dp.
    constraintSet.constrainWidth(R.id.news, NEWS_HEIGHT);

    constraintSet.applyTo(this);
  }

  @BindingAdapter("vitViewT")
  public static void vitViewT(VITView vitView, String title) {
    if (vitView.isInEditMode()) return;
    if (Strings.isNullOrEmpty(title)) {
      return;
    }
    vitView.title.setText(title);
  }

  @BindingAdapter("vitViewI")
  public static void vitViewI(VITView vitView, Drawable icon) {
    if (vitView.isInEditMode()) return;
    vitView.icon.setImageDrawable(icon);
  }

  @BindingAdapter("vitViewN")
  public static void vitViewN(VITView vitView, int number) {
    if (vitView.isInEditMode()) return;
    // Only exactly 0 hides the badge; any other value, including a negative one, shows it. Counts
    // above 99 are capped, so 150 displays as 99, while -3 displays as -3.
    if (number == 0) {
      vitView.news.setVisibility(INVISIBLE);
    } else {
      vitView.news.setVisibility(VISIBLE);
      if (number > 99) {
        number = 99;
      }
      vitView.news.setText("" + number);
    }
  }
}
