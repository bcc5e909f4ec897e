/*
 * Binds the payment-password screen. The constructor maps the inflated tree into six id-based
 * fields plus the root. The layout has no variables or expressions, so executeBindings only clears
 * the dirty flag. The static inflate and bind methods create instances, and code using the public
 * fields drives the input view, keyboard and button itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.widget.paypass.PayPsdInputView;
import com.valdebex.android.widget.paypass.VirtualKeyboardView;

public class ActivityInputpassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to binding indices 1 to 6; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final PayPsdInputView inputPass;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvToogle;
    @NonNull
    public final VirtualKeyboardView viewKeyboard;
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // The layout has no include tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.contentLayout, 1);
        ActivityInputpassBinding.sViewsWithIds.put(R.id.tv_info, 2);
        ActivityInputpassBinding.sViewsWithIds.put(R.id.input_pass, 3);
        ActivityInputpassBinding.sViewsWithIds.put(R.id.tv_toogle, 4);
        ActivityInputpassBinding.sViewsWithIds.put(R.id.btn_ok, 5);
        ActivityInputpassBinding.sViewsWithIds.put(R.id.view_keyboard, 6);
    }

    public ActivityInputpassBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root at index 0 and the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityInputpassBinding.sIncludes, ActivityInputpassBinding.sViewsWithIds);
        this.btnOk = (Button) bindings[5];
        this.contentLayout = (XStateController) bindings[1];
        this.inputPass = (PayPsdInputView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the id-only views are left as they are.
        this.mboundView0.setTag(null);
        this.tvInfo = (TextView) bindings[2];
        this.tvToogle = (TextView) bindings[4];
        this.viewKeyboard = (VirtualKeyboardView) bindings[6];
        this.setRootTag(root);
        // Queues a first pass, which has nothing to write and only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // There are no included bindings to ask for pending work.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so changes are never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock; with no expressions, nothing else
            // happens in a pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityInputpassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputpassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.activity_inputpass to this class, so the cast holds.
        return (ActivityInputpassBinding) DataBindingUtil.inflate(inflater, R.layout.activity_inputpass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInputpassBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputpassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.activity_inputpass, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInputpassBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputpassBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout binds; any other tag, including null, throws.
        if ("layout/activity_inputpass_0".equals(view.getTag())) {
            return new ActivityInputpassBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
