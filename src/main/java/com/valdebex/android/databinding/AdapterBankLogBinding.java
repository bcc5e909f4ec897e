/*
 * Binds one transaction record to a row showing a bank icon, card number, time, amount and status.
 * Construction maps six view slots, clears their tags and marks everything dirty. setItem stores a
 * new record and marks it dirty. Each rebind pass copies the record's fields, puts a currency sign
 * before the amount and writes the icon, the three texts and the status together. The status
 * number is passed to DataBinder.loadBankStatus for display.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.RecordResults;

public class AdapterBankLogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a new item and bit 1 marks a full refresh. The constructor's invalidateAll
     * overwrites this starting value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView time;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private RecordResults.Item mItem;

    public AdapterBankLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // The six slots hold, by index, the root, icon, card number, time, amount and status. The
        // time label sits in slot 3, between the two unnamed text views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icon = (((ImageView) bindings[1]));
        this.icon.setTag(null);
        this.mboundView0 = (((ConstraintLayout) bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView2 = (((TextView) bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView4 = (((TextView) bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = (((TextView) bindings[5]));
        this.mboundView5.setTag(null);
        this.time = (((TextView) bindings[3]));
        this.time.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);


        // Marks everything dirty so the first pass runs even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the refresh bit, which the 0x3 mask in executeBindings
            // also covers.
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
        // Only id 27 is accepted, with its value cast to a record. A value of another type throws,
        // and other ids return false.
        if (27 == variableId) {
            setItem((RecordResults.Item) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Example: flags of 2 after construction become 3 here, and the next pass binds the record and
     * resets them to 0.
     */
    public void setItem(@Nullable RecordResults.Item Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public RecordResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a mark made after the swap waits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String miItemCardno = null;
        int miItemStatus = 0;
        RecordResults.Item item = mItem;
        java.lang.String miItemMiCreatetime = null;
        java.lang.String miItemIconUrl = null;
        java.lang.String miItemMiMoneyfen = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves the strings null and the status 0, and that 0 is still handed
            // to loadBankStatus.
            if (item != null) {
                miItemCardno = item.cardno;
                miItemStatus = item.status;
                miItemMiCreatetime = item.createtime;
                miItemIconUrl = item.icon;
                miItemMiMoneyfen = item.money;
            }


            // Example: an amount of "12.50" is shown as "￥12.50". The prefix exists only in this
            // local and is never stored on the record.
            miItemMiMoneyfen = "￥" + miItemMiMoneyfen;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes happen whenever bit 0 or bit 1 is set, even when only a refresh was
            // requested.
            DataBinder.loadImage(this.icon, miItemIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, miItemCardno);
            TextViewBindingAdapter.setText(this.mboundView4, miItemMiMoneyfen);
            DataBinder.loadBankStatus(this.mboundView5, miItemStatus);
            TextViewBindingAdapter.setText(this.time, miItemMiCreatetime);
        }
    }




    @NonNull
    public static AdapterBankLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which creates the binding for
        // the log layout.
        return DataBindingUtil.<AdapterBankLogBinding>inflate(inflater, R.layout.adapter_bank_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBankLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.adapter_bank_log, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBankLogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankLogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from the log layout carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/adapter_bank_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBankLogBinding(bindingComponent, view);
    }


}
