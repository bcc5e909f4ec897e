/*
 * Binds SignActivity's annotated fields to views found in the source hierarchy and sends taps on
 * iv_sign_click to signClick. The constructor must run before the activity touches any bound
 * field. unbind clears everything and may run only once; a second call throws
 * IllegalStateException. The click view is kept in signClickView so unbind can detach its
 * listener.
 */
package com.valdebex.android.app.mall.user.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
    protected T target;

    private View signClickView;

    @UiThread
    public SignActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_menu_right = Utils.findRequiredViewAsType(source, R.id.toolbar_menu_right, "field 'toolbar_menu_right'", TextView.class);
        target.signView = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'signView'", SignView.class);
        target.iv_sign_day = Utils.findRequiredViewAsType(source, R.id.iv_sign_day, "field 'iv_sign_day'", ImageView.class);

        // Looked up as a plain View first, so the same instance can be cast into the field and
        // also receive the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_sign_click, "field 'iv_sign_click' and method 'signClick'");
        target.iv_sign_click = Utils.castView(view, R.id.iv_sign_click, "field 'iv_sign_click'", ImageView.class);
        signClickView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
        // signClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signClick();
            }
        });

        target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
        // Stored as a plain View, without a cast.
        target.layout_sign_feichuan = Utils.findRequiredView(source, R.id.layout_sign_feichuan, "field 'layout_sign_feichuan'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_menu_right = null;
        target.signView = null;
        target.iv_sign_day = null;
        target.iv_sign_click = null;
        target.tv_sign_day = null;
        target.layout_sign_feichuan = null;

        // Removing the listener drops its reference to target along with the view.
        signClickView.setOnClickListener(null);
        signClickView = null;

        // Clearing target last makes any later unbind call fail at the check above.
        this.target = null;
    }
}
