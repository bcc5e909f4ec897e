/*
 * Footer handed to XRecyclerView as its load-more UI: the list calls onLoading while it fetches
 * the next page and onLoadMoreComplete afterwards, and the footer switches between a spinner and a
 * text hint.
 */
package com.valdebex.android.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.utilcode.utils.SizeUtils;

/**
 * Load-more footer: a spinner with "正在加载..." while the next page loads, then a hint whether
 * more pages follow.
 */
public class MoreLoadFooter extends LinearLayout implements XRecyclerView.LoadMoreUIHandler {
    private ProgressBar progressBar;
    private TextView text;

    public MoreLoadFooter(Context context) {
        this(context, null);
    }

    public MoreLoadFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Full width so the centred contents sit in the middle of the list, not at its left edge.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(12);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // The spinner stays hidden until the first onLoading, so an idle footer shows only its
        // text, which starts empty.
        progressBar.setVisibility(GONE);
        addView(progressBar);
        text = new TextView(context);
        text.setTextSize(12);
        // Left padding keeps the text apart from the spinner when both show.
        text.setPadding(SizeUtils.dp2px(8), 0, 0, 0);
        addView(text);
    }

    @Override
    public void onLoading() {
        progressBar.setVisibility(View.VISIBLE);
        text.setText("正在加载...");
    }

    @Override
    public void onLoadMoreComplete(boolean hasMore) {
        // With hasMore false the end-of-list text stays until the next onLoading.
        progressBar.setVisibility(View.GONE);
        text.setText(hasMore ? "上拉加载更多" : "没有更多了");
    }
}
