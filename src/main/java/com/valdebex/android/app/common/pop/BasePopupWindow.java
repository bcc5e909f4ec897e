/*
 * Base for full-screen popups whose content is a data-binding layout, with the given model bound
 * to the layout's data variable. The constructor inflates the layout, hands its root to
 * PopupWindow as a focusable match-parent window, then reads the binding back from that root. show
 * centers the popup over the activity's decor view on a translucent dark backdrop that dismisses
 * on tap, and fitPopupWindowOverStatusBar changes a private PopupWindow field by reflection.
 */
package com.valdebex.android.app.common.pop;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valdebex.android.BR;

import java.lang.reflect.Field;

public abstract class BasePopupWindow<D extends ViewDataBinding, M> extends PopupWindow {

    protected D binding;
    protected M model;
    protected Activity activity;

    public BasePopupWindow(Activity activity, LayoutInflater inflater, @LayoutRes int layoutId, M model) {
        super(DataBindingUtil.<D>inflate(inflater, layoutId, null, false).getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // The binding made inside the super call can't be kept from there, so it is looked up
        // again from the content view.
        binding = DataBindingUtil.getBinding(getContentView());
        binding.setVariable(BR.data, model);
        this.model = model;
        this.activity = activity;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // A tap anywhere on the root dismisses the popup; #80000000 is black with alpha 0x80, 128
        // of 255, about half opaque.
        getContentView().setOnClickListener(v -> dismiss());
        getContentView().setBackgroundColor(Color.parseColor("#80000000"));
    }

    /**
     * Fit {@link PopupWindow} over status bar when android's version >=21.
     *
     * @param needFullScreen true if PopupWindow need over status bar, otherwise is false.
     */
    public void fitPopupWindowOverStatusBar(boolean needFullScreen) {
        // On API 21 and up, sets PopupWindow's private mLayoutInScreen flag to needFullScreen; if
        // the field is missing or inaccessible the stack trace is printed and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Field mLayoutInScreen = null;
            try {
                mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }

}
