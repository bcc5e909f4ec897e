/*
 * Holds the views of the adapter_goods layout and pushes a ShopHomeResults.Goods item and a User
 * into them. setItem and setUser store the value, set a dirty bit (0x1 item, 0x2 user) and request
 * a rebind, while invalidateAll replaces the mask with 0x4. executeBindings takes and clears the
 * mask under a lock and refreshes only the views tied to what changed. The item drives the
 * thumbnail, tags, sales text, market price, coupon icon, profit and up button icon, and the
 * user's agent status shows or hides the copy and up buttons. The static inflate and bind methods
 * build an instance from a new or an existing view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.widget.webview.ProfitView;

import java.util.List;

public class AdapterGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, placed in slots 9 to 13. None of
        // them gets a bound value, including the price container, since the bound price string
        // goes to marketPriceText instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_goods_icon, 9);
        sViewsWithIds.put(R.id.second_goods_icon, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.share, 13);
    }

    @NonNull
    public final ImageView copy;
    @NonNull
    public final ImageView firstGoodsIcon;
    @NonNull
    public final GoodsTags goodsTags;
    @NonNull
    public final ImageView goodsThumb;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final TextView marketPriceText;
    @NonNull
    private final ImageView couponIcon;
    @NonNull
    public final LinearLayout price;
    @NonNull
    public final ProfitView profit;
    @NonNull
    public final ImageView secondGoodsIcon;
    @NonNull
    public final ImageView share;
    @NonNull
    public final GoodsTitleTv title;
    @NonNull
    public final ImageView upBtn;
    /**
     * Pending-change mask guarded by synchronized(this): 0x1 is the item, 0x2 the user and 0x4
     * everything. It starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShopHomeResults.Goods mItem;
    @Nullable
    private User mUser;

    public AdapterGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array: slot 0 is the root, slots 1 to 8 are views carrying binding tags,
        // and slots 9 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.copy = (ImageView) bindings[7];
        // Only views found by tag have their tag cleared, which leaves View.setTag free for other
        // use; the id-mapped views at slots 9 to 13 are not touched.
        this.copy.setTag(null);
        this.firstGoodsIcon = (ImageView) bindings[9];
        this.goodsTags = (GoodsTags) bindings[6];
        this.goodsTags.setTag(null);
        this.goodsThumb = (ImageView) bindings[1];
        this.goodsThumb.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salesText = (TextView) bindings[2];
        this.salesText.setTag(null);
        this.marketPriceText = (TextView) bindings[3];
        this.marketPriceText.setTag(null);
        this.couponIcon = (ImageView) bindings[5];
        this.couponIcon.setTag(null);
        this.price = (LinearLayout) bindings[12];
        this.profit = (ProfitView) bindings[4];
        this.profit.setTag(null);
        this.secondGoodsIcon = (ImageView) bindings[10];
        this.share = (ImageView) bindings[13];
        this.title = (GoodsTitleTv) bindings[11];
        this.upBtn = (ImageView) bindings[8];
        this.upBtn.setTag(null);
        setRootTag(root);
        // Forces a complete first rebind, so every bound view is filled even if neither variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it, since 0x4 passes both the 0x5 item test and the
            // 0x6 user test and so covers any earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 27 goes to setItem and id 47 to setUser. Other ids change nothing and return false. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((ShopHomeResults.Goods) variable);
        } else if (47 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ShopHomeResults.Goods Item) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads it. A call to
        // setItem alone leaves the mask at 0x1, which skips the user block because 0x1 & 0x6 is 0.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public ShopHomeResults.Goods getItem() {
        return mItem;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshot and reset atomically, so a setter that races with this method sets
        // a bit in the new mask and triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsShelfEquals1 = false;
        boolean itemHasCouponInt1 = false;
        ShopHomeResults.Goods item = mItem;
        Drawable upBtnDrawable = null;
        String itemProfit = null;
        String itemMarketprice = null;
        int itemHasCoupon = 0;
        List<String> itemTags = null;
        String salesTextJavaLangStringSales = null;
        int couponIconVisibility = 0;
        int userIsAgentViewVISIBLEViewGONE = 0;
        String itemIsShelf = null;
        int itemSales = 0;
        String itemThumb = null;
        boolean userIsAgent = false;
        User user = mUser;

        // 0x1: item changed, 0x2: user changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the defaults apply: is_shelf null, hasCoupon 0, sales 0, thumb and
            // tags null. The null thumb goes straight to DataBinder.loadListImage.
            if (item != null) {
                itemProfit = item.profit;
                itemMarketprice = item.marketprice;
                itemIsShelf = item.is_shelf;
                itemHasCoupon = item.hasCoupon;
                itemTags = item.tags;
                itemSales = item.sales;
                itemThumb = item.thumb;
            }
            // is_shelf is a string here. Only the exact text "1" counts as on shelf, so "0",
            // "true", " 1" or null all give the up icon.
            itemIsShelfEquals1 = "1".equals(itemIsShelf);
            // Only hasCoupon equal to 1 shows the coupon icon; any other value gives GONE.
            itemHasCouponInt1 = itemHasCoupon == 1;
            // A fixed prefix followed by the sales count, so 0 sales or a null item ends the text
            // with "0".
            salesTextJavaLangStringSales = "已卖出" + itemSales;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsShelfEquals1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHasCouponInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: is_shelf "1" loads ic_item_down, anything else loads ic_item_up. The
            // drawable is applied to upBtn only in the final block.
            upBtnDrawable = itemIsShelfEquals1 ? getDrawableFromResource(upBtn, R.drawable.ic_item_down) : getDrawableFromResource(upBtn, R.drawable.ic_item_up);

            if (itemHasCouponInt1) {
                couponIconVisibility = View.VISIBLE;
            } else {
                couponIconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user is treated as not an agent, which hides copy and upBtn.
            if (user != null) {
                userIsAgent = user.isAgent();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsAgent) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if (userIsAgent) {
                userIsAgentViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                userIsAgentViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Reapplied only when the user bit or the full-invalidate bit is set. Example: a mask of
        // 0x2 after setUser passes this test but fails 0x5, so the item views stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.copy.setVisibility(userIsAgentViewVISIBLEViewGONE);
            this.upBtn.setVisibility(userIsAgentViewVISIBLEViewGONE);
        }
        // upBtn receives its visibility from the user block and its icon here, so a change of item
        // alone swaps the icon without touching its visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            GoodsTags.setTags(this.goodsTags, itemTags);
            DataBinder.loadListImage(this.goodsThumb, itemThumb);
            TextViewBindingAdapter.setText(this.salesText, salesTextJavaLangStringSales);
            // The item's market price string, not a sale price, is what fills the text shown
            // through Money.setNzMoney.
            Money.setNzMoney(this.marketPriceText, itemMarketprice);
            this.couponIcon.setVisibility(couponIconVisibility);
            ProfitView.setProfit(this.profit, itemProfit);
            ImageViewBindingAdapter.setImageDrawable(this.upBtn, upBtnDrawable);
        }
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGoodsBinding>inflate(inflater, R.layout.adapter_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then hands the root to
        // bind for tag checking.
        return bind(inflater.inflate(R.layout.adapter_goods, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; a view from any other layout, or one with
        // no tag, throws RuntimeException before the constructor casts any slot.
        if (!"layout/adapter_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsBinding(bindingComponent, view);
    }
}
