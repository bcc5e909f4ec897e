/*
 * Fills one address row from an AddressListResults.Item: the receiver name, the mobile number, a
 * single-line address, and the selected state of setDefault. The modify and delete views are
 * exposed only so callers can reach them; no data touches them. A caller sets the item through
 * setItem or setVariable, which sets a dirty bit and schedules a rebind. executeBindings then
 * takes the flags under the lock and writes every bound view in one pass. Bit 0x1 marks a new item
 * and bit 0x2 marks invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.repository.model.AddressListResults;

/**
 * Binding for one address row: receiver, mobile, full address and the default mark.
 */
public class AdapterAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only modify and delete are looked up by id, in slots 5 and 6. The bound views sit in
        // slots 1 to 4 and are found by their binding tags, so mapBindings needs a size of 7.
        sViewsWithIds.put(R.id.modify, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    public final TextView delete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView modify;
    @NonNull
    public final TextView setDefault;
    // variables
    @Nullable
    private AddressListResults.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The superclass is told about 0 observable fields, so changes inside the item are not watched
     * and only a new setItem call refreshes the row.
     */
    public AdapterAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // These tags are cleared because the views are reached through the fields from now on.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.modify = (TextView) bindings[5];
        this.setDefault = (TextView) bindings[4];
        this.setDefault.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all views even if setItem is never called.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending item bit. That does no harm, because executeBindings
     * treats either bit as a reason to rewrite everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    /**
     * A matching BR.item id goes to setItem, and a value of the wrong type throws
     * ClassCastException at the cast. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AddressListResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is store, mark 0x1 under the lock, notify observers of this binding, and schedule
     * a rebind. A null item is allowed and blanks the row on the next pass.
     */
    public void setItem(@Nullable AddressListResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public AddressListResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListResults.Item item = mItem;
        // Mask 0x3 covers both the item bit and the invalidate bit. After setItem the flags are
        // 0x1, after invalidateAll they are 0x2, and either value ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemRealname = null;
            String itemMobile = null;
            String itemAddress = null;
            boolean itemIsDefault = false;
            // With a null item every text stays null and isDefault stays false.
            if (item != null) {
                itemRealname = item.realname;
                itemMobile = item.mobile;
                // The four parts are joined with single spaces, so "A", "B", "C", "D" gives "A B C
                // D"; under Java string concatenation a null part becomes the text null.
                itemAddress = item.province + " " + item.city + " " + item.area + " " + item.address;
                // Calling equals on the literal avoids a NullPointerException. Only the exact
                // string "1" selects the view, and null, "0" or any other value leaves it
                // unselected.
                itemIsDefault = "1".equals(item.isdefault);
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemRealname);
            TextViewBindingAdapter.setText(this.mboundView2, itemMobile);
            TextViewBindingAdapter.setText(this.mboundView3, itemAddress);
            this.setDefault.setSelected(itemIsDefault);
        }
    }

    @NonNull
    public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAddressBinding>inflate(inflater, R.layout.adapter_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_address, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the adapter_address layout tag; otherwise a RuntimeException is
        // thrown before a binding exists.
        if (!"layout/adapter_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAddressBinding(bindingComponent, view);
    }
}
