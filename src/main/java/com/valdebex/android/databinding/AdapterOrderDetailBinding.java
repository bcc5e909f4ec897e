/*
 * Binds one order goods record to a row that shows an image, a title, a unit price, a quantity and
 * a total price line. A record arrives through setOrderItem or setVariable, which set a dirty bit
 * and ask for a rebind. executeBindings later takes and clears the dirty bits under the instance
 * lock, builds the display strings and writes them into the views. The constructor resolves every
 * view from the inflated tree and calls invalidateAll, so a first pass is pending at once. inflate
 * and bind are the entry points, and bind refuses any view whose tag does not name this layout.
 */
package com.valdebex.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.OrderResults;

/**
 * Binding for the adapter_order_detail layout, showing one goods item of an order.
 */
public class AdapterOrderDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that executeBindings never writes are found by resource id and stored at slots 6
        // to 9 of the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.pic_space, 8);
        sViewsWithIds.put(R.id.price_parent, 9);
    }
    @NonNull
    private final TextView goodsNumView;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final View line;
    /**
     * May be null; executeBindings then shows a null title and image and strings such as "xnull".
     */
    @Nullable
    private OrderResults.Goods mOrderItem;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout priceParent;
    @NonNull
    public final Space picSpace;
    @NonNull
    private final TextView totalPriceView;

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a setter running at the same time
        // either lands in this pass or leaves a new bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemGoodsNum = null;
        java.lang.String orderItemTotalPrice = null;
        java.lang.String orderItemMarketPrice = null;
        java.lang.String orderItemTitle = null;
        java.lang.String marketPriceText = null;
        java.lang.String goodsNumText = null;
        java.lang.String orderItemThumb = null;
        java.lang.String totalPriceText = null;
        com.valdebex.android.repository.model.OrderResults.Goods orderItem = mOrderItem;

        // Bit 0x1 comes from setOrderItem and 0x2 from invalidateAll; either one, or the all-ones
        // start value, causes a full refresh of every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With goods_num "3" and total_price "12.00" the views get "x3" and the total
                // prefix followed by "12.00"; with a null record every read stays null, and Java
                // concatenation gives "xnull" and each prefix followed by "null".
                if (orderItem != null) {
                    // read orderItem.goods_num
                    orderItemGoodsNum = orderItem.goods_num;
                    // read orderItem.total_price
                    orderItemTotalPrice = orderItem.total_price;
                    // read orderItem.market_price
                    orderItemMarketPrice = orderItem.market_price;
                    // read orderItem.title
                    orderItemTitle = orderItem.title;
                    // read orderItem.thumb
                    orderItemThumb = orderItem.thumb;
                }


                // read ("x") + (orderItem.goods_num)
                goodsNumText = ("x") + (orderItemGoodsNum);
                // read ("商品金额：￥") + (orderItem.total_price)
                totalPriceText = ("商品金额：￥") + (orderItemTotalPrice);
                // read ("￥") + (orderItem.market_price)
                marketPriceText = ("￥") + (orderItemMarketPrice);
        }
        // Repeats the same mask, so the view writes run exactly when the strings above were built.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBinder.loadListImage(this.goodsPic, orderItemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, marketPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, orderItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumView, goodsNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty field starts with every bit set, and invalidateAll in the constructor leaves it at
     * 0x2, so this returns true until the first executeBindings.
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
        // Only id 39 is accepted; any other id returns false and leaves the binding untouched.
        if (39 == variableId) {
            setOrderItem((com.valdebex.android.repository.model.OrderResults.Goods) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOrderItem(@Nullable com.valdebex.android.repository.model.OrderResults.Goods orderItem) {
        // The field is written before the lock, and executeBindings reads it only after taking the
        // flags, so the later pass sees the new record.
        this.mOrderItem = orderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 39 before the rebind is queued.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderResults.Goods getOrderItem() {
        return mOrderItem;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than adding to them, but 0x2 is inside the
                // refresh mask, so the next pass still rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    public AdapterOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 10-slot array: slots 0 to 5 hold the tagged views of the tree and slots 6 to 9
        // the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[1];
        // Tagged views have their tags cleared once stored; the id-mapped views at slots 6 to 9
        // keep theirs.
        this.goodsPic.setTag(null);
        this.goodsPrice = (TextView) bindings[3];
        this.goodsPrice.setTag(null);
        this.goodsTitle = (TextView) bindings[2];
        this.goodsTitle.setTag(null);
        this.guidelineTop = (Guideline) bindings[6];
        this.line = (View) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNumView = (TextView) bindings[4];
        this.goodsNumView.setTag(null);
        this.totalPriceView = (TextView) bindings[5];
        this.totalPriceView.setTag(null);
        this.picSpace = (Space) bindings[8];
        this.priceParent = (LinearLayout) bindings[9];
        // Links the root view to this binding so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor registers no observed fields, so changes inside the record after binding
     * show up only after another setOrderItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates under an optional parent through DataBindingUtil with the default component.
     */
    @NonNull
    public static AdapterOrderDetailBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderDetailBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOrderDetailBinding) android.databinding.DataBindingUtil.<AdapterOrderDetailBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderDetailBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, which checks the root
     * tag.
     */
    @NonNull
    public static AdapterOrderDetailBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry this layout's tag; any other view, or one with no tag,
        // raises a RuntimeException naming the tag it found.
        if ("layout/adapter_order_detail_0".equals(view.getTag())) {
            return new AdapterOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
