/*
 * Text-only load-more footer for XRecyclerView that stays blank except once the list reports there
 * are no more pages.
 */
package com.valdebex.android.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.utilcode.utils.SizeUtils;

/**
 * Plain text footer for lists that load in one go: empty while loading, "没有更多了" at the end.
 */
public class SimpleFooter extends TextView implements XRecyclerView.LoadMoreUIHandler {

    public SimpleFooter(Context context) {
        this(context, null);
    }

    public SimpleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setTextSize(12);
        int padding = SizeUtils.dp2px(12);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onLoading() {
        // Blank while loading, since this footer has no spinner to show.
        setText("");
    }

    @Override
    public void onLoadMoreComplete(boolean hasMore) {
        // hasMore true clears the text, so the footer reads as an end marker only after the last
        // page has arrived.
        setText(hasMore ? "" : "没有更多了");
    }
}
