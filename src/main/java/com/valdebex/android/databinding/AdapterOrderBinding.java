/*
 * Binds one order row of the adapter_order layout to an OrderListResults.Order. It looks up the
 * row's views once, then fills the buy/sell badge, order number, recipient name and phone, and
 * confirm button from the order each time a rebind runs. setOrder and invalidateAll set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the order's fields with null checks, and pushes text, background and button
 * state into the views. The static inflate and bind methods create a binding for a layout view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;

public class AdapterOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 through 17 of the bindings
     * array. Slots 0 through 5 hold the root and the five views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_info, 6);
        sViewsWithIds.put(R.id.tv_order_item_status, 7);
        sViewsWithIds.put(R.id.goods_item_scroll, 8);
        sViewsWithIds.put(R.id.goods_item_parent, 9);
        sViewsWithIds.put(R.id.goods_line_up, 10);
        sViewsWithIds.put(R.id.goods_line, 11);
        sViewsWithIds.put(R.id.statistics, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.logis, 15);
        sViewsWithIds.put(R.id.code_cp, 16);
        sViewsWithIds.put(R.id.pay, 17);
    }
    // views
    @NonNull
    public final TextView codeCp;
    @NonNull
    public final TextView comment;
    @NonNull
    public final LinearLayout goodsItemParent;
    @NonNull
    public final HorizontalScrollView goodsItemScroll;
    @NonNull
    public final View goodsLine;
    @NonNull
    public final View goodsLineUp;
    @NonNull
    public final TextView icLeft;
    @NonNull
    public final View line;
    @NonNull
    public final TextView logis;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderNumberView;
    @NonNull
    private final android.widget.TextView receiverNameView;
    @NonNull
    private final android.widget.TextView receiverMobileView;
    @NonNull
    public final LinearLayout orderInfo;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView statistics;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tvOrderItemStatus;
    // variables
    @Nullable
    private boolean mIsRecycler;
    /**
     * The order that executeBindings reads from; it may be null, in which case the row shows
     * default text.
     */
    @Nullable
    private com.valdebex.android.repository.model.OrderListResults.Order mOrder;

    /**
     * After lookup, the tags of the root and the five bound views (slots 0–5) are cleared with
     * setTag(null). Views in slots 6–17 keep their tags. The 18 passed to mapBindings is the array
     * size, so it must stay above the highest slot, 17.
     */
    public AdapterOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.codeCp = (android.widget.TextView) bindings[16];
        this.comment = (android.widget.TextView) bindings[14];
        this.goodsItemParent = (android.widget.LinearLayout) bindings[9];
        this.goodsItemScroll = (android.widget.HorizontalScrollView) bindings[8];
        this.goodsLine = (android.view.View) bindings[11];
        this.goodsLineUp = (android.view.View) bindings[10];
        this.icLeft = (android.widget.TextView) bindings[1];
        this.icLeft.setTag(null);
        this.line = (android.view.View) bindings[13];
        this.logis = (android.widget.TextView) bindings[15];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberView = (android.widget.TextView) bindings[2];
        this.orderNumberView.setTag(null);
        this.receiverNameView = (android.widget.TextView) bindings[3];
        this.receiverNameView.setTag(null);
        this.receiverMobileView = (android.widget.TextView) bindings[4];
        this.receiverMobileView.setTag(null);
        this.orderInfo = (android.widget.LinearLayout) bindings[6];
        this.pay = (android.widget.TextView) bindings[17];
        this.statistics = (android.widget.TextView) bindings[12];
        this.sureBtn = (android.widget.TextView) bindings[5];
        this.sureBtn.setTag(null);
        this.tvOrderItemStatus = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first full bind, so the views get their badge and label text before any
        // setOrder call.
        invalidateAll();
    }

    /**
     * Bit 0x2 means the order changed and bit 0x4 means a full rebind; executeBindings tests both
     * through the 0x6 mask. The start value of -1 marks everything dirty until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from setOrder or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setIsRecycler((Boolean) variable);
        } else if (36 == variableId) {
            setOrder((com.valdebex.android.repository.model.OrderListResults.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the flag. No dirty bit is set and executeBindings never reads mIsRecycler, so no
     * view changes because of it.
     */
    public void setIsRecycler(boolean IsRecycler) {
        this.mIsRecycler = IsRecycler;
    }
    public boolean getIsRecycler() {
        return mIsRecycler;
    }
    /**
     * Stores the order, sets bit 0x2, notifies listeners of property 36 and asks for a rebind. The
     * views change only when executeBindings later runs.
     */
    public void setOrder(@Nullable com.valdebex.android.repository.model.OrderListResults.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderListResults.Order getOrder() {
        return mOrder;
    }

    /**
     * The super call registers no observable fields, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock. A setOrder that lands after this point sets a
            // fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderOpenid = null;
        boolean orderScopeBuy = false;
        java.lang.String orderStatusCode = null;
        android.graphics.drawable.Drawable icLeftAndroidDrawableIcBuyLeftIcLeftAndroidDrawableIcSellerLeft = null;
        java.lang.String orderAddressRealname = null;
        com.valdebex.android.repository.model.OrderListResults.OrderStatus orderStatus = null;
        boolean orderAddressRealnameJavaLangObjectNull = false;
        boolean orderAddressMobileJavaLangObjectNullOrderAddressMobile = false;
        java.lang.String orderOrdersn = null;
        com.valdebex.android.repository.model.OrderListResults.Address orderAddress = null;
        java.lang.String orderScopeBuyOrderScopeBuyJavaLangObjectBuyJavaLangObjectSell = null;
        java.lang.String orderOrdersnJavaLangStringBuilderLangObjectNull = null;
        // Reads mOrder once into a local, so the whole pass works on one order even if setOrder
        // runs meanwhile.
        com.valdebex.android.repository.model.OrderListResults.Order order = mOrder;
        java.lang.String orderAddressMobile = null;
        java.lang.String orderScope = null;

        // Runs for either an order change (0x2) or a full rebind (0x4), so every derived value is
        // recomputed together.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order every field stays null, orderScopeBuy stays false, and the
                // null checks below keep the address and status reads from failing.
                if (order != null) {
                    // read order.address
                    orderAddress = order.address;
                    // read order.scope
                    orderScope = order.scope;
                    // read order.ordersn
                    orderOrdersn = order.ordersn;
                    // read order.status
                    orderStatus = order.status;
                    // read order.openid
                    orderOpenid = order.openid;
                }


                if (orderAddress != null) {
                    // read order.address.mobile
                    orderAddressMobile = orderAddress.mobile;
                    // read order.address.realname
                    orderAddressRealname = orderAddress.realname;
                }


                // read "buy".equals(order.scope)
                orderScopeBuy = "buy".equals(orderScope);
                // read ("订单号  ") + (order.ordersn)
                orderOrdersnJavaLangStringBuilderLangObjectNull = ("订单号  ") + (orderOrdersn);


                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderScopeBuy) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                if (orderStatus != null) {
                    // read order.status.code
                    orderStatusCode = orderStatus.code;
                }


                // read order.address.mobile == null
                orderAddressMobileJavaLangObjectNullOrderAddressMobile = (orderAddressMobile) == (null);
                // read order.address.realname == null
                orderAddressRealnameJavaLangObjectNull = (orderAddressRealname) == (null);

            // The scope must equal "buy" exactly, case included. Any other value, null included,
            // selects the seller drawable here and the sell character below.
            if(orderScopeBuy) {
                    // read @drawable/ic_buy_left
                    icLeftAndroidDrawableIcBuyLeftIcLeftAndroidDrawableIcSellerLeft = getDrawableFromResource(this.icLeft, R.drawable.ic_buy_left);
            }
            else {
                    // read @drawable/ic_seller_left
                    icLeftAndroidDrawableIcBuyLeftIcLeftAndroidDrawableIcSellerLeft = getDrawableFromResource(this.icLeft, R.drawable.ic_seller_left);
            }
            if(orderScopeBuy) {
                    // read "买"
                    orderScopeBuyOrderScopeBuyJavaLangObjectBuyJavaLangObjectSell = "买";
            }
            else {
                    // read "卖"
                    orderScopeBuyOrderScopeBuyJavaLangObjectBuyJavaLangObjectSell = "卖";
            }
                // read (("订单号  ") + (order.ordersn)) + ("   ")
                orderOrdersnJavaLangStringBuilderLangObjectNull = (orderOrdersnJavaLangStringBuilderLangObjectNull) + ("   ");


                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderAddressMobileJavaLangObjectNullOrderAddressMobile) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderAddressRealnameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the status code and openid to visibleSure, which sets the confirm button's
            // state. Both values are null when the order or its status is null.
            com.valdebex.android.kit.nanoModel.OrderStatus.visibleSure(this.sureBtn, orderStatusCode, orderOpenid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.icLeft, orderScopeBuyOrderScopeBuyJavaLangObjectBuyJavaLangObjectSell);
            // Example: with ordersn A17 the view shows the label 订单号, two spaces, A17, then three
            // spaces. With a null ordersn, string concatenation writes the word null in its place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, orderOrdersnJavaLangStringBuilderLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The badge gets both its text and its background from the same orderScopeBuy result,
            // so the two always agree.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.icLeft, icLeftAndroidDrawableIcBuyLeftIcLeftAndroidDrawableIcSellerLeft);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null mobile or realname is replaced by an empty string. The row then shows the
            // bare label, such as 手机号 followed by two spaces, rather than the word null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverMobileView, ("手机号  ") + (((orderAddressMobileJavaLangObjectNullOrderAddressMobile) ? "" : (orderAddressMobile))));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameView, ("收货人  ") + (((orderAddressRealnameJavaLangObjectNull) ? "" : (orderAddressRealname))));
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the row is added to root.
     */
    public static AdapterOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOrderBinding)DataBindingUtil.<AdapterOrderBinding>inflate(inflater, R.layout.adapter_order, root, attachToRoot, bindingComponent);
    }
    public static AdapterOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent. bind then checks the root tag and builds the binding.
     */
    public static AdapterOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_order, null, false), bindingComponent);
    }
    public static AdapterOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the layout's root tag. An untagged view is also rejected,
     * since equals(null) is false.
     */
    public static AdapterOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/adapter_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderBinding(bindingComponent, view);
    }
}
