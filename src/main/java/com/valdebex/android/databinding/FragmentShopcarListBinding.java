/*
 * Connects the shopping-cart list layout's views to Java fields and keeps two text views in step
 * with a ShopCarResults.Result. Views are looked up once, at construction, through mapBindings.
 * setData or invalidateAll sets a dirty bit and asks for a rebind, and executeBindings later reads
 * the bits and writes the item count and total price. The dirty bits are shared between those
 * setters and executeBindings, so they are only touched while holding the lock on the binding.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.ShopCarResults;

public class FragmentShopcarListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views needed only by id get slots 3 to 11. Slots 0 to 2 hold the root, tvShopcarAmount
        // and buyMun, which have expressions bound to them and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.go_order, 4);
        sViewsWithIds.put(R.id.all_select, 5);
        sViewsWithIds.put(R.id.price_parent, 6);
        sViewsWithIds.put(R.id.tv_shopcar_amount_show, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
    }
    // views
    @NonNull
    public final android.widget.CheckBox allSelect;
    @NonNull
    public final android.widget.TextView buyMun;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerContentLayout contentLayout;
    @NonNull
    public final android.widget.TextView goOrder;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout login;
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.constraint.ConstraintLayout priceParent;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvShopcarAmount;
    @NonNull
    public final android.widget.TextView tvShopcarAmountShow;
    // variables
    @Nullable
    private ShopCarResults.Result mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopcarListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array has 12 slots, one per view this binding knows. Each cast below relies
        // on the layout placing a view of that exact type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.allSelect = (android.widget.CheckBox) bindings[5];
        this.buyMun = (android.widget.TextView) bindings[2];
        // Views found by tag have the tag cleared after lookup, leaving it free for other code.
        this.buyMun.setTag(null);
        this.contentLayout = (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[9];
        this.goOrder = (android.widget.TextView) bindings[4];
        this.layoutBottom = (android.support.constraint.ConstraintLayout) bindings[3];
        this.login = (android.widget.LinearLayout) bindings[10];
        this.loginBtn = (android.widget.Button) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceParent = (android.support.constraint.ConstraintLayout) bindings[6];
        this.tvDelete = (android.widget.TextView) bindings[8];
        this.tvShopcarAmount = (android.widget.TextView) bindings[1];
        this.tvShopcarAmount.setTag(null);
        this.tvShopcarAmountShow = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Runs a first full bind, so both text views are filled in even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means the data changed.
                // executeBindings treats the two alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the data variable. Passing an object of another type here throws
        // ClassCastException.
        if (6 == variableId) {
            setData((ShopCarResults.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ShopCarResults.Result Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so it is not lost if executeBindings is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 6 first. requestRebind then schedules executeBindings
        // instead of writing to the views right away.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ShopCarResults.Result getData() {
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
            // The flags are copied and cleared in one locked step. If setData runs during the work
            // below, it sets a bit again and causes another pass, so no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTotal = 0;
        java.lang.String buyMunText = null;
        ShopCarResults.Result data = mData;
        java.lang.String dataTotalprice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the count stays 0 and the price stays null, so the views still
                // get set.
                if (data != null) {
                    // read data.total
                    dataTotal = data.total;
                    // read data.totalprice
                    dataTotalprice = data.totalprice;
                }

                // read "\u5171" + data.total + "\u4ef6\u5546\u54c1"
                java.lang.String dataTotalPrefixed = "\u5171" + dataTotal;
                // The count sits between a fixed prefix and suffix; for example, a total of 3
                // gives the prefix, then "3", then the suffix.
                buyMunText = dataTotalPrefixed + "\u4ef6\u5546\u54c1";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten whenever either dirty bit was set, even when only one value
            // changed.
            TextViewBindingAdapter.setText(this.buyMun, buyMunText);
            Money.setMoney(this.tvShopcarAmount, dataTotalprice);
        }
    }

    @NonNull
    public static FragmentShopcarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and returns the binding that DataBindingUtil
        // attaches to it.
        return DataBindingUtil.<FragmentShopcarListBinding>inflate(inflater, R.layout.fragment_shopcar_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopcarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then binds
        // the resulting view.
        return bind(inflater.inflate(R.layout.fragment_shopcar_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopcarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcarListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag marks it as this layout is accepted. Any other view throws before
        // any cast can fail.
        if (!"layout/fragment_shopcar_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopcarListBinding(bindingComponent, view);
    }
}
