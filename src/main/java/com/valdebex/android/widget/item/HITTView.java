/*
 * Lays out an icon, a title and a value in one vertically centered row, building the three
 * children in code and chaining them left to right with ConstraintSet. Data binding fills them
 * through the hittViewI, hittViewT and hittViewC attributes. In the layout editor the constructor
 * stops before creating children, and every adapter returns early there for the same reason.
 */
package com.valdebex.android.widget.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

/**
 * 本：icon title
 */
public class HITTView extends ConstraintLayout {

    private static final int TITLE_FONT_SIZE = 14;

    private ImageView icon;
    private TextView title;
    private TextView content;

    /**
     * Pixel values computed once, when the class loads.
     */
    private static final int ICON_MARGIN_LEFT = SizeUtils.dp2px(12);
    private static final int MARGIN_LEFT = SizeUtils.dp2px(6);

    private static final int CONTENT_FONT_SIZE = 14;

    public HITTView(Context context) {
        this(context, null);
    }

    public HITTView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HITTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipping setup here leaves the layout preview with an empty container.
        if (isInEditMode()) return;
        setupView(context);
        constraintView();
    }

    private void setupView(Context context) {

        // 图标
        icon = new ImageView(context);
        // Constraints address children by id, so each id must be set before constraintView runs.
        icon.setId(R.id.icon);
        addView(icon);

        // 名称
        title = new TextView(context);
        title.setId(R.id.title);
        title.setTextSize(TITLE_FONT_SIZE);
        title.setTextColor(getResources().getColor(R.color.text_primary));
        addView(title);

        // 值
        content = new TextView(context);
        content.setId(R.id.content);
        content.setTextSize(CONTENT_FONT_SIZE);
        content.setTextColor(getResources().getColor(R.color.colorAccent));
        content.setText(R.string.default_text);
        addView(content);
    }

    public void constraintView() {

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the children's current layout params, so only the constraints set below
        // change.
        constraintSet.clone(this);

        constraintSet.centerVertically(R.id.icon, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.icon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ICON_MARGIN_LEFT);

        constraintSet.centerVertically(R.id.title, ConstraintSet.PARENT_ID);
        // Each view starts after the previous one's end: the icon sits 12dp from the parent start,
        // and the title and content each sit 6dp after the view before them.
        constraintSet.connect(R.id.title, ConstraintSet.START, R.id.icon, ConstraintSet.END, MARGIN_LEFT);

        constraintSet.centerVertically(R.id.content, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.content, ConstraintSet.START, R.id.title, ConstraintSet.END, MARGIN_LEFT);

        constraintSet.applyTo(this);
    }

    @BindingAdapter("hittViewI")
    public static void hittViewI(HITTView view, Drawable icon) {
        if (view.isInEditMode()) return;
        view.icon.setImageDrawable(icon);
    }

    @BindingAdapter("hittViewT")
    public static void hittViewT(HITTView view, String title) {
        if (view.isInEditMode()) return;
        // A null or empty title keeps the current text instead of clearing it.
        if(Strings.isNullOrEmpty(title)) return;
        view.title.setText(title);
    }

    @BindingAdapter("hittViewC")
    public static void hittViewC(HITTView view, String content) {
        if (view.isInEditMode()) return;
        if(Strings.isNullOrEmpty(content)) return;
        // Content is shown only when Money.checkMoney accepts it; otherwise the earlier text, at
        // first default_text, stays.
        if (Money.checkMoney(content)) view.content.setText(content);
    }
}
