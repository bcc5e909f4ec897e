/*
 * Wraps one inflated payment-log row layout and fills six of its views from a single
 * PayLogResults.Item. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock and copies the item's
 * fields into text views and an image loader. The static inflate and bind methods all end in the
 * constructor, which maps the views and marks everything dirty for the first pass.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class AdapterPayLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // centerContent and ivRefund are located by id alone and take slots 7 and 8 of the
        // nine-slot array. Slot 0 is the root, and slots 1 to 6 are the views that display item
        // data.
        sViewsWithIds.put(R.id.center_content, 7);
        sViewsWithIds.put(R.id.iv_refund, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.LinearLayout centerContent;
    @NonNull
    public final android.widget.ImageView headpic;
    @NonNull
    public final android.widget.ImageView ivRefund;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView ordernum;
    @NonNull
    public final android.widget.TextView remark;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.PayLogResults.Item mItem;

    public AdapterPayLogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each data-bound view has its tag cleared once it is mapped; centerContent and ivRefund,
        // found by id, keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.amount = (android.widget.TextView) bindings[6];
        this.amount.setTag(null);
        this.centerContent = (android.widget.LinearLayout) bindings[7];
        this.headpic = (android.widget.ImageView) bindings[3];
        this.headpic.setTag(null);
        this.ivRefund = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.name.setTag(null);
        this.ordernum = (android.widget.TextView) bindings[5];
        this.ordernum.setTag(null);
        this.remark = (android.widget.TextView) bindings[1];
        this.remark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rewrites all six bound views just as an item change does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 27 is recognised: it is cast to PayLogResults.Item, so a wrong type throws
            // ClassCastException. Any other id leaves the item unchanged and returns false.
            if (27 == variableId) {
                setItem((com.valdebex.android.repository.model.PayLogResults.Item) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valdebex.android.repository.model.PayLogResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock is shared with executeBindings, so a bit set while a pass is running
            // survives into the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.PayLogResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for field changes, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass works on a snapshot of the flags; setters called meanwhile add bits that
            // start a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.PayLogResults.Item item = mItem;
        java.lang.String itemRemark = null;
        java.lang.String itemCreatetime = null;
        java.lang.String itemInfo = null;
        java.lang.String itemImg = null;
        java.lang.String itemFee = null;
        java.lang.String itemRealname = null;

        // Mask 0x3 is true after an item change or a full invalidation. With a null item every
        // text and the image source stay null, and all six views still receive those nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.remark
                    itemRemark = item.remark;
                    // read item.createtime
                    itemCreatetime = item.createtime;
                    // read item.info
                    itemInfo = item.info;
                    // read item.img
                    itemImg = item.img;
                    // read item.fee
                    itemFee = item.fee;
                    // read item.realname
                    itemRealname = item.realname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, itemFee);
            // The head picture goes through the app's circle-image loader with the item's img
            // value.
            com.valdebex.android.kit.DataBinder.loadCirleImage(this.headpic, itemImg);
            // This view has no public field and is reachable only through this binding; it shows
            // createtime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ordernum, itemInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, itemRemark);
        }
    }

    @NonNull
    public static AdapterPayLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPayLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPayLogBinding>inflate(inflater, R.layout.adapter_pay_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPayLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPayLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.adapter_pay_log, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPayLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPayLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException.
        if (!"layout/adapter_pay_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPayLogBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
