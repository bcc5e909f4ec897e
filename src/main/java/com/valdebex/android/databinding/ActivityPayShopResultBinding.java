/*
 * Gives typed access to the six identified views of the activity_pay_shop_result layout and to its
 * root. inflate builds the layout, and bind checks the root's tag before the constructor collects
 * the views through mapBindings and sViewsWithIds. No data is bound: invalidateAll only sets one
 * dirty bit and schedules a rebind, and executeBindings clears it without touching any view.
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

public class ActivityPayShopResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to a slot in the array returned by mapBindings. The root
        // holds slot 0, so these fill 1 to 6 and the constructor requests 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_sn, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.iv_shop_success, 3);
        sViewsWithIds.put(R.id.login_note, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
        sViewsWithIds.put(R.id.shop_note, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView codeSn;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final android.widget.ImageView ivShopSuccess;
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    public final android.widget.TextView loginNote;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView shopNote;
    /**
     * All bits are set at first, so hasPendingBindings is true until invalidateAll narrows the
     * value to 0x1 and the following pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayShopResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on the layout keeping these widget types under the mapped ids; any
        // mismatch raises a ClassCastException while the binding is constructed.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeSn = (android.widget.TextView) bindings[1];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[2];
        this.ivShopSuccess = (android.widget.ImageView) bindings[3];
        this.loginBtn = (android.widget.Button) bindings[5];
        this.loginNote = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.shopNote = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold
                // when they read or clear the flags.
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
        // Holds no variables, yet returns true for any id and stores nothing.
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
            // Copies and resets the flags in one locked step; with nothing bound, no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPayShopResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayShopResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params before its tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_pay_shop_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayShopResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayShopResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayShopResultBinding)DataBindingUtil.<ActivityPayShopResultBinding>inflate(inflater, R.layout.activity_pay_shop_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayShopResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayShopResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact tag string is accepted; any other view
        // causes a RuntimeException before any slot is cast.
        if (!"layout/activity_pay_shop_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayShopResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
