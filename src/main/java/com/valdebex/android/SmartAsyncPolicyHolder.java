package com.valdebex.android;

import android.content.Context;

import com.ms_square.etsyblur.SmartAsyncPolicy;

/**
 * Holds the process-wide SmartAsyncPolicy, made once in App.onCreate, that the share dialogs' blur
 * configs hand to EtsyBlur.
 */
public enum SmartAsyncPolicyHolder {
    INSTANCE;

    private SmartAsyncPolicy smartAsyncPolicy;

    public void init(Context context) {
        smartAsyncPolicy = new SmartAsyncPolicy(context);
    }

    public SmartAsyncPolicy smartAsyncPolicy() {
        return smartAsyncPolicy;
    }
}
