/*
 * Gives typed handles to the views of the activity_order_group_list layout: a ViewPager, a
 * FrameLayout and a LinearLayout parent, and three TextViews. No data is bound to them. The static
 * table gives each view with an id an array slot from 1 to 6, mapBindings fills those slots with
 * the root at 0, and the constructor casts each slot into its field. invalidateAll then leaves one
 * dirty bit that executeBindings clears under the binding's lock. Every inflate and bind overload
 * reaches the constructor, and bind checks the root's tag first.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;

/**
 * Binding for group orders: the scope menu and a pager.
 */
public class ActivityOrderGroupListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run view_pager 1, order_type_parent 2, order_scope_parent 3, all_order 4, my_order
        // 5, other_order 6; with the root at 0 the array needs 6 + 1 = 7 entries.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.order_type_parent, 2);
        sViewsWithIds.put(R.id.order_scope_parent, 3);
        sViewsWithIds.put(R.id.all_order, 4);
        sViewsWithIds.put(R.id.my_order, 5);
        sViewsWithIds.put(R.id.other_order, 6);
    }
    // views
    @NonNull
    public final TextView allOrder;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myOrder;
    @NonNull
    public final LinearLayout orderScopeParent;
    @NonNull
    public final FrameLayout orderTypeParent;
    @NonNull
    public final TextView otherOrder;
    @NonNull
    public final ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderGroupListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 must stay one past the highest slot in sViewsWithIds; adding an id to the
        // table means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Assignments follow field names, not slots, so each index has to be checked against the
        // table: allOrder reads slot 4, myOrder 5, otherOrder 6.
        this.allOrder = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that the views are mapped; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.myOrder = (TextView) bindings[5];
        // orderScopeParent is cast to LinearLayout and orderTypeParent to FrameLayout; these must
        // match the layout, or construction throws ClassCastException.
        this.orderScopeParent = (LinearLayout) bindings[3];
        this.orderTypeParent = (FrameLayout) bindings[2];
        this.otherOrder = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        // Starts the binding with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit replaces the all-ones start value, written under the lock that
            // executeBindings also holds.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id gets false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (0 in the constructor), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a bit set by a later
            // invalidateAll survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderGroupListBinding>inflate(inflater, R.layout.activity_order_group_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, the view is checked by bind before the constructor sees it.
        return bind(inflater.inflate(R.layout.activity_order_group_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null or different tag throws a RuntimeException showing
        // the tag it found.
        if (!"layout/activity_order_group_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderGroupListBinding(bindingComponent, view);
    }
}
