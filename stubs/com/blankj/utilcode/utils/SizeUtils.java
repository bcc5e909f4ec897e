// Stand-in for blankj utilcode 1.x SizeUtils: dp/px conversion and view size helpers.
package com.blankj.utilcode.utils;

import android.view.View;
import android.view.ViewGroup;

public final class SizeUtils {
    private SizeUtils() {
    }

    public interface onGetSizeListener {
        void onGetSize(View view);
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** Calls the listener once the view has been laid out. */
    public static void forceGetViewSize(final View view, final onGetSizeListener listener) {
        view.post(() -> {
            if (listener != null) listener.onGetSize(view);
        });
    }

    public static int getMeasuredWidth(View view) {
        return measureView(view)[0];
    }

    public static int getMeasuredHeight(View view) {
        return measureView(view)[1];
    }

    private static int[] measureView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, lp.width), ViewGroup.getChildMeasureSpec(0, 0, lp.height));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
