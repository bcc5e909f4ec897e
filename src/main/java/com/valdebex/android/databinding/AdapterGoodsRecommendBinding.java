/*
 * Binds one Product to a recommendation row of the adapter_goods_recommend layout, which has a
 * thumbnail, a title, a price and a profit label. Callers get an instance through inflate or bind,
 * then pass a Product to setProduct or setVariable. Each setter call sets a dirty bit and
 * schedules a rebind. executeBindings later copies the Product's fields into the four views in one
 * pass. The bits in mDirtyFlags are the only state the setter and the binding pass share, and both
 * read and change them under the object's lock.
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
import com.valdebex.android.app.mall.goods.model.Product;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdapterGoodsRecommendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsProfit;
    @NonNull
    public final SimpleDraweeView goodsThumb;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Product mProduct;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AdapterGoodsRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for five slots. The casts below read slot 0 as the root ConstraintLayout, 1 as the
        // thumbnail, 2 as the title, 3 as the price and 4 as the profit, so this order must match
        // the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsPrice = (TextView) bindings[3];
        // The tag only marked the view for mapBindings, so it is cleared once the view has been
        // found.
        this.goodsPrice.setTag(null);
        this.goodsProfit = (TextView) bindings[4];
        this.goodsProfit.setTag(null);
        this.goodsThumb = (SimpleDraweeView) bindings[1];
        this.goodsThumb.setTag(null);
        this.goodsTitle = (TextView) bindings[2];
        this.goodsTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Forces a first executeBindings pass that fills every view, even if setProduct is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That is harmless
            // because 0x2 alone passes the 0x3 mask in executeBindings and everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 and bits set by setProduct, until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted. Any other id returns false, so the caller learns this layout has
        // no such variable. A value that is not a Product fails the cast with ClassCastException.
        if (43 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The OR keeps a pending invalidation bit. For example, 0x2 from the constructor
            // combined with 0x1 gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules a rebind
        // instead of touching the views here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor gets 0), so only setProduct
        // and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setProduct call that arrives
            // during this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every view in this pass sees the same Product, even if the
        // setter runs meanwhile.
        com.valdebex.android.app.mall.goods.model.Product product = mProduct;
        java.lang.String goodsProfitPriceResult = null;
        int goodsProfitGoneString8Integer = 0;
        java.lang.String goodsPriceSalesPriceResult = null;
        java.lang.String productSalesPrice = null;
        java.lang.String productGoodsThumb = null;
        java.lang.String productGoodsTitle = null;
        boolean goodsProfitNull = false;
        java.lang.String productProfit = null;

        // Either bit in 0x3 means the Product or the whole layout changed. With no bit set, the
        // pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Product leaves all four strings null. Java string concatenation then
                // writes the text null after each fixed prefix; for example, a salesPrice of 9.90
                // becomes the prefix followed by 9.90. A null profit also makes goodsProfit GONE,
                // while a non-null one makes it VISIBLE.
                if (product != null) {
                    // read product.goodsTitle
                    productGoodsTitle = product.goodsTitle;
                    // read product.salesPrice
                    productSalesPrice = product.salesPrice;
                    // read product.goodsThumb
                    productGoodsThumb = product.goodsThumb;
                    // read product.profit
                    productProfit = product.profit;
                }
                // read ("￥") + (productSalesPrice)
                goodsPriceSalesPriceResult = "￥" + productSalesPrice;
                // read ("奖 ") + (productProfit)
                goodsProfitPriceResult = "奖 " + productProfit;


                // read productProfit == null
                goodsProfitNull = (productProfit) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsProfitNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read productProfit == null ? View.GONE : View.VISIBLE
                goodsProfitGoneString8Integer = ((productProfit) == (null)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only when a bit in 0x3 was set. goodsProfit gets both its visibility
        // and its text on each such pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceSalesPriceResult);
            this.goodsProfit.setVisibility(goodsProfitGoneString8Integer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsProfit, goodsProfitPriceResult);
            // The thumbnail string, which may be null, goes to DataBinder.frescoLoadImage, and
            // that method does the image loading.
            com.valdebex.android.kit.DataBinder.frescoLoadImage(this.goodsThumb, productGoodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, productGoodsTitle);
        }
    }

    @NonNull
    public static AdapterGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id. The new view is attached to root
        // only if attachToRoot is true.
        return (AdapterGoodsRecommendBinding)DataBindingUtil.<AdapterGoodsRecommendBinding>inflate(inflater, R.layout.adapter_goods_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.adapter_goods_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, including one with a
        // null tag, throws RuntimeException instead of being bound to the wrong views.
        if (!"layout/adapter_goods_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsRecommendBinding(bindingComponent, view);
    }
}
