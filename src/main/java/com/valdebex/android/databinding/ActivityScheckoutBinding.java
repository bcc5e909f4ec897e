/*
 * Holds typed references to the nine id-bearing views of a checkout form layout, four of them
 * EditText inputs, and binds no data. The constructor fills a 10-slot array through mapBindings
 * using the static id-to-slot table, then copies each slot into a final field. The static inflate
 * and bind factories are the entry points, and every one of them ends in that constructor. A
 * single dirty flag, guarded by the instance lock, records whether the empty binding pass is still
 * pending.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.valdebex.android.R;

/**
 * Binding for the shop checkout form.
 */
public class ActivityScheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids own slots 1 through 9, and slot 0 is kept for the root, which is why the array
        // size below is 10. Adding a view means a new entry here, a larger size and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.receiver, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.sms_code, 4);
        sViewsWithIds.put(R.id.sms_send, 5);
        sViewsWithIds.put(R.id.area_parent, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    public final EditText address;
    @NonNull
    public final TextView area;
    @NonNull
    public final LinearLayout areaParent;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText receiver;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView smsSend;
    @NonNull
    public final TextView submit;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The casts follow the slot table: slot 8 is the address EditText, slot 7 the area TextView,
     * and so on. A type change in the layout must be mirrored in these casts.
     */
    public ActivityScheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[8];
        this.area = (TextView) bindings[7];
        this.areaParent = (LinearLayout) bindings[6];
        this.contentLayout = (XStateController) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag removed after mapping, a later bind() on this root no longer passes
        // the layout-tag check.
        this.mboundView0.setTag(null);
        this.mobile = (EditText) bindings[3];
        this.receiver = (EditText) bindings[2];
        this.smsCode = (EditText) bindings[4];
        this.smsSend = (TextView) bindings[5];
        this.submit = (TextView) bindings[9];
        setRootTag(root);
        // Starts with a pending pass, so the binding runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks the one pass this layout can have pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because there is no variable to assign.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll takes, so the two never
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityScheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for this layout id, attached to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityScheckoutBinding>inflate(inflater, R.layout.activity_scheckout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate skips the root's layout params, and bind() then checks the tag
        // before construction.
        return bind(inflater.inflate(R.layout.activity_scheckout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not freshly inflated from this layout. The message shows the tag
        // that view actually carried.
        if (!"layout/activity_scheckout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheckoutBinding(bindingComponent, view);
    }
}
