/*
 * Binds one ShopHomeResults.Goods item into a row whose LinearLayout root holds a thumbnail image,
 * a market-price text, a profit text and a title view. The constructor maps the inflated views and
 * marks everything dirty. setItem, or setVariable, stores the item and sets a dirty bit.
 * executeBindings later copies and clears those bits and pushes the thumbnail, price and profit
 * into the views. The title view is only looked up by id and is never written here, and
 * mDirtyFlags is state shared between callers, guarded by synchronizing on the binding.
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
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.ShopHomeResults;

public class AdapterYpjxWeekBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view has an id but no binding expression, so it is registered here to land in
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    public final ImageView goodsThumb;
    // variables
    @Nullable
    private ShopHomeResults.Goods mItem;
    /**
     * Bit 0x1 marks an item change and bit 0x2 a full rebind; starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView profit;
    @NonNull
    public final GoodsTitleTv title;
    public AdapterYpjxWeekBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array: slots 0 to 3 come from the tagged views in the
        // layout, and slot 4 comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsThumb = (ImageView) bindings[1];
        // Only the four tagged views have their tags cleared once mapped; title was found by id.
        this.goodsThumb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.profit = (TextView) bindings[3];
        this.profit.setTag(null);
        this.title = (GoodsTitleTv) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and executeBindings treats it like an item change
            // through its 0x3 mask.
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
        // Id 25 is the item variable; any other id leaves the binding untouched and returns false.
        if (25 == variableId) {
            setItem((ShopHomeResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShopHomeResults.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a full rebind is not lost when setItem runs
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public ShopHomeResults.Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem arriving during this
            // pass sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopHomeResults.Goods item = mItem;
        java.lang.String itemProfit = null;
        java.lang.String itemMarketprice = null;
        java.lang.String itemThumb = null;

        // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the item's strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.profit
                itemProfit = item.profit;
                // read item.marketprice
                itemMarketprice = item.marketprice;
                // read item.thumb
                itemThumb = item.thumb;
            }
        }
        // When item is null the three strings stay null and are still passed on, so each helper
        // receives null for an empty row.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valdebex.android.kit.DataBinder.loadImage(this.goodsThumb, itemThumb);
            Money.setNzMoney(this.price, itemMarketprice);
            Product.setNzProfit(this.profit, itemProfit);
        }
    }
    @NonNull
    public static AdapterYpjxWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterYpjxWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterYpjxWeekBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_ypjx_week, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterYpjxWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterYpjxWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.adapter_ypjx_week, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterYpjxWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterYpjxWeekBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, is rejected before the constructor
        // tries to map it.
        if (!"layout/adapter_ypjx_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterYpjxWeekBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
