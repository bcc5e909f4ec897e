/*
 * Binds one goods row of layout adapter_order_back_goods to an OrderBackResults.Goods. setGoods
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then loads the
 * thumbnail and writes the title, price and quantity texts. invalidateAll uses bit 0x2 and
 * executeBindings acts on either bit, so the first pass after construction fills the views even if
 * no goods object was set. The dirty bits are read and cleared only inside synchronized(this).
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
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.OrderBackResults;

public class AdapterOrderBackGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the 5-slot array carries an expression and is found through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private OrderBackResults.Goods mGoods;

    public AdapterOrderBackGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the ConstraintLayout root and slots 1 to 4 are the picture, title, price and
        // quantity views. Each tag is cleared once it is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[1];
        this.goodsPic.setTag(null);
        this.goodsTitle = (TextView) bindings[2];
        this.goodsTitle.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces the initial -1L; executeBindings treats 0x2
            // as a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and it goes to setGoods. A value of another type throws
        // ClassCastException, and other ids return false.
        if (9 == variableId) {
            setGoods((OrderBackResults.Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is nothing
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setGoods call
            // during this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTitle = null;
        com.valdebex.android.repository.model.OrderBackResults.Goods goods = mGoods;
        java.lang.String goodsGoodsprice = null;
        java.lang.String goodsTotal = null;
        java.lang.String goodsTotalText = null;
        java.lang.String goodsGoodspriceText = null;
        java.lang.String goodsThumb = null;

        // Mask 0x3 covers both setGoods (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With null goods, all four values stay null.
            if (goods != null) {
                // read goods.title
                goodsTitle = goods.title;
                // read goods.thumb
                goodsThumb = goods.thumb;
                // read goods.total
                goodsTotal = goods.total;
                // read goods.goodsprice
                goodsGoodsprice = goods.goodsprice;
            }


                // read x + (goods.total)
                goodsTotalText = ("x" + goodsTotal);
                // read ￥ + (goods.goodsprice)
                goodsGoodspriceText = ("￥" + goodsGoodsprice);
        }
        // Example: total "2" and price "9.90" show as "x2" and "￥9.90". A null total or price is
        // appended as the text null, giving "xnull" or "￥null".
        if ((dirtyFlags & 0x3L) != 0) {

            // loadListImage receives the thumb string, which is null when goods or its thumb is
            // null.
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsPic, goodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, goodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsGoodspriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsTotalText);
        }
    }

    /**
     * Stores the item, marks bit 0x1 and notifies property 9. The views change only when
     * executeBindings runs after requestRebind.
     */
    public void setGoods(@Nullable OrderBackResults.Goods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OrderBackResults.Goods getGoods() {
        return mGoods;
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterOrderBackGoodsBinding) DataBindingUtil.<AdapterOrderBackGoodsBinding>inflate(inflater, R.layout.adapter_order_back_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.adapter_order_back_goods, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly "layout/adapter_order_back_goods_0", including
        // a null tag, by throwing a RuntimeException.
        if (!"layout/adapter_order_back_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderBackGoodsBinding(bindingComponent, view);
    }
}
