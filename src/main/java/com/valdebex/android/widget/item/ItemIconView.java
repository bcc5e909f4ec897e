/*
 * Draws one settings-style row: an optional icon, a title, a right-hand content text, an arrow and
 * an optional bottom divider, all created in code and placed with ConstraintSet. drawItem takes an
 * Item, built through its Lombok builder, and applies its text, visibility, click handler and
 * size. The small flag changes the title's vertical margin and the content text size, so drawItem
 * re-runs constraintView when it is set. guidePlace is an invisible view spanning from the icon's
 * start to the title's end, exposed for callers that need that area.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.common.base.Strings;

import lombok.Builder;
import lombok.Getter;

/**
 * icon title more content&line
 */
public class ItemIconView extends ConstraintLayout {

    private static final int TITLE_MARGIN_LEFT = SizeUtils.dp2px(12);

    private ImageView icon;
    private TextView title;
    private ImageView more;
    private TextView content;
    private View line;
    private View guidePlace;
    /**
     * Starts false and is only ever set to true by drawItem, so a view reused for a normal item
     * keeps the small sizes.
     */
    private boolean small;

    public ItemIconView(Context context) {
        this(context, null);
    }

    public ItemIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        constraintView();
    }

    private void initView(Context context) {
        setBackground(getResources().getDrawable(R.drawable.touch_bg));

        guidePlace = new View(context);
        guidePlace.setId(R.id.guide_place);
        addView(guidePlace);

        icon = new ImageView(context);
        icon.setId(R.id.icon);
        // Hidden until drawItem gets a non-zero icon resource.
        icon.setVisibility(GONE);
        addView(icon);

        title = new TextView(context);
        title.setId(R.id.title);
        title.setTextSize(14);
        title.setTextColor(getResources().getColor(R.color.text_primary));
        addView(title);

        more = new ImageView(context);
        more.setId(R.id.more);
        more.setImageResource(R.drawable.ic_arrow_right);
        addView(more);

        line = new View(context);
        line.setId(R.id.line);
        line.setBackgroundColor(getResources().getColor(R.color.line));
        line.setVisibility(GONE);
        addView(line);

        content = new TextView(context);
        content.setId(R.id.content);
        // small is still false here, so the content starts at 14sp.
        content.setTextSize(getTextSize());
        content.setTextColor(getResources().getColor(R.color.text_third));
        addView(content);
    }

    private void constraintView() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        constraintSet.connect(R.id.guide_place, ConstraintSet.START, R.id.icon, ConstraintSet.START);
        constraintSet.connect(R.id.guide_place, ConstraintSet.END, R.id.title, ConstraintSet.END);
        constraintSet.connect(R.id.guide_place, ConstraintSet.TOP, R.id.title, ConstraintSet.TOP);
        constraintSet.connect(R.id.guide_place, ConstraintSet.BOTTOM, R.id.title, ConstraintSet.BOTTOM);
        // Zero size with both sides connected makes the view stretch between its anchors: from
        // icon start to title end, and from title top to title bottom.
        constraintSet.constrainWidth(R.id.guide_place, 0);
        constraintSet.constrainHeight(R.id.guide_place, 0);

        constraintSet.centerVertically(R.id.icon, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.icon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SizeUtils.dp2px(12));

        constraintSet.centerVertically(R.id.title, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.title, ConstraintSet.START, R.id.icon, ConstraintSet.END, TITLE_MARGIN_LEFT);
        // With both top and bottom connected, these margins set the row height: the title height
        // plus 18dp above and below, or 12dp each when small.
        constraintSet.connect(R.id.title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, getTextMargin());
        constraintSet.connect(R.id.title, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, getTextMargin());

        constraintSet.centerVertically(R.id.more, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.more, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, SizeUtils.dp2px(14));

        // The divider spans from the title's start to the parent's end, so it is indented past the
        // icon.
        constraintSet.constrainWidth(R.id.line, 0);
        constraintSet.constrainHeight(R.id.line, SizeUtils.dp2px(1));
        constraintSet.connect(R.id.line, ConstraintSet.START, R.id.title, ConstraintSet.START);
        constraintSet.connect(R.id.line, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(R.id.line, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        constraintSet.centerVertically(R.id.content, ConstraintSet.PARENT_ID);
        // Content is right-aligned 6dp to the left of the arrow.
        constraintSet.connect(R.id.content, ConstraintSet.END, R.id.more, ConstraintSet.START, SizeUtils.dp2px(6));

        constraintSet.applyTo(this);
    }

    private int getTextSize() {
        return small ? 12 : 14;
    }

    private int getTextMargin() {
        return small ? SizeUtils.dp2px(12) : SizeUtils.dp2px(18);
    }

    public void drawItem(Item item) {
        title.setText(item.title);
        line.setVisibility(item.line ? VISIBLE : GONE);

        // An icon value of 0 hides the icon and skips loading it.
        icon.setVisibility(item.icon == 0 ? GONE : VISIBLE);
        if (item.icon != 0) icon.setImageResource(item.icon);

        // Without a handler the arrow is hidden and no listener is set, so any listener set
        // earlier stays.
        if (item.handler != null) {
            setOnClickListener(item.handler);
        } else {
            more.setVisibility(GONE);
        }

        // hideMore hides the arrow even when a handler is set.
        if (item.hideMore) {
            more.setVisibility(GONE);
        }

        // Only a true flag triggers the relayout; the title margins change from 18dp to 12dp and
        // the content size from 14 to 12.
        if(item.small) {
            small = item.small;
            constraintView();
            content.setTextSize(getTextSize());
        }
        // With a note, content and note are shown together and the note gets the accent color; an
        // empty content is replaced by a fixed prefix.
        if (!Strings.isNullOrEmpty(item.note)) {
            SpannableStringBuilder sb = SpannableStringUtils
                    .getBuilder(Strings.isNullOrEmpty(item.content) ? "新增：" : item.content)
                    .append(item.note)
                    .setForegroundColor(getResources().getColor(R.color.colorAccent))
                    .create();
            content.setText(sb);
        } else {
            content.setText(item.content);
        }
    }

    public View getGuidePlace() {
        return guidePlace;
    }

    /**
     * Lombok generates getters for all fields, and the builder goes through the package-private
     * constructor.
     */
    @Getter
    public static class Item {
        private String title;
        private String content;
        private String note;
        private boolean small;
        private boolean line;
        private int icon;
        private boolean hideMore;
        private OnClickListener handler;

        /**
         * Builder fields left unset default to null, false or 0, which drawItem treats as no icon,
         * no divider and normal size.
         */
        @Builder
        Item(String title, String content,String note,
              boolean small, boolean line, int icon, boolean hideMore, OnClickListener handler) {
            this.title = title;
            this.content = content;
            this.note = note;
            this.small = small;
            this.line = line;
            this.icon = icon;
            this.hideMore = hideMore;
            this.handler = handler;
        }
    }
}
