/*
 * Gives typed, direct access to the views of the activity_pay_confirm layout so callers can use
 * them without looking each one up. The static inflate and bind methods create or check the layout
 * and hand its root to the constructor. The constructor calls mapBindings with sViewsWithIds to
 * collect the eight identified views plus the root into fixed array slots. No values flow into the
 * views: the dirty flags only record that a rebind was asked for, and executeBindings just clears
 * them.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class ActivityPayConfirmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the array returned by mapBindings. Slot 0
        // belongs to the root, so these run from 1 to 8 and the constructor asks for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.code_sn, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.pay_wx, 4);
        sViewsWithIds.put(R.id.pay_wx_tx, 5);
        sViewsWithIds.put(R.id.pay_ali, 6);
        sViewsWithIds.put(R.id.pay_ali_tx, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView codeSn;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout payAli;
    @NonNull
    public final android.widget.TextView payAliTx;
    @NonNull
    public final android.widget.FrameLayout payWx;
    @NonNull
    public final android.widget.TextView payWxTx;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.Button submit;
    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction;
     * invalidateAll then narrows it to 0x1, the only flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the widget type found at the slot given in sViewsWithIds; if
        // the layout puts a different widget type under one of these ids, construction fails with
        // a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.codeSn = (android.widget.TextView) bindings[2];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked; setRootTag below then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.payAli = (android.widget.FrameLayout) bindings[6];
        this.payAliTx = (android.widget.TextView) bindings[7];
        this.payWx = (android.widget.FrameLayout) bindings[4];
        this.payWxTx = (android.widget.TextView) bindings[5];
        this.price = (android.widget.TextView) bindings[3];
        this.submit = (android.widget.Button) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that hasPendingBindings and executeBindings
        // use to read and clear them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; with no expressions to apply, the views
        // are left as inflated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_pay_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayConfirmBinding)DataBindingUtil.<ActivityPayConfirmBinding>inflate(inflater, R.layout.activity_pay_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayConfirmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's exact tag string, so a view from
        // another layout is rejected with a RuntimeException before any cast.
        if (!"layout/activity_pay_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
