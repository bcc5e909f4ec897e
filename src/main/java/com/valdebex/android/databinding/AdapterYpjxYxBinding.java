/*
 * Binds one ShopHomeResults.Goods item to a goods row showing a thumbnail, tags, sales text,
 * market price, profit and a shelf toggle icon. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and both request a rebind. executeBindings reads and clears the flags under a lock on the
 * binding, reads the item's fields, derives the sales text and the toggle drawable, then writes
 * every view in one pass. Instances come from the static inflate and bind methods, and bind
 * accepts only a root tagged for this layout.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class AdapterYpjxYxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so every slot holds a plain view.
        sIncludes = null;
        // Slots 8 to 10 are id-only views that no binding expression touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdebex.android.R.id.title, 8);
        sViewsWithIds.put(com.valdebex.android.R.id.share, 9);
        sViewsWithIds.put(com.valdebex.android.R.id.line, 10);
    }
    // views
    public final android.widget.ImageView copy;
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTags goodsTags;
    public final android.widget.ImageView goodsThumb;
    public final android.view.View line;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView share;
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv title;
    // variables
    private com.valdebex.android.repository.model.ShopHomeResults.Goods mItem;
    private final android.widget.TextView salesText;
    public final android.widget.TextView price;
    public final android.widget.TextView profit;
    public final android.widget.ImageView upBtn;

    // variable setters
    public void setItem(com.valdebex.android.repository.model.ShopHomeResults.Goods Item) {
        // Null is allowed, and every field read then stays null.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting the item never narrows a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // 18 is the BR id of the "item" variable
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    // variable getters
    public com.valdebex.android.repository.model.ShopHomeResults.Goods getItem() {
        return mItem;
    }

    public AdapterYpjxYxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots. Indices 0 to 7 are tagged views and 8 to 10 come from the id
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.copy = (android.widget.ImageView) bindings[5];
        this.copy.setTag(null);
        this.goodsTags = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTags) bindings[7];
        this.goodsTags.setTag(null);
        this.goodsThumb = (android.widget.ImageView) bindings[1];
        this.goodsThumb.setTag(null);
        this.line = (android.view.View) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salesText = (android.widget.TextView) bindings[6];
        this.salesText.setTag(null);
        this.price = (android.widget.TextView) bindings[2];
        this.price.setTag(null);
        this.profit = (android.widget.TextView) bindings[3];
        this.profit.setTag(null);
        this.share = (android.widget.ImageView) bindings[9];
        this.title = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv) bindings[8];
        this.upBtn = (android.widget.ImageView) bindings[4];
        this.upBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2. Bit 0x1
     * means the item changed and 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;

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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // 18 is the only variable id accepted. Other ids return false, and a value of the
            // wrong type fails at the cast.
            case 18 :
                setItem((com.valdebex.android.repository.model.ShopHomeResults.Goods) variable);
            break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }
    /**
     * Fields are not observed, so edits to the item in place need setItem or invalidateAll before
     * they show.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a concurrent setItem sets a new bit and
        // triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMarketprice = null;
        java.util.List<String> itemTags = null;
        java.lang.String itemIsShelf = null;
        com.valdebex.android.repository.model.ShopHomeResults.Goods item = mItem;
        java.lang.String itemSales = null;
        boolean itemIsShelf1 = false;
        java.lang.String SalesIntSalesString = null;
        android.graphics.drawable.Drawable itemIsShelfItemIsShelf1DrawableIcItemUpIcItemDown = null;
        java.lang.String itemLongThumb = null;
        java.lang.String itemProfit = null;

        // With a null item, is_shelf is null and so not shelved, and the sales string becomes the
        // prefix followed by the word null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.marketprice
                    itemMarketprice = item.marketprice;
                    // read item.profit
                    itemProfit = item.profit;
                    // read item.is_shelf
                    itemIsShelf = item.is_shelf;
                    // read item.tags
                    itemTags = item.tags;
                    // read item.sales
                    itemSales = item.sales;
                    // read item.long_thumb
                    itemLongThumb = item.long_thumb;
                }


            // Only the exact string "1" counts as shelved. Null, "0" or any other value does not,
            // and calling equals on the literal needs no null check.
            itemIsShelf1 = "1".equals(itemIsShelf);
            SalesIntSalesString = "已卖出"+ itemSales;
            // Bits 0x4 and 0x8 only record the shelf branch on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShelf1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // goods already on the shelf show the "take down" icon
                if(itemIsShelf1) {
                    itemIsShelfItemIsShelf1DrawableIcItemUpIcItemDown = getDrawableFromResource(upBtn, com.valdebex.android.R.drawable.ic_item_down);
                }
                else {
                    // Items not on the shelf get the ic_item_up icon.
                    itemIsShelfItemIsShelf1DrawableIcItemUpIcItemDown = getDrawableFromResource(upBtn, com.valdebex.android.R.drawable.ic_item_up);
                }
        }

        // All views are written together once every value is computed, so each row shows the same
        // snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // copy and upBtn both pass through DataBinder.agentView with the same profit string.
            com.valdebex.android.kit.DataBinder.agentView(this.copy, itemProfit);
            com.valdebex.android.app.mall.goods.ui.widget.GoodsTags.setTags(this.goodsTags, itemTags);
            com.valdebex.android.kit.DataBinder.loadImage(this.goodsThumb, itemLongThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, SalesIntSalesString);
            com.valdebex.android.kit.nanoModel.Money.setNzMoney(this.price, itemMarketprice);
            com.valdebex.android.kit.nanoModel.Money.setNzProfit(this.profit, itemProfit);
            com.valdebex.android.kit.DataBinder.agentView(this.upBtn, itemProfit);
            // The shelf drawable is set after agentView has handled upBtn.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.upBtn, itemIsShelfItemIsShelf1DrawableIcItemUpIcItemDown);
        }
    }

    public static AdapterYpjxYxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterYpjxYxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (AdapterYpjxYxBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_ypjx_yx, root, attachToRoot,
                bindingComponent);
    }

    public static AdapterYpjxYxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterYpjxYxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container.
        return bind(inflater.inflate(R.layout.adapter_ypjx_yx, null, false), bindingComponent);
    }

    public static AdapterYpjxYxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterYpjxYxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, throws, which stops views from other layouts being
        // bound here.
        if (!"layout/adapter_ypjx_yx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterYpjxYxBinding(bindingComponent, view);
    }
}
