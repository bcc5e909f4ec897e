/*
 * Binds a goods row used for ordering to a ShopGoodsResults.Goods instance, filling tags,
 * thumbnail, market price, profit and a sold-out marker. The constructor maps nine view slots and
 * schedules a full bind, and setGoods marks the goods dirty. Both paths end in executeBindings,
 * which reads each field null-safely and applies it through static view helpers. A synchronized
 * mDirtyFlags mask holds the pending state between those calls, and the static inflate and bind
 * methods verify the layout tag first.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.ShopGoodsResults;

public class AdapterGoodsOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // goodsDown, title and handle have ids only, so they are placed in slots 6 to 8 after the
        // six expression-bound slots, which gives the 9-slot array used by mapBindings.
        viewsWithIds.put(R.id.goods_down, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.handle, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView goodsDown;
    @NonNull
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTags goodsTags;
    @NonNull
    public final android.widget.ImageView goodsThumb;
    @NonNull
    public final android.widget.ImageView handle;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView soldOut;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.valdebex.android.widget.webview.ProfitView profit;
    @NonNull
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv title;
    // variables
    @Nullable
    private ShopGoodsResults.Goods mGoods;

    public AdapterGoodsOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        // goodsDown is fetched here but no binding expression updates it. Only soldOut reflects
        // stock in this layout.
        this.goodsDown = (android.widget.ImageView) bindings[6];
        this.goodsTags = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTags) bindings[4];
        // Each expression-bound view has its marker tag cleared. The id-only views goodsDown,
        // handle and title keep theirs.
        this.goodsTags.setTag(null);
        this.goodsThumb = (android.widget.ImageView) bindings[1];
        this.goodsThumb.setTag(null);
        this.handle = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldOut = (android.widget.ImageView) bindings[2];
        this.soldOut.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        this.profit = (com.valdebex.android.widget.webview.ProfitView) bindings[5];
        this.profit.setTag(null);
        this.title = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Combined with the goods bit 0x1 it forms the 0x3
                // mask tested during binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either the goods bit or the invalidate bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the goods variable, matching the id passed to notifyPropertyChanged in
        // setGoods. Other ids return false.
        if (9 == variableId) {
            setGoods((ShopGoodsResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable ShopGoodsResults.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // The goods bit is set inside the lock so that a concurrent bind, which clears the
            // mask under the same lock, cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ShopGoodsResults.Goods getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no nested field is observed. Edits to the Goods object appear only
        // after setGoods or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed atomically, so a setter racing with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.ShopGoodsResults.Goods goods = mGoods;
        java.lang.String goodsJavaLangObjectNullGoodsMarketprice = null;
        java.lang.String goodsJavaLangObjectNullGoodsThumb = null;
        java.lang.String goodsJavaLangObjectNullGoodsProfit = null;
        java.util.List<java.lang.String> goodsJavaLangObjectNullGoodsTags = null;
        int itemTotal0ViewVISIBLEViewGONE = 0;

        // Every field is read with a null guard. A null goods gives null tags, thumb, price and
        // profit and a total of 0, which marks the row as sold out.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read goods != null ? goods.marketprice : null
            goodsJavaLangObjectNullGoodsMarketprice = goods != null ? goods.marketprice : null;
                    // read goods != null ? goods.thumb : null
            goodsJavaLangObjectNullGoodsThumb = goods != null ? goods.thumb : null;
                    // read goods != null ? goods.total : 0
            final int goodsJavaLangObjectNullGoodsTotal0 = goods != null ? goods.total : 0;
                    // read goods != null ? goods.profit : null
            goodsJavaLangObjectNullGoodsProfit = goods != null ? goods.profit : null;
                    // read goods != null ? goods.tags : null
            goodsJavaLangObjectNullGoodsTags = goods != null ? goods.tags : null;
                    // read goods.total == 0
                    final boolean itemTotal0 = (goodsJavaLangObjectNullGoodsTotal0) == (0);
                // The branch bits 0x4 and 0x8 record only the outcome of the total == 0 test on
                // the local copy. They do not feed back into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTotal0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read goods.total == 0 ? View.VISIBLE : View.GONE
                    itemTotal0ViewVISIBLEViewGONE = (itemTotal0) ? (View.VISIBLE) : (View.GONE);
        }
        // All five views are refreshed together whenever the goods or the full-invalidate bit is
        // set. No view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valdebex.android.app.mall.goods.ui.widget.GoodsTags.setTags(this.goodsTags, goodsJavaLangObjectNullGoodsTags);
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsThumb, goodsJavaLangObjectNullGoodsThumb);
            // With total 0, soldOut is VISIBLE. With total 3, or any other nonzero count including
            // negative ones, it is GONE.
            this.soldOut.setVisibility(itemTotal0ViewVISIBLEViewGONE);
            com.valdebex.android.kit.nanoModel.Money.setNzMoney(this.price, goodsJavaLangObjectNullGoodsMarketprice);
            // Profit text passes through ProfitView.setProfit and price through Money.setNzMoney.
            // Formatting and null display are left to those helpers.
            com.valdebex.android.widget.webview.ProfitView.setProfit(this.profit, goodsJavaLangObjectNullGoodsProfit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
        flag 2 (0x4L): goods.total == 0 is false
        flag 3 (0x8L): goods.total == 0 is true
    flag mapping end*/
    @NonNull
    public static AdapterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default DataBindingComponent when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGoodsOrderBinding)DataBindingUtil.<AdapterGoodsOrderBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_goods_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with no parent, then passed to bind for tag checking.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_goods_order, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of the adapter_goods_order layout. Any other view throws a
        // RuntimeException before construction.
        if (!"layout/adapter_goods_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsOrderBinding(bindingComponent, view);
    }
}
