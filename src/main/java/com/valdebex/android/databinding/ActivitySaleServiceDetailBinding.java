/*
 * Wraps an inflated after-sale detail layout and exposes its fifteen id-bearing views as typed
 * final fields, with no data variables or expressions. A static table maps each view id to an
 * array slot. The constructor asks mapBindings for a 16-slot array, casts each slot into its
 * field, then tags the root and schedules one binding pass. Callers get instances through the
 * inflate or bind factories, and each factory ends in that constructor after a layout-tag check.
 * The dirty flag is the only mutable state, and it is read and reset under the instance lock.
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

/**
 * Binding for an after-sale detail.
 */
public class ActivitySaleServiceDetailBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings builds no bindings for included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the slot mapBindings stores that view in. Slot 0 is left
        // for the root, so numbering starts at 1. The highest slot, 15, must stay below the size
        // 16 passed in the constructor, or the lookup runs past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tv_sale_detail_sn, 2);
        sViewsWithIds.put(R.id.tv_sale_detail_state, 3);
        sViewsWithIds.put(R.id.layout_sale_detail_rate, 4);
        sViewsWithIds.put(R.id.recycler_sale_detail_rate, 5);
        sViewsWithIds.put(R.id.tv_sale_detail_reason, 6);
        sViewsWithIds.put(R.id.layout_sale_detail_image, 7);
        sViewsWithIds.put(R.id.recycler_sale_detail_image, 8);
        sViewsWithIds.put(R.id.line_sale_detail_image, 9);
        sViewsWithIds.put(R.id.tv_sale_detail_phone, 10);
        sViewsWithIds.put(R.id.tv_sale_detail_desc, 11);
        sViewsWithIds.put(R.id.layout_sale_detail_result, 12);
        sViewsWithIds.put(R.id.tv_sale_detail_result_title, 13);
        sViewsWithIds.put(R.id.tv_sale_detail_result, 14);
        sViewsWithIds.put(R.id.tv_sale_detail_result_time, 15);
    }
    // views
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final LinearLayout layoutSaleDetailImage;
    @NonNull
    public final LinearLayout layoutSaleDetailRate;
    @NonNull
    public final LinearLayout layoutSaleDetailResult;
    @NonNull
    public final View lineSaleDetailImage;
    /**
     * Root view at slot 0. It is private because callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerSaleDetailImage;
    @NonNull
    public final RecyclerView recyclerSaleDetailRate;
    @NonNull
    public final TextView tvSaleDetailDesc;
    @NonNull
    public final TextView tvSaleDetailPhone;
    @NonNull
    public final TextView tvSaleDetailReason;
    @NonNull
    public final TextView tvSaleDetailResult;
    @NonNull
    public final TextView tvSaleDetailResultTime;
    @NonNull
    public final TextView tvSaleDetailResultTitle;
    @NonNull
    public final TextView tvSaleDetailSn;
    @NonNull
    public final TextView tvSaleDetailState;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to the superclass registers no observable fields, which is why onFieldChange has
     * nothing to handle. Each cast must match the view type behind that id in the layout, or
     * construction fails with a ClassCastException.
     */
    public ActivitySaleServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.contentLayout = (XStateController) bindings[1];
        this.layoutSaleDetailImage = (LinearLayout) bindings[7];
        this.layoutSaleDetailRate = (LinearLayout) bindings[4];
        this.layoutSaleDetailResult = (LinearLayout) bindings[12];
        this.lineSaleDetailImage = (View) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind() checks, so a second
        // bind() on this same root fails that check.
        this.mboundView0.setTag(null);
        this.recyclerSaleDetailImage = (RecyclerView) bindings[8];
        this.recyclerSaleDetailRate = (RecyclerView) bindings[5];
        this.tvSaleDetailDesc = (TextView) bindings[11];
        this.tvSaleDetailPhone = (TextView) bindings[10];
        this.tvSaleDetailReason = (TextView) bindings[6];
        this.tvSaleDetailResult = (TextView) bindings[14];
        this.tvSaleDetailResultTime = (TextView) bindings[15];
        this.tvSaleDetailResultTitle = (TextView) bindings[13];
        this.tvSaleDetailSn = (TextView) bindings[2];
        this.tvSaleDetailState = (TextView) bindings[3];
        // Links the root to this binding so that DataBindingUtil.getBinding(root) can return this
        // instance.
        setRootTag(root);
        // Leaves a pass pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single bit this layout uses. Any nonzero
            // value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so the scheduled executeBindings finds work
        // to clear.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id because this binding has no variables, so a caller gets false rather
        // than an exception.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so an invalidateAll that lands after
            // the reset stays pending for the next pass. With no expressions, clearing the flags
            // is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component. With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static ActivitySaleServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and returns the binding registered for it.
        return DataBindingUtil.<ActivitySaleServiceDetailBinding>inflate(inflater, R.layout.activity_sale_service_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySaleServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied. The view is
        // then checked and wrapped through bind().
        return bind(inflater.inflate(R.layout.activity_sale_service_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySaleServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaleServiceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout and not yet bound carries this tag. For example,
        // passing the checkout form root throws, and the message shows that root's own tag.
        if (!"layout/activity_sale_service_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySaleServiceDetailBinding(bindingComponent, view);
    }
}
