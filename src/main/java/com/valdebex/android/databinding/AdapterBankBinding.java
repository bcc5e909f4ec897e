/*
 * Binds one bank list entry to a row made of a container, an icon image and a name label. A caller
 * gets the binding from one of the static factories, which map the views and mark everything
 * dirty. setItem then stores an entry and marks it dirty too. Each rebind pass reads and clears
 * the dirty flags under the object's lock and, if either low bit is set, copies the entry's name
 * and icon link into the views.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.BankListResults;

public class AdapterBankBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a new item and bit 1 marks a full refresh. The constructor's invalidateAll
     * replaces this starting value with 2 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    @Nullable
    private BankListResults.Item mItem;

    public AdapterBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Collects the layout's three bound views into slots 0 to 2. sViewsWithIds is null because
        // every view used here holds a binding.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (((LinearLayout) bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = (((ImageView) bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView2 = (((TextView) bindings[2]));
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);


        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any pending bits in favour of the full-refresh bit. executeBindings treats 2
            // like a changed item, since its mask 0x3 covers both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((BankListResults.Item) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Example: after construction the flags are 2. setItem ORs in 1 to give 3, and the next pass
     * binds the new entry and resets the flags to 0.
     */
    public void setItem(@Nullable BankListResults.Item Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public BankListResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a mark made after the swap stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankListResults.Item item = mItem;
        java.lang.String bankItemName = null;
        java.lang.String bankItemIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the name and link null, so the label gets null text and loadImage
            // receives null.
            if (item != null) {
                bankItemName = item.name;
                bankItemIconUrl = item.icon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBinder.loadImage(this.mboundView1, bankItemIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, bankItemName);
        }
    }




    @NonNull
    public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which creates the binding for
        // this layout.
        return DataBindingUtil.<AdapterBankBinding>inflate(inflater, R.layout.adapter_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_bank, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBankBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag. Any other view is rejected with a
        // RuntimeException before the constructor casts anything.
        if (!"layout/adapter_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBankBinding(bindingComponent, view);
    }


}
