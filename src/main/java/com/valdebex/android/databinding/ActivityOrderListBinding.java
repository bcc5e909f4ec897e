/*
 * Wraps the order list screen's views with no bound variables. The constructor locates three
 * tagged containers and six views registered by resource id, including two order-type labels and a
 * ViewPager, and exposes six of them as public fields. setVariable reports success for every id
 * without storing anything. executeBindings only clears the dirty flags. Instances come from
 * inflate or bind, which check that the root carries this layout's tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;

public class ActivityOrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3–8 are filled by resource id. Slots 0–2, the root, innerLayout and bottomLayout,
        // are found by binding tag.
        sViewsWithIds.put(R.id.s_place, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.order_type_parent, 5);
        sViewsWithIds.put(R.id.order_scope_parent, 6);
        sViewsWithIds.put(R.id.group_order, 7);
        sViewsWithIds.put(R.id.back_order, 8);
    }
    @NonNull
    public final TextView backOrder;
    @NonNull
    public final TextView groupOrder;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    private final FrameLayout bottomLayout;
    @NonNull
    public final LinearLayoutCompat orderScopeParent;
    @NonNull
    public final FrameLayout orderTypeParent;
    @NonNull
    public final View sPlace;
    @NonNull
    public final ViewPager viewPager;

    public ActivityOrderListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 9 slots. The tagged containers then have their tags cleared, while
        // id-only views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backOrder = (TextView) bindings[8];
        this.groupOrder = (TextView) bindings[7];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.bottomLayout = (FrameLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.orderScopeParent = (LinearLayoutCompat) bindings[6];
        this.orderTypeParent = (FrameLayout) bindings[5];
        this.sPlace = (View) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // The root is tagged with this binding, and invalidateAll schedules an initial pass that
        // only clears flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidation bit; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Always returns true for any id and value; nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to bind, so clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the order list layout through DataBindingUtil, attaching to the parent only
        // when asked.
        return (ActivityOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to reject a root without the expected tag.
        return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view whose tag differs from this layout's tag, including a null tag, causes a
        // RuntimeException naming the tag found.
        if (!"layout/activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
