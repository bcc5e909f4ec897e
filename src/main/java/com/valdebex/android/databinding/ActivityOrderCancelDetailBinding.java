/*
 * Holds typed references to the views of the order-cancel detail layout without binding any data
 * to them. The constructor maps seven slots into the fields, and nothing in the class writes to
 * those views. invalidateAll, hasPendingBindings and executeBindings keep only the dirty-flag
 * bookkeeping the base class requires, so a rebind just clears mDirtyFlags. Instances come from
 * the static inflate and bind methods, which check the root view's layout tag before construction.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class ActivityOrderCancelDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are found by id. Slot 0 is the root, the only view whose binding tag the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tv_order_cancel_sn, 2);
        sViewsWithIds.put(R.id.tv_order_cancel_state, 3);
        sViewsWithIds.put(R.id.tv_order_cancel_reason, 4);
        sViewsWithIds.put(R.id.tv_order_cancel_fail_reason, 5);
        sViewsWithIds.put(R.id.recycler_order_cancel, 6);
    }

    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerOrderCancel;

    @NonNull
    public final android.widget.TextView tvOrderCancelFailReason;

    @NonNull
    public final android.widget.TextView tvOrderCancelReason;

    @NonNull
    public final android.widget.TextView tvOrderCancelSn;

    @NonNull
    public final android.widget.TextView tvOrderCancelState;
    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityOrderCancelDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views. The state controller,
        // RecyclerView and text views get no values here and are reached through the public
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerOrderCancel = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvOrderCancelFailReason = (android.widget.TextView) bindings[5];
        this.tvOrderCancelReason = (android.widget.TextView) bindings[4];
        this.tvOrderCancelSn = (android.widget.TextView) bindings[2];
        this.tvOrderCancelState = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used because there is no variable. It keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 observable fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only copies and clears the pending bits. No view is written, so a rebind changes nothing
        // on screen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form accepts a caller's own
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderCancelDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_cancel_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view directly.
        return bind(inflater.inflate(R.layout.activity_order_cancel_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, is rejected before
        // any slot is cast.
        if (!"layout/activity_order_cancel_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCancelDetailBinding(bindingComponent, view);
    }
}
