/*
 * Holds typed references to the six identified views of the sign-in reward pop-up, plus a nullable
 * SignResModel. The constructor maps the inflated tree into an array by view id, copies each slot
 * into a field, then marks everything dirty and requests a rebind. setData and setVariable store
 * the model, raise dirty bit 0x1 and request a rebind. executeBindings takes and clears the flags
 * under the same lock, so hasPendingBindings turns false after a pass. Instances come from the
 * static inflate and bind methods, which all pass through the root tag check in bind.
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
import com.valdebex.android.BR;
import com.valdebex.android.R;

/**
 * Binding for the sign-in reward pop-up; the texts are set by the pop-up.
 */
public class PopSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so six ids need seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_day, 1);
        sViewsWithIds.put(R.id.money_day, 2);
        sViewsWithIds.put(R.id.money_value, 3);
        sViewsWithIds.put(R.id.coupon_day, 4);
        sViewsWithIds.put(R.id.coupon_value, 5);
        sViewsWithIds.put(R.id.coupon_list, 6);
    }
    // views
    @NonNull
    public final TextView couponDay;
    @NonNull
    public final XRecyclerView couponList;
    @NonNull
    public final TextView couponValue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView moneyDay;
    @NonNull
    public final TextView moneyValue;
    @NonNull
    public final TextView signDay;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.SignResModel mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 must reach the highest slot used below (6) plus one, or the casts would read
        // past the mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.couponDay = (TextView) bindings[4];
        this.couponList = (XRecyclerView) bindings[6];
        this.couponValue = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, so a later bind on this same view
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.moneyDay = (TextView) bindings[2];
        this.moneyValue = (TextView) bindings[3];
        this.signDay = (TextView) bindings[1];
        setRootTag(root);
        // Marks everything dirty, so a first pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than OR-ing them. Bit 0x2 is the full-refresh bit, distinct
            // from the 0x1 that setData raises.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data id is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.valdebex.android.repository.model.SignResModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is stored like any other value. The field is written before the flag is raised, so the
     * pass scheduled by requestRebind reads the new model.
     */
    public void setData(@Nullable com.valdebex.android.repository.model.SignResModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.SignResModel getData() {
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
            // Copying and zeroing under the lock means a setData that races this pass raises a
            // fresh bit and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.SignResModel data = mData;
    }

    @NonNull
    public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopSignBinding>inflate(inflater, R.layout.pop_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.pop_sign, null, false), bindingComponent);
    }
    @NonNull
    public static PopSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag or none, so equals is
        // false and the exception reports the tag that was found.
        if (!"layout/pop_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSignBinding(bindingComponent, view);
    }
}
