/*
 * Single-line, end-ellipsized goods title in 14sp primary text, which drawTitle prefixes with
 * image badges for promotion and new goods. Callers build a GoodsTitle with its builder and pass
 * it to drawTitle, which can also switch the view to multi-line.
 */
package com.valdebex.android.app.mall.goods.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.droidlover.xdroidmvp.kit.SpannableString;

import com.valdebex.android.R;
import com.google.common.base.Strings;

import lombok.Builder;

public class GoodsTitleTv extends AppCompatTextView {

	public GoodsTitleTv(Context context) {
		this(context, null);
	}

	public GoodsTitleTv(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GoodsTitleTv(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (isInEditMode()) {
			return;
		}
		setEllipsize(TextUtils.TruncateAt.END);
		setTextColor(getResources().getColor(R.color.text_primary));
		setTextSize(14);
		setSingleLine();
	}

	public void drawTitle(GoodsTitle goodsTitle) {
		// A null or empty title leaves whatever text was shown before.
		if (Strings.isNullOrEmpty(goodsTitle.title)) {
			return;
		}

		// Badges come in a fixed order: the promotion icon when promotionId is nonzero, then the
		// new icon when isNew is exactly 1, then the title.
		SpannableString.Builder builder = SpannableString.getBuilder(" ");
		if (goodsTitle.promotionId != 0) {
			builder.setVResourceId(R.drawable.ic_goods_promotion).append(" ")
					.setResourceId(R.drawable.trance_space).append(" ");
		}

		if (goodsTitle.isNew == 1) {
			builder.setVResourceId(R.drawable.ic_goods_new).append(" ")
					.setResourceId(R.drawable.trance_space).append(" ");
		}
		builder.append(goodsTitle.title);
		setText(builder.create());
		// The switch is one-way: a later title with isMultiLine false does not restore single-line
		// mode.
		if (goodsTitle.isMultiLine) {
			setMaxLines(2);
			setSingleLine(false);
		}
	}

	@Builder
	public static class GoodsTitle {
		private final String title;
		private final int isNew;
		private final int promotionId;
		private boolean isMultiLine;
	}
}
