/*
 * Holds the checkout screen's views and two variables, an OrderMoney and an OrderInitResults.
 * setVariable routes ids 31 and 36 to setters that only store the value, with no dirty bit and no
 * rebind request. executeBindings just clears the dirty flags and writes nothing to any view. The
 * only view field is the state controller, found by id, alongside the tagged root layout.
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
import android.widget.LinearLayout;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.repository.model.OrderInitResults;

public class ActivityOrderGroupCheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The state controller is found by resource id in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.contentLayout, 1);
    }
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private OrderMoney mMoney;
    @Nullable
    private OrderInitResults mOrder;

    public ActivityOrderGroupCheckoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough: the root and the state controller.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (XStateController) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. Any nonzero value keeps hasPendingBindings true
                // until a pass runs.
                mDirtyFlags = 0x4L;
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
        // Id 31 selects the money value and id 36 selects the order. Other ids return false, and a
        // mismatched type fails the cast.
        if (31 == variableId) {
            setMoney((OrderMoney) variable);
        }
        else if (36 == variableId) {
            setOrder((OrderInitResults) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoney(@Nullable OrderMoney Money) {
        // Only stores the value. No listener is notified and no rebind is requested, so getMoney
        // just returns what was set.
        this.mMoney = Money;
    }
    @Nullable
    public OrderMoney getMoney() {
        return mMoney;
    }

    public void setOrder(@Nullable OrderInitResults Order) {
        // Like setMoney, this stores the order for getOrder without scheduling any bind pass.
        this.mOrder = Order;
    }
    @Nullable
    public OrderInitResults getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flags is the whole pass, so hasPendingBindings turns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the checkout layout, optionally attaching to the
        // parent.
        return (ActivityOrderGroupCheckoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_group_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_order_group_checkout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderGroupCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/activity_order_group_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderGroupCheckoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
