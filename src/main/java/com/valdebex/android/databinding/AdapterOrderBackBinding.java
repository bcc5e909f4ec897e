/*
 * Binds one order row of layout adapter_order_back to an OrderBackResults.Order. setOrder stores
 * the order, sets dirty bit 0x2 and requests a rebind. executeBindings later takes the dirty bits
 * under the lock, works out the buy-or-sell badge, order number, receiver, phone and status texts,
 * and writes them into the views. mDirtyFlags is the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and it is only read or changed inside
 * synchronized(this). The views with no expression, such as orderInfo, goodsItemParent, statistics
 * and the detail buttons, are only exposed as public fields and are never written here.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.OrderBackResults;

public class AdapterOrderBackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_info, 6);
        sViewsWithIds.put(R.id.goods_item_scroll, 7);
        sViewsWithIds.put(R.id.goods_item_parent, 8);
        sViewsWithIds.put(R.id.goods_line, 9);
        sViewsWithIds.put(R.id.statistics, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.code_cp, 12);
        sViewsWithIds.put(R.id.detail, 13);
        sViewsWithIds.put(R.id.back_detail, 14);
    }

    @NonNull
    public final TextView backDetail;
    @NonNull
    public final TextView codeCp;
    @NonNull
    public final TextView detail;
    @NonNull
    public final LinearLayout goodsItemParent;
    @NonNull
    public final HorizontalScrollView goodsItemScroll;
    @NonNull
    public final View goodsLine;
    @NonNull
    public final TextView icLeft;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout orderInfo;
    @NonNull
    public final TextView statistics;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Only read by getIsRecycler: executeBindings never uses it and setting it marks no dirty bit.
     */
    @Nullable
    private boolean mIsRecycler;
    @Nullable
    private OrderBackResults.Order mOrder;

    public AdapterOrderBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array by index; sIncludes is null, so no included layouts are resolved.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backDetail = (TextView) bindings[14];
        this.codeCp = (TextView) bindings[12];
        this.detail = (TextView) bindings[13];
        this.goodsItemParent = (LinearLayout) bindings[8];
        this.goodsItemScroll = (HorizontalScrollView) bindings[7];
        this.goodsLine = (View) bindings[9];
        this.icLeft = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view once the reference is stored.
        this.icLeft.setTag(null);
        this.line = (View) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderInfo = (LinearLayout) bindings[6];
        this.statistics = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full bind, so the views get the null-order defaults even if setOrder
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any leftover bits are replaced by 0x4. executeBindings
            // tests the mask 0x6, so either this bit or setOrder's 0x2 triggers the full update.
            mDirtyFlags = 0x4L;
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
        // Id 25 goes to setIsRecycler and id 36 to setOrder. Any other id returns false so the
        // caller knows this layout has no such variable. A null or non-Boolean value for id 25
        // throws when it is cast and unboxed.
        if (25 == variableId) {
            setIsRecycler((boolean) variable);
        } else if (36 == variableId) {
            setOrder((OrderBackResults.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock. A setter that runs after this
            // point sets fresh bits and causes another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderStatusCode = null;
        com.valdebex.android.repository.model.OrderBackResults.Address orderAddress = null;
        java.lang.String orderNumberText = null;
        java.lang.String orderScope = null;
        boolean orderAddressMobileIsNull = false;
        java.lang.String orderOrdersn = null;
        java.lang.String orderAddressMobile = null;
        android.graphics.drawable.Drawable orderScopeEqualsBuyIcLeftDrawable = null;
        boolean orderAddressRealnameIsNull = false;
        com.valdebex.android.repository.model.OrderBackResults.OrderStatus orderStatus = null;
        java.lang.String orderAddressRealname = null;
        java.lang.String orderScopeBuyText = null;
        com.valdebex.android.repository.model.OrderBackResults.Order order = mOrder;
        java.lang.String orderAddressMobileText = null;
        java.lang.String orderAddressRealnameText = null;
        java.lang.String orderOrderStatusText = null;
        boolean orderScopeEqualsBuy = false;

        // The derivation runs only when the order changed (0x2) or everything was invalidated
        // (0x4); otherwise no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null order leaves address, scope, ordersn and status null. The steps below then
            // produce the seller badge, empty name and phone values, and null status code and
            // text.
            if (order != null) {
                // read order.address
                orderAddress = order.address;
                // read order.scope
                orderScope = order.scope;
                // read order.ordersn
                orderOrdersn = order.ordersn;
                // read order.status
                orderStatus = order.status;
            }


            if (orderAddress != null) {
                // read order.address.mobile
                orderAddressMobile = orderAddress.mobile;
                // read order.address.realname
                orderAddressRealname = orderAddress.realname;
            }
            // equals is called on the scope, so a null scope counts as not "buy".
            if (orderScope != null) {
                // read order.scope.equals("buy")
                orderScopeEqualsBuy = orderScope.equals("buy");
            }
            // Bits 0x8 to 0x400 are set only on the local copy to record which branch was taken.
            // They are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderScopeEqualsBuy) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read 订单号  + (order.ordersn)
                orderNumberText = ("订单号  " + orderOrdersn);
            if (orderStatus != null) {
                // read order.status.code
                orderOrderStatusCode = orderStatus.code;
                // read order.status.text
                orderOrderStatusText = orderStatus.text;
            }


            // read order.address.mobile == null
            orderAddressMobileIsNull = (orderAddressMobile) == (null);
            // read order.address.realname == null
            orderAddressRealnameIsNull = (orderAddressRealname) == (null);
            // Picks the badge background: ic_buy_left when scope equals "buy", otherwise
            // ic_seller_left, including for a null scope.
            if (orderScopeEqualsBuy) {
                // read @drawable/ic_buy_left
                orderScopeEqualsBuyIcLeftDrawable = getDrawableFromResource(icLeft, R.drawable.ic_buy_left);
            } else {
                // read @drawable/ic_seller_left
                orderScopeEqualsBuyIcLeftDrawable = getDrawableFromResource(icLeft, R.drawable.ic_seller_left);
            }

            // Picks one of two fixed one-character badge texts, using the first one only in the
            // "buy" case.
            if (orderScopeEqualsBuy) {
                // read 买
                orderScopeBuyText = "买";
            } else {
                // read 卖
                orderScopeBuyText = "卖";
            }

                // Example: ordersn "A1" gives the label prefix with its two spaces, then "A1",
                // then three trailing spaces. A null ordersn is appended by string concatenation
                // as the text null.
                orderNumberText = (orderNumberText) + ("   ");
            // Records the mobile branch on the local bits; the empty-string substitution itself
            // happens in the next block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderAddressMobileIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderAddressRealnameIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // A null mobile or realname becomes "", so the view shows only the fixed prefix and its
        // two spaces. A non-null value is appended unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read order.address.mobile == null ? "" : order.address.mobile
                orderAddressMobile = ((orderAddressMobileIsNull) ? ("") : (orderAddressMobile));
                // read order.address.realname == null ? "" : order.address.realname
                orderAddressRealname = ((orderAddressRealnameIsNull) ? ("") : (orderAddressRealname));


                // read 手机号  + (order.address.mobile == null ? "" : order.address.mobile)
                orderAddressMobileText = ("手机号  " + orderAddressMobile);
                // read 收货人  + (order.address.realname == null ? "" : order.address.realname)
                orderAddressRealnameText = ("收货人  " + orderAddressRealname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All view writes happen together whenever 0x6 was set. For mboundView5,
            // OrderStatus.backStatus receives the status code before the status text is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.icLeft, orderScopeBuyText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.icLeft, orderScopeEqualsBuyIcLeftDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderAddressRealnameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderAddressMobileText);
            com.valdebex.android.kit.nanoModel.OrderStatus.backStatus(this.mboundView5, orderOrderStatusCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderOrderStatusText);
        }
    }

    public void setIsRecycler(boolean IsRecycler) {
        this.mIsRecycler = IsRecycler;
    }

    public boolean getIsRecycler() {
        return mIsRecycler;
    }

    /**
     * Stores the order, marks bit 0x2 and notifies property 36. The views are updated later, in
     * executeBindings, after requestRebind schedules it.
     */
    public void setOrder(@Nullable OrderBackResults.Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public OrderBackResults.Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static AdapterOrderBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterOrderBackBinding) DataBindingUtil.<AdapterOrderBackBinding>inflate(inflater, R.layout.adapter_order_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.adapter_order_back, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly "layout/adapter_order_back_0". Any other tag,
        // including null, throws a RuntimeException instead of building a binding.
        if (!"layout/adapter_order_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderBackBinding(bindingComponent, view);
    }
}
