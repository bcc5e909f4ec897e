/*
 * Holds the views of one goods card and copies a single goods record onto them: the thumbnail, tag
 * list, sales line, price, profit and a shelf toggle button whose text and top icon follow the
 * record's shelf flag. Setting the item or invalidating sets bits in a dirty mask under the
 * object's lock and asks for a rebind. executeBindings later takes and clears that mask, and
 * writes every bound view when bit 1 or bit 2 was set. The static inflate and bind methods build
 * instances and reject a view whose tag is not this layout's tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.ShopHomeResults;

import java.util.List;

public class AdapterGoodsMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView copy;
    @NonNull
    public final GoodsTags goodsTags;
    @NonNull
    public final ImageView goodsThumb;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView profit;
    @Nullable
    private ShopHomeResults.Goods mItem;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView share;
    @NonNull
    public final GoodsTitleTv title;
    @NonNull
    public final TextView upBtn;

    static {
        sIncludes = null;
        // Title, share and copy are found by their ids at slots 7 to 9 of the mapped array rather
        // than by tag, so the constructor does not clear their tags and executeBindings never
        // writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.copy, 9);
    }

    public AdapterGoodsMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The -1 is replaced by 2 as soon as the constructor calls invalidateAll, which makes the
        // first executeBindings write all views.
        this.mDirtyFlags = -1L;
        // Ten slots: the tagged bound views land at 0 to 6 and the id-listed views at 7 to 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.copy = (TextView) bindings[9];
        this.goodsTags = (GoodsTags) bindings[2];
        this.goodsTags.setTag(null);
        this.goodsThumb = (ImageView) bindings[1];
        this.goodsThumb.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price = (TextView) bindings[4];
        this.price.setTag(null);
        this.profit = (TextView) bindings[5];
        this.profit.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.share = (TextView) bindings[8];
        this.title = (GoodsTitleTv) bindings[7];
        this.upBtn = (TextView) bindings[6];
        this.upBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Assigning rather than OR-ing loses nothing, because
            // executeBindings tests bit 1 and bit 2 alike through the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the variable id that setItem notifies; any other id leaves the binding untouched
        // and returns false.
        if (25 == variableId) {
            setItem((ShopHomeResults.Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before the lock is taken, then bit 1 is set so the next executeBindings
     * rereads it; the views change only when that pass runs, not within this call.
     */
    public void setItem(@Nullable ShopHomeResults.Goods Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ShopHomeResults.Goods getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String itemProfit;
        String itemMarketprice;
        String itemIsShelf;
        String itemMainThumb;
        List<String> itemTags = null;
        int itemCx = 0;
        String salesTv = null;
        String itemAdapterUpDown = null;
        Drawable itemAdapterUpDownTop = null;
        boolean adapterUpShow;
        // Taking and clearing the mask in one locked step means a setItem racing with this pass
        // sets a bit that the next pass will see.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShopHomeResults.Goods item = this.mItem;
        itemProfit = null;
        itemMarketprice = null;
        itemIsShelf = null;
        itemMainThumb = null;
        adapterUpShow = false;
        // With a null item every field stays null and sales stays 0, so the card shows 已卖出0 (sold
        // 0), the 上架 (put on shelf) label and the up icon.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemProfit = item.profit;
                itemMarketprice = item.marketprice;
                itemIsShelf = item.is_shelf;
                itemMainThumb = item.mainThumb;
                itemTags = item.tags;
                itemCx = item.sales;
            }
            // Only the exact string "1" counts as on shelf; null or any other value gives the
            // put-on-shelf state. Example: is_shelf "1" gives 下架 (take off shelf) with
            // ic_item_down.
            adapterUpShow = "1".equals(itemIsShelf);
            // The int count is appended as text, so sales 12 gives 已卖出12.
            salesTv = "已卖出" + itemCx;
            if ((dirtyFlags & 3L) != 0L) {
                if (adapterUpShow) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            if (adapterUpShow) {
                itemAdapterUpDown = "下架";
            } else {
                itemAdapterUpDown = "上架";
            }
            if (adapterUpShow) {
                itemAdapterUpDownTop = getDrawableFromResource(this.upBtn, R.drawable.ic_item_down);
            } else {
                itemAdapterUpDownTop = getDrawableFromResource(this.upBtn, R.drawable.ic_item_up);
            }
        }
        // Views are written only when bit 1 or 2 was set; price and profit pass their raw strings
        // to Money.setNzMoney and Product.setNzProfit.
        if ((dirtyFlags & 3L) != 0L) {
            GoodsTags.setTags(this.goodsTags, itemTags);
            DataBinder.loadImage(this.goodsThumb, itemMainThumb);
            TextViewBindingAdapter.setText(this.mboundView3, salesTv);
            Money.setNzMoney(this.price, itemMarketprice);
            Product.setNzProfit(this.profit, itemProfit);
            TextViewBindingAdapter.setText(this.upBtn, itemAdapterUpDown);
            TextViewBindingAdapter.setDrawableTop(this.upBtn, itemAdapterUpDownTop);
        }
    }

    @NonNull
    public static AdapterGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGoodsMainBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_goods_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.adapter_goods_main, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGoodsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; a view from another layout makes
        // this throw RuntimeException.
        if ("layout/adapter_goods_main_0".equals(view.getTag())) {
            return new AdapterGoodsMainBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
