/*
 * Exposes the views of the activity_choicecoupon layout: a LinearLayout root holding a rule text
 * and an XStateController, with two RecyclerViews under titled headers plus count labels, and a
 * bottom text view. The id table maps nine views to slots 1 to 9, and slot 0 is the root found by
 * its tag. The constructor runs mapBindings once, assigns the fields from the slots, and requests
 * a rebind. That rebind only resets the dirty flags, because no variables are declared.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;

public class ActivityChoicecouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Tracks whether a rebind is outstanding. Access is synchronized on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerAvailable;
    @NonNull
    public final RecyclerView recyclerUnavailable;
    @NonNull
    public final LinearLayout titleAvailable;
    @NonNull
    public final LinearLayout titleUnavailable;
    @NonNull
    public final TextView tvChoicecouponNouse;
    @NonNull
    public final TextView tvCouponRule;
    @NonNull
    public final TextView tvNumAvailable;
    @NonNull
    public final TextView tvNumUnavailable;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_coupon_rule, 1);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.contentLayout, 2);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.title_available, 3);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.tv_num_available, 4);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.recycler_available, 5);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.title_unavailable, 6);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.tv_num_unavailable, 7);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.recycler_unavailable, 8);
        ActivityChoicecouponBinding.sViewsWithIds.put(R.id.tv_choicecoupon_nouse, 9);
    }

    public ActivityChoicecouponBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots cover indexes 0 to 9, where 9 is tv_choicecoupon_nouse.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, ActivityChoicecouponBinding.sIncludes, ActivityChoicecouponBinding.sViewsWithIds);
        // The XStateController here is a child found by id, so its tag is left unchanged.
        this.contentLayout = (XStateController) bindings[2];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.recyclerAvailable = (RecyclerView) bindings[5];
        this.recyclerUnavailable = (RecyclerView) bindings[8];
        this.titleAvailable = (LinearLayout) bindings[3];
        this.titleUnavailable = (LinearLayout) bindings[6];
        this.tvChoicecouponNouse = (TextView) bindings[9];
        this.tvCouponRule = (TextView) bindings[1];
        this.tvNumAvailable = (TextView) bindings[4];
        this.tvNumUnavailable = (TextView) bindings[7];
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind through the base class.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityChoicecouponBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoicecouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent keeps the inflated root unattached before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_choicecoupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoicecouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoicecouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // activity_choicecoupon.
        return (ActivityChoicecouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choicecoupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoicecouponBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoicecouponBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged "layout/activity_choicecoupon_0". Otherwise it throws
        // with the actual tag in the message.
        if (!"layout/activity_choicecoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoicecouponBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1 under the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any id is accepted and true is returned without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field, since none is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags ends the pending state. No view is updated.
            this.mDirtyFlags = 0L;
        }
    }
}
