/*
 * Connects the login screen's four buttons to LoginActivity's sendSms, sendVoiceSms, login and wx
 * handlers, and detaches them on unbind. The constructor finds each required view in the given
 * root and keeps a reference so that unbind can clear its listener. unbind may be called only
 * once.
 */
package com.valdebex.android.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View smsSendView;
    private View voiceSmsSendView;

    private View loginView;

    private View wxView;


    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the view is missing, using the description text in the error.
        view = Utils.findRequiredView(source, R.id.sms_send, "method 'sendSms'");
        smsSendView = view;
        // A debouncing listener ignores further clicks posted before the first one has been
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendSms();
            }
        });

        view = Utils.findRequiredView(source, R.id.voicesms_send, "method 'sendVoiceSms'");
        voiceSmsSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVoiceSms();
            }
        });

        view = Utils.findRequiredView(source, R.id.login, "method 'login'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View p0) {
                target.login();
            }
        });

        view = Utils.findRequiredView(source, R.id.wx, "method 'wx'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View p0) {
                target.wx();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        smsSendView.setOnClickListener(null);
        smsSendView = null;
        voiceSmsSendView.setOnClickListener(null);
        voiceSmsSendView = null;

        loginView.setOnClickListener(null);
        loginView = null;

        wxView.setOnClickListener(null);
        wxView = null;
        this.target = null;
    }
}
