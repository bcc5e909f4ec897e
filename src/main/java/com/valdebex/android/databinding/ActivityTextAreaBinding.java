/*
 * Gives typed access to the views of the activity_text_area layout, which holds a payment password
 * input, a toggle text, an OK button and a virtual keyboard inside a state controller. The
 * constructor fills its fields from a slot array built by the library from the id map, then tags
 * the root with this binding and requests a first rebind. Creation runs through the static inflate
 * and bind factories; bind rejects a view whose tag is not this layout's marker. No variables are
 * declared, so the dirty flag only tracks whether a rebind is still pending.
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

import com.valdebex.android.R;

public class ActivityTextAreaBinding extends ViewDataBinding {
    /**
     * Null, as the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the six mapped ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.input_pass, 3);
        sViewsWithIds.put(R.id.tv_toogle, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
        sViewsWithIds.put(R.id.view_keyboard, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final com.valdebex.android.widget.paypass.PayPsdInputView inputPass;
    /**
     * Root LinearLayout of the layout, held only through slot 0 since it has no entry in the map.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvToogle;
    @NonNull
    public final com.valdebex.android.widget.paypass.VirtualKeyboardView viewKeyboard;

    public ActivityTextAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: six mapped views plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOk = (android.widget.Button) bindings[5];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.inputPass = (com.valdebex.android.widget.paypass.PayPsdInputView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout marker from the root means a later bind call on this same view
        // throws.
        this.mboundView0.setTag(null);
        this.tvInfo = (android.widget.TextView) bindings[2];
        this.tvToogle = (android.widget.TextView) bindings[4];
        this.viewKeyboard = (com.valdebex.android.widget.paypass.VirtualKeyboardView) bindings[6];
        setRootTag(root);
        // Sets the flag to 1, overriding its all-ones field initializer, and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has reset the flag to 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTextAreaBinding)DataBindingUtil.<ActivityTextAreaBinding>inflate(inflater, com.valdebex.android.R.layout.activity_text_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflated root is not attached, and the view goes straight through
        // bind's tag check.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_text_area, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTextAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTextAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails equals as well, so views inflated from any other layout throw here.
        if (!"layout/activity_text_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextAreaBinding(bindingComponent, view);
    }
}
