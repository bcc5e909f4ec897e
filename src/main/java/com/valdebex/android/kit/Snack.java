/*
 * Shows a message, given as text or as a string resource id, in a short toast through ToastUtils.
 */
package com.valdebex.android.kit;

import android.app.Activity;

import com.blankj.utilcode.utils.ToastUtils;

public class Snack {
    public static void showMessage(Activity context, String message) {
        ToastUtils.showShortToast(message);
    }

    public static void showMessage(Activity context, int message) {
        ToastUtils.showShortToast(message);
    }
}
