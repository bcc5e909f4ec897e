/*
 * Gates a payment step on the user's pay password and reports the outcome through an
 * InputListener. usePayPass checks login, offers to set a password when the user has none, and
 * otherwise shows a cached PopEnterPassword at the bottom of rootView. showError reads the
 * server's JSON error payload after a failed check and picks a dialog or a toast. Both methods
 * need context set through the Lombok builder, and usePayPass also needs rootView.
 */
package com.valdebex.android.app.mall.user.kit;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.valdebex.android.app.mall.user.AuthenticationActivity;
import com.valdebex.android.app.mall.user.pop.PopEnterPassword;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.valdebex.android.widget.paypass.InputListener;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

import lombok.Builder;

@Builder
public class PayPassUseKit {
    private FragmentActivity context;
    private View rootView;
    /**
     * Cached popup, reused across calls as long as the same listener is passed; popInputListener
     * records which listener it was built with.
     */
    private PopEnterPassword popEnterPassword;
    private InputListener popInputListener;

    /**
     * Passed to onComplete instead of a password when the user picks the skip button, so listeners
     * must check for it before treating the value as a password.
     */
    public static final String STRING_NOTUSEPASS = "string_notusepass";

    /**
     * 使用支付密码
     * @param skipText 不想设置
     * @param inputListener listener
     */
    public void usePayPass(String skipText, InputListener inputListener) {
        // Without an activity or an anchor view nothing can be shown, so the call is dropped
        // silently and the listener never fires.
        if (context == null || rootView == null) {
            return;
        }
        User user = User.read();
        if (user == null) {
            ToastUtils.showShortToast("用户未登录");
            return;
        }
        if (!user.hasPayPass()) {
            // Here the negative button carries the enable label and opens AuthenticationActivity
            // to set a password, while the positive button shows skipText and reports
            // STRING_NOTUSEPASS.
            ConfirmDialog
                    .newInstance("为了提高您的账户安全，建议您开启支付密码功能")
                    .setTitle("")
                    .setNegativeText("去开启")
                    .setPositiveText(skipText)
                    .setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void positive(int index) {
                            if (inputListener != null) {
                                inputListener.onComplete(STRING_NOTUSEPASS);
                            }
                        }

                        @Override
                        public void negative() {
                            AuthenticationActivity.launchForValidate(context, AuthenticationActivity.TYPE_SETPAYPASS);
                        }
                    })
                    .show(context.getSupportFragmentManager(), ConfirmDialog.TAG);
            return;
        }
        //调起输入框
        if (popEnterPassword == null || popInputListener != inputListener) {
            popEnterPassword = new PopEnterPassword(context, inputListener);
            popInputListener = inputListener;
        }
        // Cleared before each show so that digits from an earlier attempt are not left in the
        // field.
        popEnterPassword.cleanPass();
        popEnterPassword.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showError(NetErrorV2 errorV2, final View.OnClickListener onReenterClick) {
        if (TextUtils.isEmpty(errorV2.getErrorData())) {
            ToastUtils.showShortToast("密码验证失败");
            return;
        }
        // errorData is parsed as a JSON object into a raw Map and only its "error" entry is read,
        // e.g. {"error":"payPwdWrong"} selects the wrong-password dialog.
        Map map = new Gson().fromJson(errorV2.getErrorData(), Map.class);
        boolean locked = "payPwdLocked".equals(map.get("error"));
        boolean error = "payPwdWrong".equals(map.get("error"));
        // Both dialogs share the server message and a forgot-password positive button that opens
        // AuthenticationActivity to reset the pay password.
        ConfirmDialog dialog = ConfirmDialog.newInstance(errorV2.getErrorMsg())
                .setPositiveText("忘记密码");

        if (locked) {
            dialog.setTitle("支付密码已锁定")
                    .setNegativeText("取消")
                    .setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void positive(int index) {
                            AuthenticationActivity.launchForValidate(context, AuthenticationActivity.TYPE_FORGETPAYPASS);
                        }

                        @Override
                        public void negative() {
                        }
                    })
                    .show(context.getSupportFragmentManager(), ConfirmDialog.TAG);
        } else if (error) {
            dialog.setNegativeText("重新输入")
                    .setTitle("支付密码错误")
                    .setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void positive(int index) {
                            AuthenticationActivity.launchForValidate(context, AuthenticationActivity.TYPE_FORGETPAYPASS);
                        }

                        @Override
                        public void negative() {
                            if (onReenterClick != null) {
                                // The listener gets a null View, so it must not rely on its
                                // argument.
                                onReenterClick.onClick(null);
                            }
                        }
                    })
                    .show(context.getSupportFragmentManager(), ConfirmDialog.TAG);
        } else {
            // Any other error code, including a missing one, only shows the server message.
            ToastUtils.showShortToast(errorV2.getErrorMsg());
        }
    }
}
