/*
 * Bottom popup that collects a pay password from a custom keyboard and an input view, forwarding
 * each change and the finished password to the caller's InputListener. The keyboard writes into
 * the input view, and the input view reports to the listener. Completion also closes the popup,
 * and cleanPass resets both views between uses.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valdebex.android.R;
import com.valdebex.android.widget.paypass.InputListener;
import com.valdebex.android.widget.paypass.PayPsdInputView;
import com.valdebex.android.widget.paypass.VirtualKeyboardView;

public class PopEnterPassword extends PopupWindow {
    private Activity mContext;
    private View mMenuView;
    private PayPsdInputView inputView;
    private VirtualKeyboardView keyboardView;

    private InputListener inputListener;

    public PopEnterPassword(Activity context, final InputListener inputListener) {
        super(context);
        this.mContext = context;
        this.inputListener = inputListener;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        mMenuView = inflater.inflate(R.layout.pop_enter_password, null);
        // Taps on the outer area and on the close icon both dismiss the popup without calling the
        // listener.
        mMenuView.findViewById(R.id.view_dismiss).setOnClickListener(view -> dismiss());
        //设置Contentview
        this.setContentView(this.mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        // Semi-transparent black background for the popup window.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        this.setBackgroundDrawable(dw);
        //关闭弹窗
        mMenuView.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        //键盘
        keyboardView = mMenuView.findViewById(R.id.view_keyboard);
        inputView = mMenuView.findViewById(R.id.input_pass);
        // The keyboard hands over its current string and the input view shows it whole, so the
        // input text follows the keyboard's state.
        keyboardView.setKeyBoardListener(s -> inputView.setText(s));
        inputView.setInputListener(new InputListener() {
            public void onInput(String input) {
                if (inputListener != null) {
                    inputListener.onInput(input);
                }
            }

            public void onComplete(String password) {
                if (inputListener != null) {
                    inputListener.onComplete(password);
                }
                // The popup closes after onComplete returns, for every completed entry.
                PopEnterPassword.this.dismiss();
            }
        });

    }

    /**
     * The keyboard's value is reset as well as the input text, since each key press replaces the
     * input text with the keyboard's string.
     */
    public void cleanPass() {
        if (inputView != null) {
            inputView.setText("");
        }
        if (keyboardView != null) {
            keyboardView.setKeyValue(null);
        }
    }
}
