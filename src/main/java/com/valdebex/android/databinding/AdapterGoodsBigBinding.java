/*
 * Holds the views of the adapter_goods_big layout and pushes a Product and a User into them.
 * setItem and setUser store the value, set a dirty bit (0x1 item, 0x2 user) and ask for a rebind,
 * while invalidateAll replaces the mask with 0x4. executeBindings later takes and clears that mask
 * under a lock. It refreshes only the views tied to what changed: the item drives the tags, coupon
 * icon, sales text, price, profit and up button icon, and the user's agent status shows or hides
 * the copy and up buttons. The static inflate and bind methods build an instance from a new or an
 * existing view.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.widget.webview.ProfitView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AdapterGoodsBigBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, each given a fixed slot from 8 to
        // 12 in the array that mapBindings returns; none of these five receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_thumb, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.line, 12);
    }

    @NonNull
    public final ImageView copy;
    @NonNull
    public final GoodsTags goodsTags;
    @NonNull
    public final SimpleDraweeView goodsThumb;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView couponIcon;
    @NonNull
    private final TextView salesText;
    @NonNull
    public final TextView price;
    @NonNull
    public final ProfitView profit;
    @NonNull
    public final ImageView share;
    @NonNull
    public final GoodsTitleTv title;
    @NonNull
    public final ImageView upBtn;
    /**
     * Bit mask of pending changes, guarded by synchronized(this): 0x1 is the item, 0x2 the user
     * and 0x4 a full invalidation. It starts at -1, but the constructor's call to invalidateAll
     * resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Product mItem;
    @Nullable
    private User mUser;

    public AdapterGoodsBigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array: slot 0 is the root, slots 1 to 7 are views carrying binding tags,
        // and slots 8 to 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.copy = (ImageView) bindings[5];
        // Only views found by tag (slots 0 to 7) have their tag cleared after lookup, which leaves
        // View.setTag free for other use; the id-mapped views are not touched.
        this.copy.setTag(null);
        this.goodsTags = (GoodsTags) bindings[7];
        this.goodsTags.setTag(null);
        this.goodsThumb = (SimpleDraweeView) bindings[8];
        this.layoutBottom = (RelativeLayout) bindings[10];
        this.line = (View) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponIcon = (ImageView) bindings[3];
        this.couponIcon.setTag(null);
        this.salesText = (TextView) bindings[6];
        this.salesText.setTag(null);
        this.price = (TextView) bindings[1];
        this.price.setTag(null);
        this.profit = (ProfitView) bindings[2];
        this.profit.setTag(null);
        this.share = (ImageView) bindings[11];
        this.title = (GoodsTitleTv) bindings[9];
        this.upBtn = (ImageView) bindings[4];
        this.upBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every bound view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 passes both the item test (0x5) and the user test (0x6)
            // in executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x4 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 27 goes to setItem and id 47 to setUser. Any other id leaves the state as it is and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((Product) variable);
        } else if (47 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Product Item) {
        // The reference is stored before bit 0x1 is set, so the scheduled rebind reads the new
        // item. Setting only the item leaves the mask at 0x1, and 0x1 & 0x6 is 0, so the copy and
        // upBtn visibility is not reapplied.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public Product getItem() {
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
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A setter called while bindings
            // run sets a bit in the fresh mask and requests another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsShelf = false;
        Drawable upBtnDrawable = null;
        Product item = mItem;
        String itemSalesPrice = null;
        String itemProfit = null;
        int itemHasCoupon = 0;
        List<String> itemTags = null;
        String salesTextJavaLangStringSales = null;
        int itemSales = 0;
        int couponIconVisibility = 0;
        int upBtnIconRes = 0;
        boolean userIsAgent = false;
        int userIsAgentViewVISIBLEViewGONE = 0;
        User user = mUser;

        // 0x1: item changed, 0x2: user changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default (not on shelf, no coupon, sales 0,
            // null tags), so the views show the up icon, a hidden coupon icon and the sales text
            // ending in 0.
            if (item != null) {
                itemIsShelf = item.isShelf;
                itemSalesPrice = item.salesPrice;
                itemProfit = item.profit;
                itemHasCoupon = item.hasCoupon;
                itemTags = item.tags;
                itemSales = item.sales;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsShelf) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: isShelf true picks ic_item_down, while false or a null item picks
            // ic_item_up. The drawable is resolved here but applied to upBtn only in the final
            // block.
            upBtnIconRes = itemIsShelf ? R.drawable.ic_item_down : R.drawable.ic_item_up;
            upBtnDrawable = getDrawableFromResource(upBtn, upBtnIconRes);

            // Only hasCoupon exactly equal to 1 shows the coupon icon. 0, 2 or any other value
            // hides it with GONE, which also frees its layout space.
            boolean itemHasCouponInt1 = itemHasCoupon == 1;
            // A fixed prefix followed by the count, so a sales value of 12 ends the text with
            // "12".
            salesTextJavaLangStringSales = "已卖出" + itemSales;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHasCouponInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (itemHasCouponInt1) {
                couponIconVisibility = View.VISIBLE;
            } else {
                couponIconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user counts as not an agent, so copy and upBtn end up GONE.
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
        // Runs on a user change or a full invalidation. Example: setUser alone gives a mask of
        // 0x2, which passes 0x6 but fails 0x5, so only these two visibilities are reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.copy.setVisibility(userIsAgentViewVISIBLEViewGONE);
            this.upBtn.setVisibility(userIsAgentViewVISIBLEViewGONE);
        }
        // The view writes come after all values are computed. upBtn takes its visibility from the
        // user and its icon from the item, so each part refreshes on its own bit.
        if ((dirtyFlags & 0x5L) != 0) {
            GoodsTags.setTags(this.goodsTags, itemTags);
            this.couponIcon.setVisibility(couponIconVisibility);
            TextViewBindingAdapter.setText(this.salesText, salesTextJavaLangStringSales);
            Money.setNzMoney(this.price, itemSalesPrice);
            ProfitView.setProfit(this.profit, itemProfit);
            ImageViewBindingAdapter.setImageDrawable(this.upBtn, upBtnDrawable);
        }
    }

    @NonNull
    public static AdapterGoodsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGoodsBigBinding>inflate(inflater, R.layout.adapter_goods_big, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGoodsBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // in bind.
        return bind(inflater.inflate(R.layout.adapter_goods_big, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGoodsBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsBigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker, such as one inflated from another
        // layout, causes a RuntimeException before the constructor casts any slot.
        if (!"layout/adapter_goods_big_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsBigBinding(bindingComponent, view);
    }
}
