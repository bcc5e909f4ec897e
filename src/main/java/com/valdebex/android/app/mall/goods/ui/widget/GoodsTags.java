/*
 * Horizontal strip of up to two small images loaded from URLs and shown as tag badges. The
 * constructor creates both image slots once. drawTags, which data binding also reaches through the
 * "tags" attribute, shows one slot per URL and hides the whole strip when there are none.
 */
package com.valdebex.android.app.mall.goods.ui.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.blankj.utilcode.utils.SizeUtils;

import java.util.List;

public class GoodsTags extends LinearLayout {
	/**
	 * Sizes are in dp and are converted to pixels with SizeUtils.dp2px when the views are added:
	 * each tag is 14 high by 28 wide, and the gap between tags is 4.
	 */
	private static final int TAG_HEIGHT = 14;
	private static final int TAG_WIDTH = TAG_HEIGHT * 2;
	private static final int TAG_MARGIN = 4;

	public GoodsTags(Context context) {
		this(context, null);
	}

	public GoodsTags(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GoodsTags(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// In the layout editor no children are created, so a later drawTags finds no slots to
		// fill.
		if (isInEditMode()) {
			return;
		}
		setOrientation(HORIZONTAL);
		for (int i = 0; i < 2; i++) {
			ImageView iv = new ImageView(context);
			// the second tag is wider by the left padding that separates it from the first
			addView(iv, SizeUtils.dp2px(i == 0 ? TAG_WIDTH : TAG_WIDTH + TAG_MARGIN), SizeUtils.dp2px(TAG_HEIGHT));
		}
		ImageView viewById = (ImageView) getChildAt(1);
		viewById.setPadding(SizeUtils.dp2px(TAG_MARGIN), 0, 0, 0);
	}


	public void drawTags(List<String> items) {
		if (items == null || items.size() == 0) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);
		// Only the first two URLs are shown because there are two slots. With one URL the second
		// slot is hidden; for example, ["a"] shows slot 0 with a and hides slot 1.
		for (int i = 0; i < getChildCount(); i++) {
			ImageView child = (ImageView) getChildAt(i);
			if (i < items.size()) {
				child.setVisibility(VISIBLE);
				ILFactory.getLoader().loadNet(child, items.get(i), ILoader.Options.defaultOptions());
			} else {
				child.setVisibility(GONE);
			}
		}
	}

	@BindingAdapter(value = {"tags"})
	public static void setTags(GoodsTags goodsTags, List<String> items) {
		goodsTags.drawTags(items);
	}

}
