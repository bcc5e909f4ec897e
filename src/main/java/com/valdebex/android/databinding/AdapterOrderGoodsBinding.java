/*
 * Binds one goods record of an order list entry to a row that shows an image, a title, a price and
 * a count prefixed with "x". setGoods or setVariable stores the record, sets dirty bit 0x1 and
 * requests a rebind. executeBindings swaps out the dirty bits under the lock, builds the strings
 * and writes them into four views. The constructor maps the views and calls invalidateAll, so a
 * first pass is pending before any record is set; bind accepts only a root tagged for this layout.
 */
package com.valdebex.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.OrderListResults;

/**
 * Binding for the adapter_order_goods layout, showing one goods item of an order list entry.
 */
public class AdapterOrderGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the info_parent container is found by id, at slot 5; executeBindings never writes
        // it.
        sViewsWithIds.put(R.id.info_parent, 5);
    }
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout infoParent;
    @NonNull
    private final TextView marketPriceView;
    /**
     * May be null; the pass then binds a null title and image, "￥null" as the price and "xnull" as
     * the count.
     */
    @Nullable
    private OrderListResults.Goods mGoods;
    @NonNull
    private final TextView salesView;

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock keeps a concurrent setGoods from
        // being lost: its bit is either read now or left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTitle = null;
        java.lang.String goodsMarketPriceMarketprice = null;
        java.lang.String marketPriceText = null;
        java.lang.String goodsThumb = null;
        java.lang.String goodsSales = null;
        java.lang.String salesGoodsSales = null;
        com.valdebex.android.repository.model.OrderListResults.Goods goods = mGoods;

        // 0x1 marks a new record and 0x2 an invalidateAll; the start value of all ones also
        // matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // A marketprice of "9.90" and sales of "15" become "￥9.90" and "x15"; the raw
                // title and thumb pass through unchanged.
                if (goods != null) {
                    // read goods.title
                    goodsTitle = goods.title;
                    // read goods.marketprice
                    goodsMarketPriceMarketprice = goods.marketprice;
                    // read goods.thumb
                    goodsThumb = goods.thumb;
                    // read goods.sales
                    goodsSales = goods.sales;
                }


                // read ("￥") + (goods.marketprice)
                marketPriceText = ("￥") + (goodsMarketPriceMarketprice);
                // read ("x") + (goods.sales)
                salesGoodsSales = ("x") + (goodsSales);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // goodsPic and goodsTitle are declared further down and assigned in the constructor,
            // so they are set before any pass runs.
            DataBinder.loadListImage(this.goodsPic, goodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, goodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, marketPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, salesGoodsSales);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * True from construction, since invalidateAll leaves 0x2 set, until executeBindings clears the
     * flags.
     */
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 9 sets the record; other ids return false with nothing changed.
        if (9 == variableId) {
            setGoods((com.valdebex.android.repository.model.OrderListResults.Goods) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The new record is stored before the dirty bit is raised, so the pass that consumes the bit
     * reads it.
     */
    public void setGoods(@Nullable com.valdebex.android.repository.model.OrderListResults.Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of id 9 before the rebind request.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderListResults.Goods getGoods() {
        return mGoods;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, which still falls inside the 0x3 mask and so
                // forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsTitle;

    public AdapterOrderGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 come from tagged views of the inflated tree, and slot 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[1];
        this.goodsPic.setTag(null);
        this.goodsTitle = (TextView) bindings[2];
        this.goodsTitle.setTag(null);
        // The id-mapped container keeps its tag; only the tagged views are cleared after being
        // stored.
        this.infoParent = (LinearLayout) bindings[5];
        this.marketPriceView = (TextView) bindings[3];
        this.marketPriceView.setTag(null);
        this.salesView = (TextView) bindings[4];
        this.salesView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, the inflated top view, which the field of the
        // same name also refers to through slot 0.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No fields are observed, so edits inside the Goods object need a new setGoods or
     * invalidateAll to show.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static AdapterOrderGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOrderGoodsBinding) android.databinding.DataBindingUtil.<AdapterOrderGoodsBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_order_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_order_goods, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or untagged, makes this throw a RuntimeException
        // that includes the tag found.
        if ("layout/adapter_order_goods_0".equals(view.getTag())) {
            return new AdapterOrderGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
