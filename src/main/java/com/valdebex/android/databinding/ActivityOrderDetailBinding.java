/*
 * Binds the order detail screen's layout to a single nullable order item. The constructor collects
 * 43 views from the inflated layout, setOrder stores the item and marks it dirty, and
 * executeBindings later turns the item's pay, address, status and remark data into texts and
 * visibilities. A long bitmask guarded by this object's monitor is the state shared between the
 * setters and the binding pass: bit 0x1 means the order changed and bit 0x2 means everything must
 * be rebound. The static inflate and bind methods are the entry points, and bind checks the root
 * view's layout tag before building the binding. The fixed section titles and icons are set only
 * on a full rebind.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.widget.item.TitleView;
import com.blankj.utilcode.utils.EmptyUtils;

public class ActivityOrderDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 22 through 42 of the bindings array, for views that carry no
        // binding expression and are found by id. Slots 0 through 21 belong to the tagged views
        // that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 22);
        sViewsWithIds.put(R.id.root_sv, 23);
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.iv_order_status, 25);
        sViewsWithIds.put(R.id.tv_order_status, 26);
        sViewsWithIds.put(R.id.layout_order_cancel, 27);
        sViewsWithIds.put(R.id.tv_order_cancel, 28);
        sViewsWithIds.put(R.id.line_order_service_center, 29);
        sViewsWithIds.put(R.id.layout_order_service, 30);
        sViewsWithIds.put(R.id.tv_order_service, 31);
        sViewsWithIds.put(R.id.line_order_service_bottom, 32);
        sViewsWithIds.put(R.id.order_address_line, 33);
        sViewsWithIds.put(R.id.goods_container, 34);
        sViewsWithIds.put(R.id.pack_container, 35);
        sViewsWithIds.put(R.id.payment_parent, 36);
        sViewsWithIds.put(R.id.operation, 37);
        sViewsWithIds.put(R.id.cancel_btn, 38);
        sViewsWithIds.put(R.id.comment, 39);
        sViewsWithIds.put(R.id.sale_service, 40);
        sViewsWithIds.put(R.id.customer_btn, 41);
        sViewsWithIds.put(R.id.pay_btn, 42);
    }
    // views
    @NonNull
    public final android.widget.TextView addressPerson;
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final android.widget.TextView customerBtn;
    @NonNull
    public final android.widget.FrameLayout goodsContainer;
    @NonNull
    public final android.widget.ImageView ivOrderStatus;
    @NonNull
    public final android.widget.LinearLayout layoutOrderCancel;
    @NonNull
    public final android.widget.LinearLayout layoutOrderService;
    @NonNull
    public final android.view.View lineOrderServiceBottom;
    @NonNull
    public final android.view.View lineOrderServiceCenter;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView payTimeLabel;
    @NonNull
    private final android.widget.TextView payTimeView;
    @NonNull
    private final android.widget.TextView totalPriceView;
    @NonNull
    private final android.widget.TextView carriageView;
    @NonNull
    private final android.widget.TextView goldCoinLabel;
    @NonNull
    private final android.widget.TextView goldCoinView;
    @NonNull
    private final android.widget.TextView balanceLabel;
    @NonNull
    private final android.widget.TextView balanceView;
    @NonNull
    private final com.valdebex.android.widget.item.TitleView addressTitle;
    @NonNull
    private final android.widget.TextView realPriceView;
    @NonNull
    private final android.widget.TextView payDetailView;
    @NonNull
    public final android.widget.TextView noteContent;
    @NonNull
    public final android.view.View noteLine;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView noteTitle;
    @NonNull
    public final android.widget.LinearLayout operation;
    @NonNull
    public final android.view.View orderAddressLine;
    @NonNull
    public final android.widget.TextView orderCode;
    @NonNull
    public final android.widget.FrameLayout packContainer;
    @NonNull
    public final android.widget.TextView payBtn;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView payTitle;
    @NonNull
    public final android.widget.GridLayout paymentParent;
    @NonNull
    public final android.support.v4.widget.NestedScrollView rootSv;
    @NonNull
    public final android.widget.TextView saleService;
    @NonNull
    public final android.widget.TextView sureBtn;
    @NonNull
    public final android.widget.TextView tvOrderCancel;
    @NonNull
    public final android.widget.TextView tvOrderService;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvOrderdetailCoupon;
    @NonNull
    public final android.widget.TextView tvOrderdetailCouponValue;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.OrderResults.Item mOrder;

    /**
     * Passes 0 to the superclass because no observable fields are tracked, which is why
     * onFieldChange always returns false.
     */
    public ActivityOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 43 slots, one per view index used below. The slots above 21 come from
        // sViewsWithIds, and the lower slots are filled from the views' layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.addressPerson = (android.widget.TextView) bindings[3];
        // Views found through their layout tag get the tag cleared once captured; views found by
        // id keep their tags.
        this.addressPerson.setTag(null);
        this.area = (android.widget.TextView) bindings[4];
        this.area.setTag(null);
        this.cancelBtn = (android.widget.TextView) bindings[38];
        this.comment = (android.widget.TextView) bindings[39];
        this.content = (android.widget.LinearLayout) bindings[24];
        this.contentLayout = (XStateController) bindings[22];
        this.customerBtn = (android.widget.TextView) bindings[41];
        this.goodsContainer = (android.widget.FrameLayout) bindings[34];
        this.ivOrderStatus = (android.widget.ImageView) bindings[25];
        this.layoutOrderCancel = (android.widget.LinearLayout) bindings[27];
        this.layoutOrderService = (android.widget.LinearLayout) bindings[30];
        this.lineOrderServiceBottom = (android.view.View) bindings[32];
        this.lineOrderServiceCenter = (android.view.View) bindings[29];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTimeLabel = (android.widget.TextView) bindings[10];
        this.payTimeLabel.setTag(null);
        this.payTimeView = (android.widget.TextView) bindings[11];
        this.payTimeView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[12];
        this.totalPriceView.setTag(null);
        this.carriageView = (android.widget.TextView) bindings[13];
        this.carriageView.setTag(null);
        this.goldCoinLabel = (android.widget.TextView) bindings[14];
        this.goldCoinLabel.setTag(null);
        this.goldCoinView = (android.widget.TextView) bindings[15];
        this.goldCoinView.setTag(null);
        this.balanceLabel = (android.widget.TextView) bindings[16];
        this.balanceLabel.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[17];
        this.balanceView.setTag(null);
        this.addressTitle = (com.valdebex.android.widget.item.TitleView) bindings[2];
        this.addressTitle.setTag(null);
        this.realPriceView = (android.widget.TextView) bindings[20];
        this.realPriceView.setTag(null);
        this.payDetailView = (android.widget.TextView) bindings[9];
        this.payDetailView.setTag(null);
        this.noteContent = (android.widget.TextView) bindings[6];
        this.noteContent.setTag(null);
        this.noteLine = (android.view.View) bindings[7];
        this.noteLine.setTag(null);
        this.noteTitle = (com.valdebex.android.widget.item.TitleView) bindings[5];
        this.noteTitle.setTag(null);
        this.operation = (android.widget.LinearLayout) bindings[37];
        this.orderAddressLine = (android.view.View) bindings[33];
        this.orderCode = (android.widget.TextView) bindings[1];
        this.orderCode.setTag(null);
        this.packContainer = (android.widget.FrameLayout) bindings[35];
        this.payBtn = (android.widget.TextView) bindings[42];
        this.payTitle = (com.valdebex.android.widget.item.TitleView) bindings[8];
        this.payTitle.setTag(null);
        this.paymentParent = (android.widget.GridLayout) bindings[36];
        this.rootSv = (android.support.v4.widget.NestedScrollView) bindings[23];
        this.saleService = (android.widget.TextView) bindings[40];
        this.sureBtn = (android.widget.TextView) bindings[21];
        this.sureBtn.setTag(null);
        this.tvOrderCancel = (android.widget.TextView) bindings[28];
        this.tvOrderService = (android.widget.TextView) bindings[31];
        this.tvOrderStatus = (android.widget.TextView) bindings[26];
        this.tvOrderdetailCoupon = (android.widget.TextView) bindings[18];
        this.tvOrderdetailCoupon.setTag(null);
        this.tvOrderdetailCouponValue = (android.widget.TextView) bindings[19];
        this.tvOrderdetailCouponValue.setTag(null);
        // The binding is stored on the root view before the first rebind is scheduled.
        setRootTag(root);
        // Replaces the initial all-ones dirty mask with 0x2, so the first pass runs both the
        // order-dependent block and the static title block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, not 0x1. Every order-dependent block tests the mask 0x3, so a full
        // invalidation still recomputes all order texts.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setOrder or 0x2 from invalidateAll, counts as a
            // pending rebind until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for the order. Any other id leaves the binding unchanged and
        // returns false, so callers can tell the variable was not accepted.
        if (36 == variableId) {
            setOrder((com.valdebex.android.repository.model.OrderResults.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1 under the lock, so a binding pass that sees the bit
     * also sees the new item. A null argument is accepted and clears the displayed data.
     */
    public void setOrder(@Nullable com.valdebex.android.repository.model.OrderResults.Item Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 36 and then schedules a rebind. The bound views change
        // only when executeBindings runs, not inside this call.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderResults.Item getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and resets it under the lock. A setOrder call arriving
        // while the views are being updated sets fresh bits and therefore requests another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payTimeVisibility = 0;
        java.lang.String orderOrderStatusStatusCode = null;
        java.lang.String orderPayInfoPayTypePayText = null;
        java.lang.String payMethodText = null;
        java.lang.String addressText = null;
        boolean payTextContainsBalance = false;
        java.lang.String orderOrderSn = null;
        OrderResults.PayInfo orderPayInfo = null;
        OrderResults.AddressInfo orderAddressInfo = null;
        java.lang.String orderOpenid = null;
        int remarkVisibility = 0;
        java.lang.String balanceText = null;
        java.lang.String orderAddressInfoPhone = null;
        java.lang.String orderPayInfoCarriage = null;
        boolean orderAddressInfoNameNull = false;
        java.lang.String addressPersonText = null;
        java.lang.String orderPayInfoTotalPrice = null;
        OrderResults.PayType orderPayInfoPayType = null;
        boolean orderOrderSnNull = false;
        java.lang.String orderAddressInfoName = null;
        java.lang.String orderPayInfoRealPrice = null;
        java.lang.String orderPayInfoCoupondeduct = null;
        java.lang.String goldCoinText = null;
        java.lang.String orderRemark = null;
        java.lang.String coupondeductText = null;
        java.lang.String orderAddressInfoAddress = null;
        // Reads mOrder once into a local, so the whole pass works on one consistent item even if
        // setOrder runs concurrently.
        com.valdebex.android.repository.model.OrderResults.Item order = mOrder;
        java.lang.String orderPayInfoPayTime = null;
        java.lang.String carriageText = null;
        java.lang.String orderCodeText = null;
        boolean orderAddressInfoPhoneNull = false;
        float orderPayInfoBalance = 0.0F;
        float orderPayInfoGoldCoin = 0.0F;
        OrderResults.OrderStatus orderOrderStatus = null;

        // Runs when bit 0x1 or 0x2 is set. For example, after setOrder alone the mask is 0x1, and
        // 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order every derived value keeps its default: null strings, 0.0F
                // amounts and null nested objects.
                if (order != null) {
                    orderOrderSn = order.order_sn;
                    orderPayInfo = order.pay_info;
                    orderAddressInfo = order.address_info;
                    orderOpenid = order.openid;
                    orderRemark = order.remark;
                    orderOrderStatus = order.order_status;
                }

                // Records the null check now, so the "--" fallback for the order number can be
                // chosen after the other values are read.
                orderOrderSnNull = orderOrderSn == null;
                boolean remarkNotEmpty = EmptyUtils.isNotEmpty(orderRemark);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderOrderSnNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(remarkNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Pay info, address info and status are each read only when present. A missing
                // part leaves its fields null or 0.0F without failing the pass.
                if (orderPayInfo != null) {
                    orderPayInfoCarriage = orderPayInfo.carriage;
                    orderPayInfoTotalPrice = orderPayInfo.total_price;
                    orderPayInfoPayType = orderPayInfo.pay_type;
                    orderPayInfoRealPrice = orderPayInfo.real_price;
                    orderPayInfoCoupondeduct = orderPayInfo.coupondeduct;
                    orderPayInfoPayTime = orderPayInfo.pay_time;
                    orderPayInfoBalance = orderPayInfo.balance;
                    orderPayInfoGoldCoin = orderPayInfo.gold_coin;
                }
                if (orderAddressInfo != null) {
                    orderAddressInfoPhone = orderAddressInfo.phone;
                    orderAddressInfoName = orderAddressInfo.name;
                    orderAddressInfoAddress = orderAddressInfo.address;
                }
                if (orderOrderStatus != null) {
                    orderOrderStatusStatusCode = orderOrderStatus.status_code;
                }

                // One visibility value drives the remark text, its divider line and its title, so
                // the three always show or hide together.
                remarkVisibility = remarkNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // Java string concatenation turns a null into the text "null", so a missing pay
                // info or carriage shows "￥null". Only the name, phone, address and order number
                // fall back to "--".
                carriageText = "￥" + orderPayInfoCarriage;
                // Concatenation with an empty string turns the coupon deduction string into text;
                // a null value becomes "null".
                coupondeductText = "" + orderPayInfoCoupondeduct;
                boolean payTimeNotEmpty = EmptyUtils.isNotEmpty(orderPayInfoPayTime);
                // Float-to-text conversion. A balance of 2.5F gives "2.5", and 0.0F gives "0.0".
                balanceText = "" + orderPayInfoBalance;
                // Only strictly positive amounts count. Zero or negative balance or gold coin
                // values leave their label part empty in the payment-method text.
                boolean hasBalance = orderPayInfoBalance > 0.0F;
                goldCoinText = "" + orderPayInfoGoldCoin;
                boolean hasGoldCoin = orderPayInfoGoldCoin > 0.0F;
                orderAddressInfoPhoneNull = orderAddressInfoPhone == null;
                orderAddressInfoNameNull = orderAddressInfoName == null;
                // A null address falls back to "--" after the fixed prefix. For example, null
                // gives the prefix followed by "--".
                addressText = "地址：" + (orderAddressInfoAddress == null ? "--" : orderAddressInfoAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(payTimeNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBalance) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGoldCoin) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAddressInfoPhoneNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAddressInfoNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The pay type may be missing. Its text then stays null and the contains check
                // below is skipped.
                if (orderPayInfoPayType != null) {
                    orderPayInfoPayTypePayText = orderPayInfoPayType.pay_text;
                }

                // The pay-time label and its value share this visibility, so both hide when
                // EmptyUtils.isNotEmpty reports the pay time as empty.
                payTimeVisibility = payTimeNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                java.lang.String balanceLabelText = hasBalance ? "   余额" : "";
                java.lang.String goldCoinLabelText = hasGoldCoin ? "   金币" : "";
                // A null pay text leaves payTextContainsBalance false, which adds the
                // online-payment part.
                if (orderPayInfoPayTypePayText != null) {
                    payTextContainsBalance = orderPayInfoPayTypePayText.contains("余额");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(payTextContainsBalance) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // gold coin and balance parts, plus online payment unless the pay type already names the balance
                java.lang.String onlinePayText = payTextContainsBalance ? "" : "   在线支付";
                // Parts are joined in the order gold coin, balance, online payment. Example: gold
                // coin 3.0, balance 0.0, and a pay text containing "余额" give "   金币" only. The
                // same amounts with a pay text lacking it give "   金币   在线支付".
                payMethodText = goldCoinLabelText + balanceLabelText + onlinePayText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Missing name or phone each fall back to "--" on their own. Example: null name
                // and phone "123" give "--    123".
                java.lang.String phoneText = orderAddressInfoPhoneNull ? "--" : orderAddressInfoPhone;
                java.lang.String nameText = orderAddressInfoNameNull ? "--" : orderAddressInfoName;
                java.lang.String orderSnText = orderOrderSnNull ? "--" : orderOrderSn;
                addressPersonText = nameText + "    " + phoneText;
                // The order number sits between a fixed prefix and three trailing spaces. Example:
                // order_sn "A1" gives the prefix, "A1" and three spaces.
                orderCodeText = "订单号：" + orderSnText + "   ";
        }
        // Every order-derived view is written in one block whenever bit 0x1 or 0x2 is set, so no
        // view is left showing data from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressPerson, addressPersonText);
            TextViewBindingAdapter.setText(this.area, addressText);
            // The label and the value get the same visibility value, so they never disagree about
            // whether the pay time is shown.
            this.payTimeLabel.setVisibility(payTimeVisibility);
            TextViewBindingAdapter.setText(this.payTimeView, orderPayInfoPayTime);
            this.payTimeView.setVisibility(payTimeVisibility);
            // The raw price strings go to Money.setMoney unformatted. Carriage is the only amount
            // given a currency prefix here.
            Money.setMoney(this.totalPriceView, orderPayInfoTotalPrice);
            TextViewBindingAdapter.setText(this.carriageView, carriageText);
            // The gold coin label and value both go through the same visibility helper with the
            // same text. The value view then also gets that text through Money.setSubMoney, so
            // both views are handled from one string.
            OrderResults.PayInfo.setorderDetailVisible(this.goldCoinLabel, goldCoinText);
            OrderResults.PayInfo.setorderDetailVisible(this.goldCoinView, goldCoinText);
            Money.setSubMoney(this.goldCoinView, goldCoinText);
            // The balance views follow the same sequence as the gold coin views: visibility for
            // the label and the value, then setSubMoney on the value.
            OrderResults.PayInfo.setorderDetailVisible(this.balanceLabel, balanceText);
            OrderResults.PayInfo.setorderDetailVisible(this.balanceView, balanceText);
            Money.setSubMoney(this.balanceView, balanceText);
            Money.setMoney(this.realPriceView, orderPayInfoRealPrice);
            TextViewBindingAdapter.setText(this.payDetailView, payMethodText);
            TextViewBindingAdapter.setText(this.noteContent, orderRemark);
            this.noteContent.setVisibility(remarkVisibility);
            this.noteLine.setVisibility(remarkVisibility);
            this.noteTitle.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.orderCode, orderCodeText);
            // The confirm button depends on both the status code and the openid, and both may be
            // null when the order or its status is missing.
            OrderStatus.visibleSure(this.sureBtn, orderOrderStatusStatusCode, orderOpenid);
            // The coupon views use the same visibility-then-amount sequence, fed with the
            // deduction text built above.
            OrderResults.PayInfo.setorderDetailVisible(this.tvOrderdetailCoupon, coupondeductText);
            OrderResults.PayInfo.setorderDetailVisible(this.tvOrderdetailCouponValue, coupondeductText);
            Money.setSubMoney(this.tvOrderdetailCouponValue, coupondeductText);
        }
        // Only bit 0x2 reaches this block, so the constant titles and icons are set on the first
        // pass and after invalidateAll, not after every setOrder.
        if ((dirtyFlags & 0x2L) != 0) {
            TitleView.vitViewI(this.addressTitle, getDrawableFromResource(this.addressTitle, R.drawable.address_title_icon));
            TitleView.vitViewT(this.addressTitle, "收货信息");
            TitleView.vitViewI(this.noteTitle, getDrawableFromResource(this.noteTitle, R.drawable.order_remark_icon));
            TitleView.vitViewT(this.noteTitle, "备注信息");
            TitleView.vitViewI(this.payTitle, getDrawableFromResource(this.payTitle, R.drawable.pay_title_icon));
            TitleView.vitViewT(this.payTitle, "支付信息");
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and passes the parent and attach flag through so
        // layout parameters come from the given root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the order detail layout and returns the binding it creates,
        // cast to this class.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the
        // layout-tag check below applies here too.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag of this layout. Any other tag, including a
        // missing one, throws before a binding is created.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
