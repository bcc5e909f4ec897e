/*
 * Gives typed access to the activity_sale_service layout: two text fields, two text views, a
 * RecyclerView, a button and the state container, plus the root. inflate creates the view tree,
 * and bind verifies the root tag before the constructor uses mapBindings with sViewsWithIds to
 * place each view in a fixed slot. No values are bound, so the dirty flag only records a pending
 * pass, and executeBindings clears it.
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

public class ActivitySaleServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Associates each view resource id with its slot in the mapBindings array. Slot 0 is the
        // root, so these take 1 to 7, giving the 8 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tv_sales_reason, 2);
        sViewsWithIds.put(R.id.recycler_sales_image, 3);
        sViewsWithIds.put(R.id.edit_sales_phone, 4);
        sViewsWithIds.put(R.id.tv_sales_problem_show, 5);
        sViewsWithIds.put(R.id.edit_sales_problem, 6);
        sViewsWithIds.put(R.id.btn_sales_ok, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnSalesOk;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final android.widget.EditText editSalesPhone;
    @NonNull
    public final android.widget.EditText editSalesProblem;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSalesImage;
    @NonNull
    public final android.widget.TextView tvSalesProblemShow;
    @NonNull
    public final android.widget.TextView tvSalesReason;
    /**
     * Begins with every bit set, so hasPendingBindings reports true from construction;
     * invalidateAll then narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySaleServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every cast below depends on the layout keeping the expected widget type under each
        // mapped id, such as EditText for both entry fields; a different type fails with a
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSalesOk = (android.widget.Button) bindings[7];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.editSalesPhone = (android.widget.EditText) bindings[4];
        this.editSalesProblem = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag checked by bind, before setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.recyclerSalesImage = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvSalesProblemShow = (android.widget.TextView) bindings[5];
        this.tvSalesReason = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the one dirty flag and schedules the first pass, which only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock that hasPendingBindings and executeBindings
                // also take.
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
        // Holds no variables, yet accepts any id and ignores the value.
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
            // Reads and resets the flags together under the lock; nothing is applied to the views
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySaleServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_sale_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySaleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySaleServiceBinding)DataBindingUtil.<ActivitySaleServiceBinding>inflate(inflater, R.layout.activity_sale_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySaleServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's exact tag string, throwing a
        // RuntimeException instead of constructing a binding over the wrong views.
        if (!"layout/activity_sale_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySaleServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
