/*
 * Builds a row with a title on the left and an arrow image on the right, entirely in code.
 * Construction first creates and adds both children in setupView, then constraintView clones the
 * current layout, pins the children by id and applies it; the order matters because the
 * constraints refer to ids that exist only once the children are added. setupData then fills the
 * title from an Item and either makes the whole row clickable or hides the arrow.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;

import lombok.Builder;

public class ItemView extends ConstraintLayout {
  private TextView title;
  private ImageView more;

  public ItemView(Context context) {
    this(context, null);
  }

  public ItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context);
    constraintView();
  }

  public void setupView(Context context) {
    title = new TextView(context);
    title.setId(R.id.title);
    title.setTextSize(14);
    title.setTextColor(getResources().getColor(R.color.text_primary));

    more = new ImageView(context);
    more.setId(R.id.more);
    more.setImageResource(R.drawable.ic_arrow_right);

    addView(title);
    addView(more);
  }

  public void constraintView() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);
    constraintSet.connect(R.id.title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, getMargin());
    constraintSet.connect(R.id.title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, getTextMargin());
    constraintSet.connect(R.id.title, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, getTextMargin());
    constraintSet.connect(R.id.more, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, getMargin());
    constraintSet.centerVertically(R.id.more, ConstraintSet.PARENT_ID);
    constraintSet.applyTo(this);
  }

  private int getMargin() {
    return (int) getResources().getDimension(R.dimen.activity_margin);
  }

  private int getTextMargin() {
    return (int) getResources().getDimension(R.dimen.activity_margin_text);
  }

  /**
   * A non-null handler becomes the row's click listener and the arrow stays visible; with no
   * handler the arrow is set to GONE. Nothing here sets the arrow back to VISIBLE, so a later call
   * with a handler after a null one leaves it hidden.
   */
  public void setupData(Item item) {
    title.setText(item.title);
    if (item.handler != null) {
      setOnClickListener(item.handler);
    } else {
      more.setVisibility(GONE);
    }
  }

  @Builder
  public static class Item {
    private String title;
    private View.OnClickListener handler;
  }

}
