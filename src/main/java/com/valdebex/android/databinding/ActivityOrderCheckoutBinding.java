/*
 * Binds the order checkout screen's views to three variables (an OrderMoney, an OrderInitResults
 * and a Boolean enable flag) and writes text, colors, visibility and enabled state into those
 * views. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and recomputes only
 * the view groups whose bit, or the all-views bit 8, is set. Views are looked up once in the
 * constructor from a slot array built by mapBindings, including a nested ViewGroupStep3Binding
 * that is invalidated, checked and executed together with this one. Instances come from the static
 * inflate and bind factories, which require the layout's root tag.
 */
package com.valdebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.repository.model.OrderInitResults;
import com.valdebex.android.widget.item.TitleView;

import java.math.BigDecimal;

public class ActivityOrderCheckoutBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: the view in slot 4 hosts view_group_step_3, whose
     * binding object is placed in slot 19 of the array mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 20 to 33, so the constructor can
     * fetch them by index as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout addressParent;
    @NonNull
    public final TextView addressPerson;
    @NonNull
    public final TextView area;
    @NonNull
    public final TextView buyNum;
    @NonNull
    public final FrameLayout coinParent;
    @NonNull
    public final TextView coinToggle;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final FrameLayout couponParent;
    @NonNull
    public final TextView createOrder;
    @NonNull
    public final TextView emptyAddress;
    @NonNull
    public final LinearLayout layoutGoodslist;
    @NonNull
    public final LinearLayout layoutGroupCheckout;
    /**
     * The mboundView fields are views with bound expressions but no id of their own; they are
     * reachable only through this binding, by their slot index.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TitleView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * Binding of the included step layout; every invalidate, pending check, lifecycle owner and
     * execute call is forwarded to it.
     */
    @Nullable
    private final ViewGroupStep3Binding mboundView4;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final FrameLayout moneyParent;
    @NonNull
    public final TextView moneyToggle;
    @NonNull
    public final TitleView noteTitle;
    @NonNull
    public final LinearLayout operation;
    @NonNull
    public final TextView orderWarn;
    @NonNull
    public final TitleView payTitle;
    @NonNull
    public final EditText remark;
    @NonNull
    public final NestedScrollView rootSv;
    /**
     * Bit set of pending work: 1 for money, 2 for order, 4 for orderEnable, 8 for everything.
     * Reads and writes happen inside synchronized (this) so that a setter on another thread cannot
     * lose its bit while executeBindings is taking it.
     */
    private long mDirtyFlags;
    @Nullable
    private OrderMoney mMoney;
    @Nullable
    private OrderInitResults mOrder;
    @Nullable
    private Boolean mOrderEnable;
    @NonNull
    public final TextView tvCheckoutCouponLable;
    @NonNull
    public final TextView tvCheckoutCouponNumber;
    @NonNull
    public final TextView tvDispatchpriceShow;
    @NonNull
    public final TextView tvPaymoney;
    @NonNull
    public final TextView tvShowGong;
    @NonNull
    public final TextView tvShowJian;
    @NonNull
    public final TextView tvShowPaymoney;

    static {
        // 34 is the total slot count, matching the highest index used (33) plus one, and must
        // equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(4, new String[]{"view_group_step_3"}, new int[]{19}, new int[]{R.layout.view_group_step_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 20);
        sViewsWithIds.put(R.id.root_sv, 21);
        sViewsWithIds.put(R.id.order_warn, 22);
        sViewsWithIds.put(R.id.address_parent, 23);
        sViewsWithIds.put(R.id.empty_address, 24);
        sViewsWithIds.put(R.id.layout_goodslist, 25);
        sViewsWithIds.put(R.id.remark, 26);
        sViewsWithIds.put(R.id.coupon_parent, 27);
        sViewsWithIds.put(R.id.tv_checkout_coupon_number, 28);
        sViewsWithIds.put(R.id.tv_checkout_coupon_lable, 29);
        sViewsWithIds.put(R.id.coin_toggle, 30);
        sViewsWithIds.put(R.id.money_toggle, 31);
        sViewsWithIds.put(R.id.tv_dispatchprice_show, 32);
        sViewsWithIds.put(R.id.operation, 33);
    }

    /**
     * Casts each slot of the mapped array to the view type the layout puts there; a slot holding a
     * different type would fail here with a ClassCastException.
     */
    public ActivityOrderCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty while fields are still being assigned; invalidateAll at the end
        // then narrows this to bit 8, which still selects every block in executeBindings.
        this.mDirtyFlags = -1L;
        // Walks the root view once and fills the 34 slots, using sIncludes for the nested layout
        // and sViewsWithIds for the plain id lookups.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.addressParent = (ConstraintLayout) bindings[23];
        this.addressPerson = (TextView) bindings[2];
        // Clearing the tag removes the binding marker from views with expressions, so the tag no
        // longer holds it once the lookup is done.
        this.addressPerson.setTag(null);
        this.area = (TextView) bindings[3];
        this.area.setTag(null);
        this.buyNum = (TextView) bindings[16];
        this.buyNum.setTag(null);
        this.coinParent = (FrameLayout) bindings[7];
        this.coinParent.setTag(null);
        this.coinToggle = (TextView) bindings[30];
        this.contentLayout = (XStateController) bindings[20];
        this.couponParent = (FrameLayout) bindings[27];
        this.createOrder = (TextView) bindings[18];
        this.createOrder.setTag(null);
        this.emptyAddress = (TextView) bindings[24];
        this.layoutGoodslist = (LinearLayout) bindings[25];
        this.layoutGroupCheckout = (LinearLayout) bindings[4];
        this.layoutGroupCheckout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ViewGroupStep3Binding) bindings[19];
        // Registers the nested binding as a child so its lifecycle follows this binding.
        this.setContainedBinding(this.mboundView4);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyParent = (FrameLayout) bindings[9];
        this.moneyParent.setTag(null);
        this.moneyToggle = (TextView) bindings[31];
        this.noteTitle = (TitleView) bindings[5];
        this.noteTitle.setTag(null);
        this.operation = (LinearLayout) bindings[33];
        this.orderWarn = (TextView) bindings[22];
        this.payTitle = (TitleView) bindings[6];
        this.payTitle.setTag(null);
        this.remark = (EditText) bindings[26];
        this.rootSv = (NestedScrollView) bindings[21];
        this.tvCheckoutCouponLable = (TextView) bindings[29];
        this.tvCheckoutCouponNumber = (TextView) bindings[28];
        this.tvDispatchpriceShow = (TextView) bindings[32];
        this.tvPaymoney = (TextView) bindings[14];
        this.tvPaymoney.setTag(null);
        this.tvShowGong = (TextView) bindings[15];
        this.tvShowGong.setTag(null);
        this.tvShowJian = (TextView) bindings[17];
        this.tvShowJian.setTag(null);
        this.tvShowPaymoney = (TextView) bindings[13];
        this.tvShowPaymoney.setTag(null);
        // Stores this binding on the root view, which DataBindingUtil uses to find an existing
        // binding for that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough: each group check in executeBindings masks with 9, 10 or 12,
            // all of which contain 8, so the next pass rebuilds every view. It also replaces any
            // bits left over, such as the -1 set in the constructor.
            this.mDirtyFlags = 8;
        }
        this.mboundView4.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setMoney((OrderMoney) variable);
        } else if (36 == variableId) {
            this.setOrder((OrderInitResults) variable);
        } else if (38 == variableId) {
            this.setOrderEnable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the money snapshot and marks bit 1, so the next pass refreshes only the pay-money,
     * pay-coin and dispatch-price texts and their enabled flags. The field is written outside the
     * lock; only the flag update is synchronized.
     */
    public void setMoney(@Nullable OrderMoney Money) {
        this.mMoney = Money;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public OrderMoney getMoney() {
        return this.mMoney;
    }

    /**
     * Stores the order and marks bit 2, which refreshes the address, goods count, goods price and
     * the visibility of the coin and balance rows.
     */
    public void setOrder(@Nullable OrderInitResults Order) {
        this.mOrder = Order;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public OrderInitResults getOrder() {
        return this.mOrder;
    }

    /**
     * Stores the enable flag and marks bit 4, which refreshes colors, the create-order background
     * and its enabled state; null counts as false when bound.
     */
    public void setOrderEnable(@Nullable Boolean OrderEnable) {
        this.mOrderEnable = OrderEnable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public Boolean getOrderEnable() {
        return this.mOrderEnable;
    }

    /**
     * Passes the owner to the included step binding only.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step; a setter that runs after
            // this point sets a fresh bit that the next pass will pick up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderInitResults.Price orderPrice = null;
        BigDecimal orderDeductUsableBalance = null;
        int balanceVisibility = 0;
        String moneyDispatchprice = null;
        OrderInitResults.Address orderAddress = null;
        boolean orderAddressMobileNull = false;
        String moneyPayMoneyText = null;
        String orderAddressAddress = null;
        boolean orderAddressProvinceNull = false;
        String goodsPriceText = null;
        boolean orderAddressRealnameNull = false;
        String addressPersonText = null;
        OrderMoney money = this.mMoney;
        String moneyPayCoinText = null;
        int orderDeductUsableGoldValue = 0;
        boolean orderAddressAddressNull = false;
        String moneyDispatchpriceText = null;
        boolean moneyPayMoneyNull = false;
        int tvPaymoneyColor = 0;
        boolean moneyIsSelectCoin = false;
        String orderAddressProvince = null;
        boolean orderAddressAreaNull = false;
        int orderGoodsCount = 0;
        OrderInitResults.DeductInfo orderDeductUsable = null;
        String moneyPayMoney = null;
        BigDecimal orderPriceGoodsPrice = null;
        int tvShowGongColor = 0;
        boolean moneyDispatchpriceNull = false;
        String orderAddressCity = null;
        String orderAddressMobile = null;
        int goldVisibility = 0;
        boolean moneyIsSelectMoney = false;
        boolean enabled = false;
        String moneyPayCoin = null;
        String goodsCountText = null;
        boolean orderPriceGoodsPriceNull = false;
        String orderAddressRealname = null;
        boolean moneyPayCoinNull = false;
        String addressFullText = null;
        OrderInitResults.Deduct orderDeduct = null;
        String orderAddressArea = null;
        BigDecimal orderDeductUsableGold = null;
        int tvShowPaymoneyColor = 0;
        OrderInitResults order = this.mOrder;
        Boolean orderEnable = this.mOrderEnable;
        String mobileText;
        Drawable createOrderDrawable = null;
        String areaText;
        boolean orderAddressCityNull = false;
        int buyNumColor = 0;
        String realnameText;
        String addressDetailText;
        String provinceText;
        String cityText;
        double orderDeductUsableBalanceDoubleValue = 0.0;
        String realnameSpaced;
        String addressLabelText;
        String addressCityText;
        boolean balanceIsZero;
        int tvShowJianColor = 0;
        String moneyDispatchValue;
        String moneyPayCoinValue;
        String moneyPayMoneyValue;
        // Money group (mask 9 = money bit or all-views bit). A null money leaves every field null
        // or false, which the text step below turns into default strings and disabled rows.
        if ((dirtyFlags & 9L) != 0L) {
            if (money != null) {
                moneyDispatchprice = money.dispatchprice;
                moneyIsSelectCoin = money.isSelectCoin;
                moneyPayMoney = money.payMoney;
                moneyIsSelectMoney = money.isSelectMoney;
                moneyPayCoin = money.payCoin;
            }
            moneyDispatchpriceNull = moneyDispatchprice == null;
            moneyPayMoneyNull = moneyPayMoney == null;
            moneyPayCoinNull = moneyPayCoin == null;
            // These branches only add bits to the local copy of the flags; the copy is dropped
            // when the method returns and mDirtyFlags is not touched.
            if ((dirtyFlags & 9L) != 0L) {
                if (moneyDispatchpriceNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (moneyPayMoneyNull) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (moneyPayCoinNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        }
        // Order group (mask 10 = order bit or all-views bit). Each level of the order is
        // null-checked before it is read, so a missing price, address or deduct object simply
        // leaves its derived values null or zero.
        if ((dirtyFlags & 10L) != 0L) {
            if (order != null) {
                orderPrice = order.price;
                orderAddress = order.address;
                orderGoodsCount = order.goodsCount;
                orderDeduct = order.deduct;
            }
            if (orderPrice != null) {
                orderPriceGoodsPrice = orderPrice.goodsPrice;
            }
            if (orderAddress != null) {
                orderAddressAddress = orderAddress.address;
                orderAddressProvince = orderAddress.province;
                orderAddressCity = orderAddress.city;
                mobileText = orderAddress.mobile;
                orderAddressMobile = mobileText;
                realnameText = orderAddress.realname;
                orderAddressRealname = realnameText;
                areaText = orderAddress.area;
                orderAddressArea = areaText;
            }
            // Concatenation with an int never yields null; with no order the count stays 0 and the
            // text is "0".
            goodsCountText = "" + orderGoodsCount;
            if (orderDeduct != null) {
                orderDeductUsable = orderDeduct.usable;
            }
            orderPriceGoodsPriceNull = orderPriceGoodsPrice == null;
            orderAddressAddressNull = orderAddressAddress == null;
            orderAddressProvinceNull = orderAddressProvince == null;
            orderAddressCityNull = orderAddressCity == null;
            orderAddressMobileNull = orderAddressMobile == null;
            orderAddressRealnameNull = orderAddressRealname == null;
            orderAddressAreaNull = orderAddressArea == null;
            if ((dirtyFlags & 10L) != 0L) {
                if (orderPriceGoodsPriceNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressAddressNull) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressProvinceNull) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressCityNull) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressMobileNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressRealnameNull) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (orderAddressAreaNull) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if (orderDeductUsable != null) {
                orderDeductUsableBalance = orderDeductUsable.balance;
                orderDeductUsableGold = orderDeductUsable.gold;
            }
            // A missing balance keeps the default 0.0, and a missing gold keeps 0, so both count
            // as zero below and their rows get hidden.
            if (orderDeductUsableBalance != null) {
                orderDeductUsableBalanceDoubleValue = orderDeductUsableBalance.doubleValue();
            }
            if (orderDeductUsableGold != null) {
                // intValue drops the fraction, so a gold amount of 0.5 gives 0 and hides the coin
                // row, while 1.9 gives 1 and shows it.
                orderDeductUsableGoldValue = orderDeductUsableGold.intValue();
            }
            balanceIsZero = orderDeductUsableBalanceDoubleValue == 0.0;
            boolean goldIsZero = orderDeductUsableGoldValue == 0;
            if ((dirtyFlags & 10L) != 0L) {
                if (balanceIsZero) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (goldIsZero) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: a balance of exactly zero removes moneyParent
            // from the layout, and any non-zero balance shows it.
            balanceVisibility = balanceIsZero ? 8 : 0;
            goldVisibility = goldIsZero ? 8 : 0;
        }
        // Enable group (mask 12 = enable bit or all-views bit). safeUnbox turns a null Boolean
        // into false, so an unset flag renders the disabled look.
        if ((dirtyFlags & 12L) != 0L) {
            enabled = ViewDataBinding.safeUnbox(orderEnable);
            if ((dirtyFlags & 12L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 2147483648L;
                    dirtyFlags |= 8589934592L;
                    dirtyFlags |= 137438953472L;
                    dirtyFlags |= 549755813888L;
                } else {
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 1073741824L;
                    dirtyFlags |= 4294967296L;
                    dirtyFlags |= 68719476736L;
                    dirtyFlags |= 274877906944L;
                }
            }
            TextView tvPaymoneyView = enabled ? this.tvPaymoney : this.tvPaymoney;
            // Each color or drawable pair picks the normal resource when enabled and the disabled
            // one otherwise, and resolves it against that view's context.
            int paymoneyColorRes = enabled ? R.color.colorAccent : R.color.text_disable;
            tvPaymoneyColor = this.getColorFromResource(tvPaymoneyView, paymoneyColorRes);
            int gongColorRes = R.color.text_four;
            TextView tvShowGong = enabled ? this.tvShowGong : this.tvShowGong;
            gongColorRes = enabled ? gongColorRes : R.color.text_disable;
            tvShowGongColor = this.getColorFromResource(tvShowGong, gongColorRes);
            tvShowGong = enabled ? this.tvShowPaymoney : this.tvShowPaymoney;
            int showPaymoneyColorRes = enabled ? R.color.text_secondary : R.color.text_disable;
            tvShowPaymoneyColor = this.getColorFromResource(tvShowGong, showPaymoneyColorRes);
            tvShowGong = enabled ? this.createOrder : this.createOrder;
            int createOrderDrawableRes = enabled ? R.drawable.shape_bg_red_circle : R.drawable.shape_bg_gray_circle;
            createOrderDrawable = this.getDrawableFromResource(tvShowGong, createOrderDrawableRes);
            tvShowGong = enabled ? this.buyNum : this.buyNum;
            int buyNumColorRes = enabled ? R.color.text_four : R.color.text_disable;
            buyNumColor = this.getColorFromResource(tvShowGong, buyNumColorRes);
            tvShowGong = enabled ? this.tvShowJian : this.tvShowJian;
            int jianColorRes = enabled ? R.color.text_four : R.color.text_disable;
            tvShowJianColor = this.getColorFromResource(tvShowGong, jianColorRes);
        }
        // Builds display strings from the order, replacing null name, mobile and price with "--"
        // and null address parts with an empty string.
        if ((dirtyFlags & 10L) != 0L) {
            mobileText = orderAddressMobileNull ? "--" : orderAddressMobile;
            // Kept as Object so the BigDecimal can be concatenated directly; its toString keeps
            // the scale, so a goods price of 12.50 shows as the currency sign followed by "12.50".
            Object priceText2 = orderPriceGoodsPriceNull ? "--" : orderPriceGoodsPrice;
            areaText = orderAddressAreaNull ? "" : orderAddressArea;
            realnameText = orderAddressRealnameNull ? "--" : orderAddressRealname;
            addressDetailText = orderAddressAddressNull ? "" : orderAddressAddress;
            provinceText = orderAddressProvinceNull ? "" : orderAddressProvince;
            cityText = orderAddressCityNull ? "" : orderAddressCity;
            goodsPriceText = "￥" + priceText2;
            // The name and mobile are joined by four spaces; realname null and mobile "138" give
            // "--    138".
            realnameSpaced = realnameText + "    ";
            addressLabelText = "地址：" + provinceText;
            addressPersonText = realnameSpaced + mobileText;
            // Joins prefix, province, city, area and street with no separators; province "P", city
            // "C", area null and address "D" give the prefix followed by "PCD".
            String cityTemp = addressLabelText + cityText;
            addressCityText = cityTemp + areaText;
            addressFullText = addressCityText + addressDetailText;
        }
        // Money texts: a missing dispatch price shows "--", while a missing coin or money
        // deduction shows "0.00". The coin and money deductions carry a leading minus, so payCoin
        // "5" shows as "-" plus the currency sign plus "5".
        if ((dirtyFlags & 9L) != 0L) {
            moneyDispatchValue = moneyDispatchpriceNull ? "--" : moneyDispatchprice;
            moneyPayCoinValue = moneyPayCoinNull ? "0.00" : moneyPayCoin;
            moneyPayMoneyValue = moneyPayMoneyNull ? "0.00" : moneyPayMoney;
            moneyDispatchpriceText = "￥" + moneyDispatchValue;
            moneyPayCoinText = "-￥" + moneyPayCoinValue;
            moneyPayMoneyText = "-￥" + moneyPayMoneyValue;
        }
        // View writes happen only after every value is computed, and each block uses the same mask
        // as the block that produced its values, so a view is never written with a stale default
        // from a group that was skipped.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.addressPerson, addressPersonText);
            TextViewBindingAdapter.setText(this.area, addressFullText);
            TextViewBindingAdapter.setText(this.buyNum, goodsCountText);
            // With no order both rows are hidden, because the zero defaults give GONE.
            this.coinParent.setVisibility(goldVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, goodsPriceText);
            this.moneyParent.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.buyNum.setTextColor(buyNumColor);
            ViewBindingAdapter.setBackground(this.createOrder, createOrderDrawable);
            // The create-order button is disabled whenever the flag is false or null, as well as
            // being greyed.
            this.createOrder.setEnabled(enabled);
            this.tvPaymoney.setTextColor(tvPaymoneyColor);
            this.tvShowGong.setTextColor(tvShowGongColor);
            this.tvShowJian.setTextColor(tvShowJianColor);
            this.tvShowPaymoney.setTextColor(tvShowPaymoneyColor);
        }
        // The three section titles are fixed and depend on no variable, so they are written only
        // on a full pass (bit 8): at the first bind and after invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            TitleView.vitViewI(this.mboundView1, this.getDrawableFromResource(this.mboundView1, R.drawable.address_title_icon));
            TitleView.fline(this.mboundView1, 0);
            TitleView.vitViewT(this.mboundView1, "收货信息");
            TitleView.vitViewI(this.noteTitle, this.getDrawableFromResource(this.noteTitle, R.drawable.order_remark_icon));
            TitleView.fline(this.noteTitle, 0);
            TitleView.vitViewT(this.noteTitle, "备注信息");
            TitleView.vitViewI(this.payTitle, this.getDrawableFromResource(this.payTitle, R.drawable.pay_title_icon));
            TitleView.fline(this.payTitle, 0);
            TitleView.vitViewT(this.payTitle, "支付信息");
        }
        if ((dirtyFlags & 9L) != 0L) {
            // The enabled state of the money and coin lines follows the selection flags in
            // OrderMoney, which are false when money is null.
            this.mboundView10.setEnabled(moneyIsSelectMoney);
            TextViewBindingAdapter.setText(this.mboundView10, moneyPayMoneyText);
            TextViewBindingAdapter.setText(this.mboundView12, moneyDispatchpriceText);
            this.mboundView8.setEnabled(moneyIsSelectCoin);
            TextViewBindingAdapter.setText(this.mboundView8, moneyPayCoinText);
        }
        // Runs the included step binding's pending work in the same pass, after this binding's own
        // views are updated.
        this.executeBindingsOn(this.mboundView4);
    }

    @NonNull
    public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityOrderCheckoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks this binding class for the checkout layout and
        // returns it typed.
        return (ActivityOrderCheckoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOrderCheckoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly; layout
        // params the parent would supply are not applied.
        return ActivityOrderCheckoutBinding.bind(inflater.inflate(R.layout.activity_order_checkout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderCheckoutBinding bind(@NonNull View view) {
        return ActivityOrderCheckoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCheckoutBinding(bindingComponent, view);
    }
}
