/*
 * Binds the sign-in goods pop-up, exposing the goods list and the dismiss icon and holding a
 * nullable SignModel. The constructor fills a three-slot array from the view ids, keeps each view,
 * and schedules a full pass. setData stores the model, raises bit 0x1 and asks for a rebind.
 * executeBindings swaps the flags to zero under the instance lock. The static inflate overloads
 * all end in bind, where the root tag must match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import com.valdebex.android.BR;
import com.valdebex.android.R;

/**
 * Binding for the sign-in goods pop-up.
 */
public class PopSignGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // goods_list takes slot 1 and ic_dismiss slot 2. Slot 0 is the root, so three slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_list, 1);
        sViewsWithIds.put(R.id.ic_dismiss, 2);
    }
    // views
    @NonNull
    public final XRecyclerView goodsList;
    @NonNull
    public final ImageView icDismiss;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.SignModel mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopSignGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 3 must cover index 2 read for icDismiss.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.goodsList = (XRecyclerView) bindings[1];
        this.icDismiss = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the refresh bit 0x2, replacing whatever flags were pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings has zeroed the flags, starting with the all-ones
            // initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast is to SignModel, so passing a SignResModel here throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.valdebex.android.repository.model.SignModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is stored as is. The model is set before the flag is raised under the lock, so the
     * scheduled pass sees it.
     */
    public void setData(@Nullable com.valdebex.android.repository.model.SignModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Requests the rebind only after observers have been told of the property change.
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.SignModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setData arriving mid-pass raises
            // a new bit instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.SignModel data = mData;
    }

    @NonNull
    public static PopSignGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component; the shorter overload substitutes the default one.
        return DataBindingUtil.<PopSignGoodsBinding>inflate(inflater, R.layout.pop_sign_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopSignGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates the tag via bind.
        return bind(inflater.inflate(R.layout.pop_sign_goods, null, false), bindingComponent);
    }
    @NonNull
    public static PopSignGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws with the tag that was found.
        if (!"layout/pop_sign_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSignGoodsBinding(bindingComponent, view);
    }
}
