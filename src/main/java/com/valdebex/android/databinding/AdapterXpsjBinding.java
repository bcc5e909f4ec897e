/*
 * Binds a goods row layout to one ShopHomeResults.Goods item. It shows a thumbnail, a price, a
 * profit view and a title. setItem stores the item, sets a dirty bit and schedules a rebind. The
 * later pass, executeBindings, reads three public fields of the item and passes them to static
 * helpers that load the image, format the price and fill the profit view. The title view is only
 * located, never written here, and the static inflate and bind methods create or check the root
 * before building the binding.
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
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.widget.webview.ProfitView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdapterXpsjBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed so callers can reach the image view directly; executeBindings fills it from the
     * item's long thumbnail field.
     */
    @NonNull
    public final SimpleDraweeView goodsThumb;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView price;
    @NonNull
    public final ProfitView profit;
    @NonNull
    public final GoodsTitleTv title;
    // variables
    @Nullable
    private ShopHomeResults.Goods mItem;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The title view has no binding expression, so it is located by its id into slot 4 instead
        // of by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }

    public AdapterXpsjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 to 3 are the tagged image, price and profit views, and 4 is
        // the title found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsThumb = (SimpleDraweeView) bindings[1];
        this.goodsThumb.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.profit = (ProfitView) bindings[3];
        this.profit.setTag(null);
        // The title carried no binding tag, so there is none to clear.
        this.title = (GoodsTitleTv) bindings[4];
        setRootTag(root);
        // Ensures the first pass writes all three bound views even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit alone, which still
                // passes the 0x3 test in executeBindings.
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
        // Accepts only id 27; any other id returns false, and a value that is not a Goods fails at
        // the cast.
        boolean variableSet = true;
            // 27 is the binding id of "item"
            if (27 == variableId) {
                setItem((com.valdebex.android.repository.model.ShopHomeResults.Goods) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ShopHomeResults.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings instead of writing the views now.
        super.requestRebind();
    }
    @Nullable
    public ShopHomeResults.Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setItem during the pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfit = null;
        java.lang.String itemMarketprice = null;
        java.lang.String itemLongThumb = null;
        com.valdebex.android.repository.model.ShopHomeResults.Goods item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The item's fields are read directly, not through getters. With a null item all
                // three locals stay null.
                if (item != null) {
                    // read item.profit
                    itemProfit = item.profit;
                    // read item.marketprice
                    itemMarketprice = item.marketprice;
                    // read item.long_thumb
                    itemLongThumb = item.long_thumb;
                }
        }
        // Shares the 0x3 mask with the read above, so the image, price and profit are always
        // updated together and receive null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valdebex.android.kit.DataBinder.frescoLoadImage(this.goodsThumb, itemLongThumb);
            com.valdebex.android.kit.nanoModel.Money.setNzMoney(this.price, itemMarketprice);
            com.valdebex.android.widget.webview.ProfitView.setProfit(this.profit, itemProfit);
        }
    }

    @NonNull
    public static AdapterXpsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterXpsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterXpsjBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_xpsj, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterXpsjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterXpsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind checks the root tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_xpsj, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterXpsjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterXpsjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag at all, throws instead of being bound.
        if (!"layout/adapter_xpsj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterXpsjBinding(bindingComponent, view);
    }
}
