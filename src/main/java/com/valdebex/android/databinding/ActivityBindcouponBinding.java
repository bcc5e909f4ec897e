/*
 * Binds the activity_bindcoupon layout, whose root is an XStateController, and exposes its coupon
 * number and password inputs, labels, divider views and confirm button as fields. mapBindings
 * walks the root once and fills a ten-slot array: the root and an inner LinearLayout are found by
 * their binding tags, and the other eight views by the id table. Static inflate and bind calls
 * lead to the constructor, which checks nothing itself. The flag methods only record that a rebind
 * was requested and then clear it.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public class ActivityBindcouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 on invalidateAll, and returns to 0 when executeBindings runs.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final EditText editBindcouponNumber;
    @NonNull
    public final EditText editBindcouponPass;
    @NonNull
    public final ConstraintLayout layoutCouponContent;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvBindcouponNumber;
    @NonNull
    public final TextView tvBindcouponPass;
    @NonNull
    public final View viewCouponLeftaction;
    @NonNull
    public final View viewCouponLine;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_coupon_content, 2);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.tv_bindcoupon_number, 3);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.edit_bindcoupon_number, 4);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.view_coupon_line, 5);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.tv_bindcoupon_pass, 6);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.edit_bindcoupon_pass, 7);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.view_coupon_leftaction, 8);
        ActivityBindcouponBinding.sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public ActivityBindcouponBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots, indexes 0 to 9, with 9 being the button's index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, ActivityBindcouponBinding.sIncludes, ActivityBindcouponBinding.sViewsWithIds);
        this.btnOk = (Button) bindings[9];
        (this.contentLayout = (XStateController) bindings[0]).setTag(null);
        this.editBindcouponNumber = (EditText) bindings[4];
        this.editBindcouponPass = (EditText) bindings[7];
        this.layoutCouponContent = (ConstraintLayout) bindings[2];
        (this.mboundView1 = (LinearLayout) bindings[1]).setTag(null);
        this.tvBindcouponNumber = (TextView) bindings[3];
        this.tvBindcouponPass = (TextView) bindings[6];
        this.viewCouponLeftaction = (View) bindings[8];
        this.viewCouponLine = (View) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBindcouponBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindcouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is given, so bind receives the bare root and can test its tag.
        return bind(inflater.inflate(R.layout.activity_bindcoupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindcouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindcouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityBindcouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bindcoupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindcouponBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindcouponBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root still carrying this exact layout marker is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_bindcoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindcouponBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write. requestRebind runs after it is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables exist, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always reports no change, consistent with the 0 field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clears the pending state only. There is nothing to copy into the views.
            this.mDirtyFlags = 0L;
        }
    }
}
