/*
 * Shows a message as a short toast through ToastUtils, with overloads taking a string or an int
 * message.
 */
package cn.droidlover.xdroidmvp.kit;

import android.app.Activity;

import com.blankj.utilcode.utils.ToastUtils;

public class Snack {

    public static void showMessage(Activity context, String msg) {
        ToastUtils.showShortToast(msg);
    }

    public static void showMessage(Activity context, int msg) {
        ToastUtils.showShortToast(msg);
    }

}
