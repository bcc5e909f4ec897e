/*
 * Holds the views of a checkout goods group, an express-info text view and an XRecyclerView list
 * under a LinearLayout root, with no variable to bind, so callers fill them through the public
 * fields. The dirty-flag word still follows the binding cycle: invalidateAll sets 0x1 and
 * executeBindings clears it without touching any view.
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
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import com.valdebex.android.R;

/**
 * Binding for one checkout goods group.
 */
public class AdapterOrderCheckoutGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both child views are found by id only, in slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_express_info, 1);
        sViewsWithIds.put(R.id.goods_list, 2);
    }
    // views
    @NonNull
    public final XRecyclerView goodsList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvExpressInfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no variables, bit 0x1 is the only flag; invalidateAll replaces the all-ones start with
     * it.
     */
    public AdapterOrderCheckoutGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.goodsList = (XRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.tvExpressInfo = (TextView) bindings[1];
        // Links this binding to the root so it can be found from that view.
        setRootTag(root);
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
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock so hasPendingBindings turns false; there are no
        // expressions to run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterOrderCheckoutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderCheckoutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterOrderCheckoutGoodsBinding>inflate(inflater, R.layout.adapter_order_checkout_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrderCheckoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderCheckoutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind.
        return bind(inflater.inflate(R.layout.adapter_order_checkout_goods, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterOrderCheckoutGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderCheckoutGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag string.
        if (!"layout/adapter_order_checkout_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderCheckoutGoodsBinding(bindingComponent, view);
    }
}
