package com.valdebex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;

/**
 * Error state shown in place of a list; the host sets the click that retries.
 */
public class StateView extends TextView {

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        int padding = SizeUtils.dp2px(24);
        setPadding(padding, padding, padding, padding);
        setText("网络不给力，点击重试");
    }
}
