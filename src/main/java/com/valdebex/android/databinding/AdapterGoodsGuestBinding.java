/*
 * Binds a guest-facing goods row layout to a Product. The static inflate and bind methods build
 * the binding, and the constructor maps the views and schedules a first full bind. setItem marks
 * the item dirty and asks for a rebind. executeBindings later reads the item's tags, sales count
 * and sales price into three views. A single mDirtyFlags bit mask, guarded by synchronized(this),
 * coordinates setters on any thread with the deferred binding pass.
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
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.kit.nanoModel.User;

public class AdapterGoodsGuestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression are given slots 4 to 8 of the bindings
     * array. Slots 0 to 3 belong to the root and the three bound views, which is why mapBindings
     * allocates 9 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.goods_thumb, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.layout_bottom, 6);
        viewsWithIds.put(R.id.tv_go, 7);
        viewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTags goodsTags;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView goodsThumb;
    @NonNull
    public final android.widget.RelativeLayout layoutBottom;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView sales;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv title;
    @NonNull
    public final android.widget.TextView tvGo;
    // variables
    @Nullable
    private Product mItem;
    @Nullable
    private User mUser;

    public AdapterGoodsGuestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bindings array is indexed by slot. Each cast below must match the view type declared
        // in the adapter_goods_guest layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.goodsTags = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTags) bindings[3];
        // Only views driven by expressions (slots 0 to 3) have their marker tag cleared here. The
        // id-only views keep whatever tag they already had.
        this.goodsTags.setTag(null);
        this.goodsThumb = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.layoutBottom = (android.widget.RelativeLayout) bindings[6];
        this.line = (android.view.View) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sales = (android.widget.TextView) bindings[2];
        this.sales.setTag(null);
        this.price = (android.widget.TextView) bindings[1];
        this.price.setTag(null);
        this.title = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv) bindings[5];
        this.tvGo = (android.widget.TextView) bindings[7];
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first bind, so the views are filled even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any earlier bits with the single "rebind
                // everything" bit 0x4. executeBindings tests for it through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an item change or a full invalidation, counts as a pending bind
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id for the item and 47 the id for the user. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (27 == variableId) {
            setItem((Product) variable);
        }
        else if (47 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock means a bind already running on another thread,
            // having cleared the mask, still leaves this change pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Product getItem() {
        return mItem;
    }
    /**
     * This only stores the reference. It sets no dirty bit and requests no rebind, and
     * executeBindings reads nothing from the user.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty. The views refresh
        // only through setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets setters that run during the bind
        // re-mark the binding for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.app.mall.goods.model.Product item = mItem;
        java.lang.String itemSalesPrice = null;
        java.util.List<java.lang.String> itemTags = null;
        java.lang.String itemJavaLangObjectNullItemJavaLangStringItemJavaLangObjectNullItemJavaLangString = null;

        // The mask 0x5 matches the item bit or the full-invalidate bit. For example, a null item
        // yields null tags, a null price and a sales text of the fixed prefix plus "0"; an item
        // with sales 12 yields the prefix plus "12".
        if ((dirtyFlags & 0x5L) != 0) {

                    // read item != null
            final boolean itemJavaLangObjectNull = (item) != (null);
                    // read item != null ? item.salesPrice : null
            itemSalesPrice = itemJavaLangObjectNull ? item.salesPrice : null;
                    // read item != null ? item.tags : null
            itemTags = itemJavaLangObjectNull ? item.tags : null;
                    // read item != null ? item.sales : 0
            final int itemJavaLangObjectNullItemSales1Item = itemJavaLangObjectNull ? item.sales : 0;
                    // read "已卖出" + (item != null ? item.sales : 0)
            itemJavaLangObjectNullItemJavaLangStringItemJavaLangObjectNullItemJavaLangString = ("已卖出") + (itemJavaLangObjectNullItemSales1Item);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tags and price go through static helpers rather than plain setters, so null handling
            // is up to GoodsTags.setTags and Money.setNzMoney.
            com.valdebex.android.app.mall.goods.ui.widget.GoodsTags.setTags(this.goodsTags, itemTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sales, itemJavaLangObjectNullItemJavaLangStringItemJavaLangObjectNullItemJavaLangString);
            com.valdebex.android.kit.nanoModel.Money.setNzMoney(this.price, itemSalesPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static AdapterGoodsGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default component from DataBindingUtil when the caller
        // passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGoodsGuestBinding)DataBindingUtil.<AdapterGoodsGuestBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_goods_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_goods_guest, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view inflated from any other
        // layout throws a RuntimeException instead of being mis-bound.
        if (!"layout/adapter_goods_guest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsGuestBinding(bindingComponent, view);
    }
}
