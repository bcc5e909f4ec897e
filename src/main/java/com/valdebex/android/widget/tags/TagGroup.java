/*
 * Builds one toggleable TextView per tag and flows them into rows that wrap at the content width.
 * onMeasure assigns each child a row and records row heights; with a bounded height it also counts
 * how many rows fit on a page and works out the page count, then sizes itself to the page chosen
 * by currentPosition. onLayout places that page's children and collapses the rest to an empty
 * rect. The first layout after setTags or setCalculator posts the page count to the calculator
 * once.
 */
package com.valdebex.android.widget.tags;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in wrapping rows; a tap toggles a tag and reports its text. When the height is
 * bounded the rows are split into pages of as many rows as fit: the group shows the page set by
 * setCurrentPosition, and after laying out new tags tells the calculator how many pages they need.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public interface Calculator {
        void calculate(int frames);
    }

    private final int spacing = SizeUtils.dp2px(8);
    private OnTagClickListener onTagClickListener;
    private Calculator calculator;
    private int currentPosition;
    /**
     * Page count from the last measure; it is at least 1, even with no tags.
     */
    private int frames = 1;
    /**
     * Keeps the calculator from being called on every layout; it is cleared whenever the tags or
     * the calculator change.
     */
    private boolean reported;
    /**
     * rowOf holds each child's row index in child order, and rowHeights the tallest child of each
     * row; every measure rebuilds both, and onLayout reads them.
     */
    private final List<Integer> rowOf = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();
    /**
     * Inclusive range of rows on the current page; on the final page lastRow can run past the last
     * real row.
     */
    private int firstRow, lastRow;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            addView(createTag(tag));
        }
        // New tags may need a different page count, so the next layout reports again.
        reported = false;
        requestLayout();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setCalculator(Calculator calculator) {
        this.calculator = calculator;
        reported = false;
        requestLayout();
    }

    private TextView createTag(String tag) {
        int accent = getResources().getColor(R.color.colorAccent);
        int normal = Color.parseColor("#999999");
        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setTextSize(12);
        view.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(4), SizeUtils.dp2px(10), SizeUtils.dp2px(4));
        // The selected state switches the text and border to the accent colour; the empty state
        // set matches anything, so it must come after the selected one.
        view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{accent, normal}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(accent));
        background.addState(new int[]{}, frame(normal));
        view.setBackground(background);
        view.setOnClickListener(v -> {
            // Selection is toggled before the report, and the listener receives only the tag's
            // text, not whether the tag is now on or off.
            v.setSelected(!v.isSelected());
            if (onTagClickListener != null) onTagClickListener.onTagClick(tag);
        });
        return view;
    }

    private GradientDrawable frame(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(12));
        drawable.setStroke(SizeUtils.dp2px(1), color);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        rowOf.clear();
        rowHeights.clear();
        int x = 0;
        int row = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag may be no wider than a row, while its height is left unconstrained.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A new row starts at the first child or when the child would pass the right edge, and
            // x includes the spacing after each tag; e.g. with width 300, tags of 120 and 150
            // share a row (128 + 150 = 278), but a third tag of 40 at x 286 would reach 326, so it
            // wraps.
            if (row < 0 || x + child.getMeasuredWidth() > width) {
                row++;
                x = 0;
                rowHeights.add(0);
            }
            rowOf.add(row);
            rowHeights.set(row, Math.max(rowHeights.get(row), child.getMeasuredHeight()));
            x += child.getMeasuredWidth() + spacing;
        }
        int rows = rowHeights.size();
        int perPage = rows;
        int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // An unspecified height puts every row on one page. Otherwise rows are added while the
        // next one fits, counting a spacing after each; e.g. with 80 px available, 30 px rows and
        // spacing 8, rows fit at 0 and 38, but 76 + 30 does not, so a page holds 2 rows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && rows > 0) {
            int used = 0;
            perPage = 0;
            while (perPage < rows && used + rowHeights.get(perPage) <= available) {
                used += rowHeights.get(perPage) + spacing;
                perPage++;
            }
            // A page holds at least one row, even if that row is taller than the space, so the
            // division below never divides by zero.
            perPage = Math.max(perPage, 1);
        }
        // Ceiling division: 5 rows at 2 per page gives (5 + 1) / 2 = 3 pages.
        frames = rows == 0 ? 1 : (rows + perPage - 1) / perPage;
        // A position past the last page shows the last page; with perPage 2, page 1 covers rows 2
        // and 3.
        firstRow = Math.min(currentPosition, frames - 1) * perPage;
        lastRow = firstRow + perPage - 1;
        int height = getPaddingTop() + getPaddingBottom();
        for (int r = firstRow; r <= lastRow && r < rows; r++) {
            height += rowHeights.get(r) + (r > firstRow ? spacing : 0);
        }
        // resolveSize caps the page height at an AT_MOST limit and replaces it with an EXACTLY
        // size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int row = firstRow;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childRow = rowOf.get(i);
            if (childRow < firstRow || childRow > lastRow) {
                // Children off the page get a zero-size frame instead of being removed, so they
                // stay attached and keep their selected state.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (childRow != row) {
                // Moving to a new row advances y by the height of the row just finished plus
                // spacing; rows arrive in ascending order because rowOf never decreases with child
                // index.
                y += rowHeights.get(row) + spacing;
                row = childRow;
                x = getPaddingLeft();
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
        }
        if (!reported && calculator != null) {
            reported = true;
            int count = frames;
            // Posting runs the calculator after this layout pass, and count captures the value so
            // it is not affected by changes to frames before then.
            post(() -> calculator.calculate(count));
        }
    }
}
