/*
 * Builds one message-category row entirely in code: a SmallIconView icon, a title and a
 * single-line content line, laid out with a ConstraintSet. The constructors create the children
 * and then constrain them, in that order, because the constraint set is cloned from children
 * already added and addressed by their ids. Callers fill the row by passing a Model, made through
 * its builder, to drawData. drawData also decides whether the row is shown and wires its click to
 * open the message list for that category.
 */
package com.valdebex.android.app.mall.message.widget;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.message.ui.MessageListActivity;
import com.valdebex.android.widget.item.SmallIconView;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;

public class MessageItemView extends ConstraintLayout{
    /**
     * Holds the values drawData reads. Its constructor is package-private, so code in other
     * packages creates instances through builder().
     */
    public static class Model {
        private String icon;
        private int num;
        private String title;
        private String content;
        private String categoryId;

        Model(String icon, int num, String title, String content, String categoryId) {
            this.icon = icon;
            this.num = num;
            this.title = title;
            this.content = content;
            this.categoryId = categoryId;
        }

        /**
         * Collects fields one setter at a time, each returning the builder so calls can be chained
         * before build(). Unset strings stay null and num stays 0: a null icon, title or
         * categoryId hides the row, and a null content gets the placeholder text.
         */
        public static class ModelBuilder {
            private String icon;
            private int num;
            private String title;
            private String content;
            private String categoryId;

            ModelBuilder() {}

            public Model build(){
                return new Model( icon, num, title, content, categoryId);
            }

            public ModelBuilder categoryId(String categoryId) {
                this.categoryId = categoryId;
                return this;
            }

            public ModelBuilder content(String content) {
                this.content = content;
                return this;
            }

            public ModelBuilder icon(String icon) {
                this.icon = icon;
                return this;
            }

            public ModelBuilder num(int num) {
                this.num = num;
                return this;
            }

            public ModelBuilder title(String title) {
                this.title = title;
                return this;
            }

            @Override
            public String toString() {
                return "MessageItemView.Model.ModelBuilder(icon=" + this.icon + ", num=" + this.num + ", title=" + this.title + ", content=" + this.content + ", categoryId=" + this.categoryId + ")";
            }
        }

        public static ModelBuilder builder() {
            return new ModelBuilder();
        }
    }

    private SmallIconView icon;
    private TextView title;
    private TextView content;

    public MessageItemView(Context context) {
        this(context, null);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no children are created, so the preview shows an empty container.
        if (isInEditMode()) {
            return;
        }
        setupView(context);
        constraintView();
    }

    private void setupView(Context context) {
        icon = new SmallIconView(context);
        icon.setId(R.id.itemIcon);
        addView(icon);

        title = new TextView(context);
        title.setId(R.id.title);
        title.setTextColor(getResources().getColor(R.color.text_primary));
        title.setTextSize(15f);
        addView(title);

        content = new TextView(context);
        content.setId(R.id.content);
        // Single line with an end ellipsis cuts long previews at the right edge instead of
        // wrapping them.
        content.setSingleLine();
        content.setEllipsize(TextUtils.TruncateAt.END);
        content.setTextSize(13f);
        content.setTextColor(getResources().getColor(R.color.text_secondary));
        addView(content);
        setBackgroundResource(R.drawable.touch_bg);
        // The 68dp minimum leaves room for the title 12dp below the top and the content 12dp above
        // the bottom.
        setMinHeight(SizeUtils.dp2px(68f));
    }

    public void constraintView() {
        // Cloning copies the current children's constraints, so this must run after setupView has
        // added views with the itemIcon, title and content ids.
        ConstraintSet constraintSet = new ConstraintSet() ;
        constraintSet.clone(this);

        constraintSet.centerVertically(R.id.itemIcon, ConstraintSet.PARENT_ID);
        constraintSet.connect(R.id.itemIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SizeUtils.dp2px(20f));

        constraintSet.connect(R.id.title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SizeUtils.dp2px(54f));
        constraintSet.connect(R.id.title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(12f));

        // MATCH_CONSTRAINT width stretches the content from the title's start edge to 16dp short
        // of the parent's end, which bounds it so the ellipsis can take effect.
        constraintSet.constrainWidth(R.id.content, ConstraintSet.MATCH_CONSTRAINT_SPREAD);
        constraintSet.connect(R.id.content, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(12f));
        constraintSet.connect(R.id.content, ConstraintSet.START, R.id.title, ConstraintSet.START);
        constraintSet.connect(R.id.content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, SizeUtils.dp2px(16f));

        constraintSet.applyTo(this);
    }

    public void drawData(Model model, Activity activity) {
        // A row missing its icon, title or category id is hidden and gets no click listener.
        // A complete model makes it visible again.
        if (Strings.isNullOrEmpty(model.icon) || Strings.isNullOrEmpty(model.title) || Strings.isNullOrEmpty(model.categoryId)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // An empty preview is replaced inside the model itself with a fixed placeholder text, so
        // the caller's model keeps that value afterwards.
        if (Strings.isNullOrEmpty(model.content)) {
            model.content = "暂无消息";
        }
        SmallIconView.iconViewIUrl(icon, model.icon);
        // Only presence is passed on: num 5 and num 1 both pass 1, while zero or a negative count
        // passes 0.
        SmallIconView.iconViewN(icon, model.num > 0 ? 1 : 0);
        title.setText(model.title);
        content.setText(model.content);
        // The listener captures this model and activity, so rebinding with a new model replaces
        // the category the tap opens.
        setOnClickListener(v -> {
            MessageListActivity.launch(activity, model.title, model.categoryId);
        });
    }
}
