/*
 * Wraps the activity_bindmobile layout, exposing its phone and SMS code inputs, the two send text
 * views, the bind button and the inner content container. An XStateController root holds slot 0
 * and the content LinearLayout holds slot 1, both found by binding tags. The remaining five views
 * come from the id table. Inflate and bind both reach the constructor, and a call to invalidateAll
 * there leaves a pending rebind that executeBindings simply clears.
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

public class ActivityBindmobileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's monitor. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnBind;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView smsSend;
    @NonNull
    public final TextView voicesmsSend;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.phone, 2);
        ActivityBindmobileBinding.sViewsWithIds.put(R.id.sms_code, 3);
        ActivityBindmobileBinding.sViewsWithIds.put(R.id.sms_send, 4);
        ActivityBindmobileBinding.sViewsWithIds.put(R.id.voicesms_send, 5);
        ActivityBindmobileBinding.sViewsWithIds.put(R.id.btn_bind, 6);
    }

    public ActivityBindmobileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 and 1 for the tagged containers, and 2 to 6 for the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityBindmobileBinding.sIncludes, ActivityBindmobileBinding.sViewsWithIds);
        this.btnBind = (Button) bindings[6];
        (this.content = (LinearLayout) bindings[1]).setTag(null);
        (this.contentLayout = (XStateController) bindings[0]).setTag(null);
        this.phone = (EditText) bindings[2];
        this.smsCode = (EditText) bindings[3];
        this.smsSend = (TextView) bindings[4];
        this.voicesmsSend = (TextView) bindings[5];
        this.setRootTag(root);
        // Runs last, so that every field is set before the rebind is scheduled.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind's tag check to confirm the layout.
        return bind(inflater.inflate(R.layout.activity_bindmobile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The LayoutInflater and parent handling are delegated to DataBindingUtil, which returns
        // the matching binding.
        return (ActivityBindmobileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bindmobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindmobileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindmobileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws unless the tag equals the marker for version 0 of activity_bindmobile. A null tag
        // fails as well.
        if (!"layout/activity_bindmobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindmobileBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A fresh 1 replaces any previous flags, including the initial -1.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, false after executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ignores the argument and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Reads and then zeroes the flags. No view content changes.
            this.mDirtyFlags = 0L;
        }
    }
}
