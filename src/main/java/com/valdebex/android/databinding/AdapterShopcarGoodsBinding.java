/*
 * Binds one shopping-cart goods row to its layout. The constructor pulls nine views out of the
 * inflated layout. A ShopCarResults.Goods and a nullable pay-model Boolean are set through their
 * setters or setVariable, and each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives text, colors, drawables,
 * visibility and the checkbox enabled state from the goods fields, and pushes them to the views.
 * Bit 0x1 marks goods, 0x2 the pay flag and 0x4 a full invalidate; the static inflate and bind
 * factories are the ways to obtain an instance.
 */
package com.valdebex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.ShopCarResults;

public class AdapterShopcarGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.title to slot 8 of the bindings array; title is the only view found by id rather
     * than by binding tag, which is why the constructor never clears its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText goodsNum;
    @NonNull
    public final android.widget.CheckBox goodsSelect;
    @NonNull
    public final android.widget.ImageView goodsThumb;
    @NonNull
    public final android.widget.ImageView increase;
    /**
     * Slot 0, the layout root; kept private because no setter exposes it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 3; shown only when the row is unavailable, with one of two fixed labels chosen by the
     * goods status.
     */
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView minus;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv title;
    // variables
    @Nullable
    private ShopCarResults.Goods mGoods;
    /**
     * Read only when the row is unavailable; its negation then drives whether the select checkbox
     * is enabled.
     */
    @Nullable
    private Boolean mIsPayModel;

    // runtime flag user for dirty data binding

    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the number of observed fields, which is why onFieldChange has
     * nothing to handle.
     */
    public AdapterShopcarGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and fills a nine-slot array: slots 0 to 7 come from binding tags in
        // the layout, slot 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goodsNum = (android.widget.EditText) bindings[6];
        // Binding tags are cleared once the view is captured so they do not linger on the views.
        this.goodsNum.setTag(null);
        this.goodsSelect = (android.widget.CheckBox) bindings[1];
        this.goodsSelect.setTag(null);
        this.goodsThumb = (android.widget.ImageView) bindings[2];
        this.goodsThumb.setTag(null);
        this.increase = (android.widget.ImageView) bindings[7];
        this.increase.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.minus = (android.widget.ImageView) bindings[5];
        this.minus.setTag(null);
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        this.title = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv) bindings[8];
        // Attaches this binding to the root so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x4 overlaps both the 0x5 and 0x7 masks, so every view
                // group is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; nothing is pushed to the views synchronously here.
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

    /**
     * Ids 9 and 23 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false and leaves state untouched, while a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setGoods((ShopCarResults.Goods) variable);
        }
        else if (23 == variableId) {
            setIsPayModel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; the lock only guards the dirty bits that
     * executeBindings snapshots.
     */
    public void setGoods(@Nullable ShopCarResults.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 falls inside both masks, so goods-derived views and the checkbox enabled state
        // all refresh.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ShopCarResults.Goods getGoods() {
        return mGoods;
    }
    /**
     * Bit 0x2 lies only in the 0x7 mask, so a pay-flag change alone refreshes just the checkbox
     * enabled state.
     */
    public void setIsPayModel(@Nullable Boolean IsPayModel) {
        this.mIsPayModel = IsPayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsPayModel() {
        return mIsPayModel;
    }

    /**
     * With no observed fields, changes made inside a Goods object reach the views only after
     * setGoods or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter racing with this pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsMarketprice = null;
        java.lang.String goodsThumb = null;
        int goodsStatus = 0;
        int goodsGoodsNum = 0;
        int goodsMaxbuy = 0;
        int goodsTotal = 0;
        boolean goodsIsSelect = false;
        boolean goodsStatusInt1 = false;
        boolean goodsGoodsNumInt1 = false;
        boolean goodsGoodsNumGoodsMaxbuy = false;
        boolean goodsTotalInt0 = false;
        boolean goodsGoodsNumInt1BooleanTrueGoodsTotalInt0 = false;
        boolean goodsGoodsNumGoodsMaxbuyBooleanTrueGoodsTotalInt0 = false;
        boolean goodsTotalInt0BooleanTrueGoodsStatusInt1 = false;
        boolean goodsSelectEnabled = false;
        java.lang.String goodsGoodsNumString = null;
        java.lang.String statusTextText = null;
        int statusTextVisibility = 0;
        int priceTextColor = 0;
        int goodsNumTextColor = 0;
        android.graphics.drawable.Drawable increaseDrawable = null;
        android.graphics.drawable.Drawable minusDrawable = null;
        com.valdebex.android.repository.model.ShopCarResults.Goods goods = mGoods;
        java.lang.Boolean isPayModel = mIsPayModel;

        // Any dirty bit at all; goods.total is read here even when only the pay flag changed,
        // because the unavailable test below needs it.
        if ((dirtyFlags & 0x7L) != 0) {

                    // Mask 0x5 means goods changed or a full invalidate; with only 0x2 set,
                    // status, count, price and image are not recomputed and those views keep their
                    // values.
                    if ((dirtyFlags & 0x5L) != 0) {
                            // read goods.marketprice
                            goodsMarketprice = (goods) != null ? goods.marketprice : null;
                            // read goods.thumb
                            goodsThumb = (goods) != null ? goods.thumb : null;
                            // read goods.status
                            goodsStatus = (goods) != null ? goods.status : 0;
                            // read goods.goodsNum
                            goodsGoodsNum = (goods) != null ? goods.goodsNum : 0;
                            // read goods.maxbuy
                            goodsMaxbuy = (goods) != null ? goods.maxbuy : 0;
                            // read goods.isSelect
                            goodsIsSelect = (goods) != null ? goods.isSelect : false;
                        // read goods.status != 1
                        goodsStatusInt1 = (goodsStatus) != (1);
                        // read String.valueOf(goods.goodsNum)
                        goodsGoodsNumString = "" + goodsGoodsNum;
                        // read goods.goodsNum == 1
                        goodsGoodsNumInt1 = (goodsGoodsNum) == (1);
                        // read goods.goodsNum == goods.maxbuy
                        goodsGoodsNumGoodsMaxbuy = (goodsGoodsNum) == (goodsMaxbuy);
                            if((dirtyFlags & 0x5L) != 0) {
                                if(goodsStatusInt1) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x5L) != 0) {
                                if(goodsGoodsNumInt1) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }
                            }
                            if((dirtyFlags & 0x5L) != 0) {
                                if(goodsGoodsNumGoodsMaxbuy) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }

                        // read (goods.status != 1) ? first label : second label
                        statusTextText = ((goodsStatusInt1) ? ("\u5df2\u8fc7\u671f") : ("\u5df2\u552e\u7f44"));
                    }
                    // read goods.total
                    goodsTotal = (goods) != null ? goods.total : 0;
                    // read goods.total == 0
                    goodsTotalInt0 = (goodsTotal) == (0);
                            if((dirtyFlags & 0x7L) != 0) {
                                if(goodsTotalInt0) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
        }
                            // Bit 0x80 means total is not 0. On a pay-flag-only pass the status
                            // was not read above, so it is read here to let the unavailable test
                            // see its real value; when total is 0 the test is already true and
                            // status is not needed.
                            if((dirtyFlags & 0x80L) != 0) {
                                        // read goods.status
                                        goodsStatus = (goods) != null ? goods.status : 0;
                                        // read goods.status != 1
                                        goodsStatusInt1 = (goodsStatus) != (1);
                                            if((dirtyFlags & 0x5L) != 0) {
                                                if(goodsStatusInt1) {
                                                        dirtyFlags |= 0x10000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x8000L;
                                                }
                                            }

                            }

                    // Example: goodsNum 3, maxbuy 3, total 10 makes the first value true,
                    // disabling increase; goodsNum 1 or total 0 makes the second true, disabling
                    // minus.
                    if((dirtyFlags & 0x5L) != 0) {

                            // read (goods.goodsNum == goods.maxbuy) ? true : (goods.total == 0)
                            goodsGoodsNumGoodsMaxbuyBooleanTrueGoodsTotalInt0 = ((goodsGoodsNumGoodsMaxbuy) ? (true) : (goodsTotalInt0));
                            // read (goods.goodsNum == 1) ? true : (goods.total == 0)
                            goodsGoodsNumInt1BooleanTrueGoodsTotalInt0 = ((goodsGoodsNumInt1) ? (true) : (goodsTotalInt0));
                                if((dirtyFlags & 0x5L) != 0) {
                                    if(goodsGoodsNumGoodsMaxbuyBooleanTrueGoodsTotalInt0) {
                                            dirtyFlags |= 0x40L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20L;
                                    }
                                }
                                if((dirtyFlags & 0x5L) != 0) {
                                    if(goodsGoodsNumInt1BooleanTrueGoodsTotalInt0) {
                                            dirtyFlags |= 0x10000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000000L;
                                    }
                                }
                    }
                if((dirtyFlags & 0x7L) != 0) {

                        // read (goods.total == 0) ? true : (goods.status != 1)
                        goodsTotalInt0BooleanTrueGoodsStatusInt1 = ((goodsTotalInt0) ? (true) : (goodsStatusInt1));
                            if((dirtyFlags & 0x5L) != 0) {
                                if(goodsTotalInt0BooleanTrueGoodsStatusInt1) {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                }
                            }
                            if((dirtyFlags & 0x7L) != 0) {
                                if(goodsTotalInt0BooleanTrueGoodsStatusInt1) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                    // Colors are resolved from each target view's context; with goods null, total
                    // and status both read 0, so the row shows as unavailable.
                    if((dirtyFlags & 0x5L) != 0) {
                        // read (...) ? View.VISIBLE : View.GONE
                        statusTextVisibility = ((goodsTotalInt0BooleanTrueGoodsStatusInt1) ? (View.VISIBLE) : (View.GONE));
                        // read (...) ? @color/text_disable : @color/colorAccent
                        priceTextColor = ((goodsTotalInt0BooleanTrueGoodsStatusInt1) ? (getColorFromResource(price, R.color.text_disable)) : (getColorFromResource(price, R.color.colorAccent)));
                        // read (...) ? @color/text_disable : @color/colorAccent
                        goodsNumTextColor = ((goodsTotalInt0BooleanTrueGoodsStatusInt1) ? (getColorFromResource(goodsNum, R.color.text_disable)) : (getColorFromResource(goodsNum, R.color.colorAccent)));
                    }
                }

        if ((dirtyFlags & 0x5L) != 0) {
                // A status other than 1 also disables both buttons, on top of the limits worked
                // out above.
                boolean increaseDisabled = ((goodsGoodsNumGoodsMaxbuyBooleanTrueGoodsTotalInt0) ? (true) : (goodsStatusInt1));
                boolean minusDisabled = ((goodsGoodsNumInt1BooleanTrueGoodsTotalInt0) ? (true) : (goodsStatusInt1));
                    if((dirtyFlags & 0x5L) != 0) {
                        if(increaseDisabled) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(minusDisabled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                // read (...) ? @drawable/action_increase_disable : @drawable/action_increase
                increaseDrawable = ((increaseDisabled) ? (getDrawableFromResource(increase, R.drawable.action_increase_disable)) : (getDrawableFromResource(increase, R.drawable.action_increase)));
                // read (...) ? @drawable/action_minus_disable : @drawable/action_minus
                minusDrawable = ((minusDisabled) ? (getDrawableFromResource(minus, R.drawable.action_minus_disable)) : (getDrawableFromResource(minus, R.drawable.action_minus)));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read (...) ? isPayModel : false
                java.lang.Boolean payModelIfUnavailable = ((goodsTotalInt0BooleanTrueGoodsStatusInt1) ? (isPayModel) : (java.lang.Boolean.FALSE));
                boolean payModelIfUnavailableUnboxed = android.databinding.ViewDataBinding.safeUnbox(payModelIfUnavailable);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(payModelIfUnavailableUnboxed) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                // read !(ViewDataBinding.safeUnbox(...))
                goodsSelectEnabled = !payModelIfUnavailableUnboxed;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNum, (goodsGoodsNumString));
            // This group runs only for goods-driven passes; each value written here was computed
            // in the 0x5 branches above.
            this.goodsNum.setTextColor((goodsNumTextColor));
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.goodsSelect, (goodsIsSelect));
            // Receives the thumb string as stored on the goods, null when goods is null.
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsThumb, (goodsThumb));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.increase, (increaseDrawable));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, (statusTextText));
            this.statusText.setVisibility(statusTextVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.minus, (minusDrawable));
            this.price.setTextColor((priceTextColor));
            // Receives the market price string, null when goods is null; the price color was
            // already set on the line before.
            com.valdebex.android.kit.nanoModel.Money.setMoney(this.price, (goodsMarketprice));
        }
        // Uses the wider mask because the enabled state depends on both the goods and the pay
        // flag.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.goodsSelect.setEnabled(goodsSelectEnabled);
        }
    }
    /**
     * Inflates with the default binding component from DataBindingUtil.
     */
    @NonNull
    public static AdapterShopcarGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopcarGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for the adapter_shopcar_goods
        // layout with the given parent and attach flag.
        return android.databinding.DataBindingUtil.<AdapterShopcarGoodsBinding>inflate(inflater, R.layout.adapter_shopcar_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterShopcarGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and with the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopcarGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_shopcar_goods, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterShopcarGoodsBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShopcarGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries that tag; passing any other view throws, and a null
        // tag fails the check too.
        if (!"layout/adapter_shopcar_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterShopcarGoodsBinding(bindingComponent, view);
    }
}
