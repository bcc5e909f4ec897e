/*
 * Gives typed access to the views of the activity_authentication layout, so callers can reach them
 * without findViewById. The static id table assigns each listed view a slot in the array that
 * mapBindings fills from the root, and the constructor copies those slots into the final fields.
 * Every inflate and bind entry point ends in the constructor. The dirty-flag methods track whether
 * a rebind is pending, but no data is bound because the class declares no variables.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;

public class ActivityAuthenticationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebinds, read and written under synchronized(this). Any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText editMobole;
    @NonNull
    public final LinearLayout layoutVoice;
    @NonNull
    public final View lineCode;
    @NonNull
    public final View lineMobile;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCodeSend;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView voicesmsSend;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.contentLayout, 1);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.tv_mobile, 2);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.edit_mobole, 3);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.line_mobile, 4);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.tv_code, 5);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.tv_code_send, 6);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.edit_code, 7);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.line_code, 8);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.layout_voice, 9);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.voicesms_send, 10);
        ActivityAuthenticationBinding.sViewsWithIds.put(R.id.btn_ok, 11);
    }

    public ActivityAuthenticationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The trailing 0 is the number of observed local fields. This matches onFieldChange, which
        // never reports a change.
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty even before invalidateAll narrows the
        // flags to 1.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 12, ActivityAuthenticationBinding.sIncludes, ActivityAuthenticationBinding.sViewsWithIds);
        this.btnOk = (Button) bindings[11];
        this.contentLayout = (XStateController) bindings[1];
        this.editCode = (EditText) bindings[7];
        this.editMobole = (EditText) bindings[3];
        this.layoutVoice = (LinearLayout) bindings[9];
        this.lineCode = (View) bindings[8];
        this.lineMobile = (View) bindings[4];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.tvCode = (TextView) bindings[5];
        this.tvCodeSend = (TextView) bindings[6];
        this.tvMobile = (TextView) bindings[2];
        this.voicesmsSend = (TextView) bindings[10];
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // view.
        this.setRootTag(root);
        // Must come after all fields are assigned, because it schedules a rebind through
        // requestRebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the result is the layout's own root. bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.activity_authentication, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the result is cast to
        // this type.
        return (ActivityAuthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a null tag is rejected too. A view from
        // activity_bindcoupon, tagged "layout/activity_bindcoupon_0", fails here and the tag
        // appears in the message.
        if (!"layout/activity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with the single bit 1 before the rebind is requested
            // outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id, returns true, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resetting the flags makes hasPendingBindings report false. No view is written,
            // because there are no expressions.
            this.mDirtyFlags = 0L;
        }
    }
}
