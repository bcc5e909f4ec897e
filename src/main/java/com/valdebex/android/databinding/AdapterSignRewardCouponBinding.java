/*
 * Connects one coupon row layout to a CouponModel. The static inflate and bind methods produce or
 * check the root view, and the constructor picks the views out of it. setItem stores the model,
 * marks it changed and asks for a rebind. The later rebind pass runs executeBindings, which reads
 * title, satisfy, price and end time from the model and hands them to four static setters that
 * fill the text views. The long mDirtyFlags, guarded by the instance lock, carries what changed
 * from the setter to that pass.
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
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.CouponModel;

public class AdapterSignRewardCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCouponDate;
    @NonNull
    public final TextView tvCouponMoney;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvCouponRule;
    @NonNull
    public final TextView tvTitleCouponMoney;
    @NonNull
    public final TextView tvUseCoupon;
    // variables
    @Nullable
    private CouponModel mItem;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Finds the two views that have no binding expression by their id and puts them in slots 5
        // and 6 of the bindings array; slots 0 to 4 come from numbered tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_coupon, 5);
        sViewsWithIds.put(R.id.tv_title_coupon_money, 6);
    }

    public AdapterSignRewardCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree into an array of 7 slots, with the root at index 0, so the
        // indexes below must match the layout's tag numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tagged view's tag removes the binding marker the layout placed there, so
        // the tag is free for other use once mapping is done.
        this.mboundView0.setTag(null);
        this.tvCouponDate = (TextView) bindings[4];
        this.tvCouponDate.setTag(null);
        this.tvCouponMoney = (TextView) bindings[1];
        this.tvCouponMoney.setTag(null);
        this.tvCouponName = (TextView) bindings[3];
        this.tvCouponName.setTag(null);
        this.tvCouponRule = (TextView) bindings[2];
        this.tvCouponRule.setTag(null);
        // These two were found by id, so there is no tag to clear, and executeBindings never
        // writes them.
        this.tvTitleCouponMoney = (TextView) bindings[6];
        this.tvUseCoupon = (TextView) bindings[5];
        setRootTag(root);
        // Forces the first pass to write every bound view, even while mItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the starting all-ones value with just the full-rebind bit;
                // executeBindings masks with 0x3, and 0x2 & 0x3 = 0x2, so every view is written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 27 returns false, so a caller can tell that the variable does not
        // belong to this layout; a value of the wrong type for id 27 fails at the cast.
        boolean variableSet = true;
            // 27 is the binding id of "item"
            if (27 == variableId) {
                setItem((com.valdebex.android.repository.model.CouponModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CouponModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and OR keeps a full-rebind bit that is already
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding, then only schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public CouponModel getItem() {
        return mItem;
    }

    // Data binding 1.3.1 has no lifecycle owner; this leaf only takes the call its parents forward.
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during the pass sets a fresh bit
            // and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSatisfy = null;
        java.lang.String itemPrice = null;
        java.lang.String itemEndtime = null;
        com.valdebex.android.repository.model.CouponModel item = mItem;

        // Either bit rereads all four fields. With a null item they stay null, and the setters
        // below receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.satisfy
                    itemSatisfy = item.getSatisfy();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.endtime
                    itemEndtime = item.getEndtime();
                }
        }
        // The same mask as above means the four views are always written together, never one
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valdebex.android.repository.model.CouponModel.setCouponEndTime(this.tvCouponDate, itemEndtime);
            com.valdebex.android.kit.nanoModel.Money.setNzNpMoney(this.tvCouponMoney, itemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, itemTitle);
            com.valdebex.android.repository.model.CouponModel.setCouponSatisfy(this.tvCouponRule, itemSatisfy);
        }
    }

    @NonNull
    public static AdapterSignRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type, attached to root only
        // when attachToRoot is true.
        return DataBindingUtil.<AdapterSignRewardCouponBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_sign_reward_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSignRewardCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_sign_reward_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSignRewardCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignRewardCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one,
        // throws.
        if (!"layout/adapter_sign_reward_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSignRewardCouponBinding(bindingComponent, view);
    }
}
