/*
 * Fills one goods row from a ShopGoodsResults.Goods item. The thumb picture goes through
 * DataBinder.loadListImage, the market price through Money.setMoney and the sales text through
 * TextViewBindingAdapter. The title, share, copy and down_btn views are found by id and exposed as
 * public fields, but this binding writes nothing to them, so their content and listeners are up to
 * the caller. setItem and invalidateAll mark dirty bits and request a rebind, and executeBindings
 * clears the bits and rewrites the three bound views together.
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

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;

/**
 * Binding for one goods of my shop: picture, price, sales and its actions.
 */
public class AdapterShopGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the mapBindings array. Slots 4 to 7 follow the
        // four tagged bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.copy, 6);
        sViewsWithIds.put(R.id.down_btn, 7);
    }
    // views
    @NonNull
    public final TextView copy;
    @NonNull
    public final TextView downBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView share;
    @NonNull
    public final GoodsTitleTv title;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.ShopGoodsResults.Goods mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterShopGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 8 slots: 0 is the root row, 1 the picture, 2 the price and 3 the sales, while 4 to
        // 7 are the id views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.copy = (TextView) bindings[6];
        this.downBtn = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged bound views in slots 0 to 3 have their marker tags cleared; the id views
        // are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.share = (TextView) bindings[5];
        this.title = (GoodsTitleTv) bindings[4];
        setRootTag(root);
        // Sets bit 0x2 so the first bind fills all three bound views, even while the item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 marks an item change; both fall inside the
            // 0x3 mask checked in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. An object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valdebex.android.repository.model.ShopGoodsResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valdebex.android.repository.model.ShopGoodsResults.Goods Item) {
        // The item is stored before the flag is set, so the bind that the flag schedules reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of BR.item, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.ShopGoodsResults.Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed, so changes inside a Goods object's fields do not trigger a
        // rebind. setItem or invalidateAll must be called again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a change made during this pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.ShopGoodsResults.Goods item = mItem;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all three views are
        // rewritten even if only one Goods field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemThumb = null;
            String itemMarketprice = null;
            String itemSales = null;
            // With a null item all three values stay null and are still passed on, so what shows
            // then depends on how each setter treats null.
            if (item != null) {
                itemThumb = item.thumb;
                itemMarketprice = item.marketprice;
                itemSales = item.sales;
            }
            DataBinder.loadListImage(this.mboundView1, itemThumb);
            Money.setMoney(this.mboundView2, itemMarketprice);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.mboundView3, itemSales);
        }
    }

    @NonNull
    public static AdapterShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterShopGoodsBinding>inflate(inflater, R.layout.adapter_shop_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.adapter_shop_goods, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterShopGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view is not the root of adapter_shop_goods, naming the tag it found.
        if (!"layout/adapter_shop_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterShopGoodsBinding(bindingComponent, view);
    }
}
