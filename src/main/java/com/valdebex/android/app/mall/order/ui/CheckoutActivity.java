/*
 * Runs the order checkout screen for three entry paths: a single product or cart items (order type
 * "1") and joining a group buy (order type "5"), with the launch extras handed to the PCheckout
 * presenter. The activity wires clicks to presenter calls, and the presenter calls back into the
 * public methods here to render the order, money, coupons, pay-password prompt and the next
 * payment screen. Shared state is addressId, the loaded coupon list and the chosen coupon; each
 * fresh order render clears the coupon state and requests coupons again, and showCoupon then
 * reports the discount back to the presenter. Address and coupon pickers return through
 * onActivityResult, which reloads the order or re-renders the coupon row.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.coupon.ChoiceCouponActivity;
import com.valdebex.android.app.mall.order.present.PCheckout;
import com.valdebex.android.app.mall.order.widget.CheckoutGoodsKit;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.app.mall.payment.ui.PayResultActivity;
import com.valdebex.android.app.mall.user.kit.PayPassUseKit;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityOrderCheckoutBinding;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.repository.model.CouponConfirmResults;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.model.OrderInitResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.widget.paypass.InputListener;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 下单页
 */
public class CheckoutActivity extends BaseActivity<PCheckout, ActivityOrderCheckoutBinding> {
    private static final String GOODS_ID = "goodsId";
    private static final String CARTIDS = "cartids";
    private static final String ORDERTYPE = "orderType";
    private static final String PT_ID = "ptid";
    private static final String PT_ORDER_ID = "ptorderid";
    /**
     * Holds the order type string read from the launch intent; "5" marks a group-buy order and
     * drives isGroupOrder.
     */
    private String orderType;
    /**
     * Null until showOrder copies it from the loaded order; the create-order button refuses to
     * submit while it is null.
     */
    private String addressId;
    /**
     * Null until getCouponSuccess runs, and cleared again by each showOrder, so showCoupon treats
     * null as no usable coupons.
     */
    private CouponConfirmResults couponConfirmResults;
    /**
     * The chosen coupon, or null for none; its real price is the discount passed to the presenter
     * and it is sent along with createOrder.
     */
    private CouponModel selectCoupon;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    @CheckLogin
    public static void launch(Activity activity, String goodsId) {
        Router.newIntent(activity)
                .to(CheckoutActivity.class)
                .putString(GOODS_ID, goodsId)
                .putString(ORDERTYPE, "1")
                .launch();
    }

    @CheckLogin
    public static void launchForCart(Activity activity, String cartids) {
        Router.newIntent(activity)
                .to(CheckoutActivity.class)
                .putString(CARTIDS, cartids)
                .putString(ORDERTYPE, "1")
                .launch();
    }

    /**
     * Only this entry uses type "5" and supplies the group id and group order id, which the
     * checkout forwards to the presenter.
     */
    @CheckLogin
    public static void launchForJoinGroup(Activity activity, String goodsId, String ptid, String ptorderid) {
        Router.newIntent(activity)
                .to(CheckoutActivity.class)
                .putString(ORDERTYPE, "5")
                .putString(GOODS_ID, goodsId)
                .putString(PT_ID, ptid)
                .putString(PT_ORDER_ID, ptorderid)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_checkout;
    }

    @Override
    public PCheckout newP() {
        // Extras not supplied by the launching method come back null, e.g. CARTIDS for a
        // single-product or group launch, so the presenter receives nulls for fields unused by
        // that entry path.
        Intent intent = getIntent();
        return new PCheckout(intent.getStringExtra(ORDERTYPE),
                intent.getStringExtra(GOODS_ID),
                intent.getStringExtra(CARTIDS),
                intent.getStringExtra(PT_ID),
                intent.getStringExtra(PT_ORDER_ID));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderType = getIntent().getStringExtra(ORDERTYPE);
        if (isGroupOrder()) {
            mViewBinding.layoutGroupCheckout.setVisibility(View.VISIBLE);
        }
        initToolbar();
        mViewBinding.emptyAddress.setOnClickListener((view) -> AddressListActivity.launchForResult(context, addressId));
        mViewBinding.moneyParent.setOnClickListener((view) -> getP().chooseMoney());
        mViewBinding.coinParent.setOnClickListener((view) -> getP().chooseCoin());
        // Submits with an empty pay password first; if one is needed, showPayKeyBoard resubmits
        // with the entered value.
        mViewBinding.createOrder.setOnClickListener((view) -> {
            if (addressId == null) {
                ToastUtils.showShortToast("请选择地址");
                return;
            }
            getP().createOrder(selectCoupon, mViewBinding.remark.getText().toString(), "");
        });
        findViewById(R.id.layout_groupdetail_playinfo).setOnClickListener((view) -> {
            WebActivity.launch(context, Api.WEB_PLAYINFO, "拼团玩法");
        });
        // On first load addressId is still null, so the presenter is asked for the order without a
        // chosen address.
        getP().initOrder(addressId);
    }

    private boolean isGroupOrder() {
        return "5".equals(orderType);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单结算");
    }

    /**
     * Binds the computed amounts to the layout and shows the amount to pay with a yuan sign, e.g.
     * a pay value of 25.50 shows "￥25.50".
     */
    public void showMoney(OrderMoney money) {
        mViewBinding.setMoney(money);
        mViewBinding.tvPaymoney.setText("￥" + money.getPay());
    }

    public void launchPayConfirm(String orderid) {
        PayConfirmActivity.launch(context, orderid);
    }

    public void launchGroupPayConfirm(String orderid) {
        PayConfirmActivity.launchForGroup(context, orderid);
    }

    /**
     * Wraps the order id and amount in a Payment so the result screen can show them.
     */
    public void launchPayResult(String orderid, String amount) {
        Payment p = new Payment();
        p.orderSn = orderid;
        p.orderFee = amount;
        PayResultActivity.launch(context, p);
    }

    public void launchGroupPayResult(String orderid, String amount) {
        Payment p = new Payment();
        p.orderSn = orderid;
        p.orderFee = amount;
        PayGroupResultActivity.launch(context, p);
    }

    private PayPassUseKit payPassUseKit;

    /**
     * The pay-password kit is built once, on first use, and reused on later prompts, attached to
     * the content layout.
     */
    public void showPayKeyBoard() {
        if (payPassUseKit == null) {
            payPassUseKit = PayPassUseKit.builder()
                    .context(this)
                    .rootView(findViewById(R.id.contentLayout))
                    .build();
        }
        payPassUseKit.usePayPass("继续下单", new InputListener() {
            @Override public void onInput(String input) {

            }

            // A finished password entry resubmits the order with the same coupon and remark, now
            // with the password.
            @Override public void onComplete(String s) {
                getP().createOrder(selectCoupon, mViewBinding.remark.getText().toString(), s);
            }
        });
    }



    /**
     * payPassUseKit is only created in showPayKeyBoard, so this expects a password prompt to have
     * been shown first; retrying from the error reopens that prompt.
     */
    public void createError(NetErrorV2 apiErrorV2) {
        payPassUseKit.showError(apiErrorV2, v -> {
            showPayKeyBoard();
        });
    }

    /**
     * The coupon choice is reset and coupons are fetched again because a reloaded order, for
     * example after an address change, can change which coupons apply.
     */
    public void showOrder(OrderInitResults orderInitResults, String errormsg) {
        selectCoupon = null;
        couponConfirmResults = null;
        getP().getCouponList();

        // An empty error message enables ordering with the standard note; otherwise ordering is
        // disabled and the message is shown in its place.
        if (TextUtils.isEmpty(errormsg)) {
            mViewBinding.setOrderEnable(true);
            mViewBinding.orderWarn.setText(getString(R.string.checkout_hw_note));
        } else {
            mViewBinding.setOrderEnable(false);
            mViewBinding.orderWarn.setText(errormsg);
        }
        setDispatchpriceAlert(orderInitResults.price.expressFee);
        mViewBinding.setOrder(orderInitResults);
        // Clearing the list first keeps goods from piling up when the order is reloaded.
        mViewBinding.layoutGoodslist.removeAllViews();
        CheckoutGoodsKit goodsKit = new CheckoutGoodsKit();
        for (OrderInitResults.Goods item : orderInitResults.goods) {
            mViewBinding.layoutGoodslist.addView(goodsKit.getGoodsView(context, item, isGroupOrder()));
        }
        addressId = orderInitResults.address.id;
        // An empty id or the value "0.0" counts as no address: the empty-address prompt appears
        // and ordering is disabled even when the earlier check enabled it.
        if (EmptyUtils.isEmpty(addressId) || "0.0".equals(addressId)) {
            mViewBinding.emptyAddress.setVisibility(View.VISIBLE);
            mViewBinding.setOrderEnable(false);
        } else {
            mViewBinding.emptyAddress.setVisibility(View.INVISIBLE);
        }

        // The click handler reads the addressId field when clicked, so the picker always opens
        // with the latest loaded address.
        mViewBinding.addressParent.setOnClickListener((view) -> AddressListActivity.launchForResult(context, addressId));

        // Builds the coin and balance labels as the text followed by the member's count or amount
        // in brackets, drawn in the dark primary colour.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder("金币")
                .append("（" + orderInitResults.deduct.member.gold + "个）")
                .setForegroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .create();
        mViewBinding.coinToggle.setText(sb);
        SpannableStringBuilder sb1 = SpannableStringUtils.getBuilder("余额")
                .append("（" + orderInitResults.deduct.member.balance + "元）")
                .setForegroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .create();
        mViewBinding.moneyToggle.setText(sb1);
    }

    public void getCouponSuccess(CouponConfirmResults couponConfirmResults) {
        this.couponConfirmResults = couponConfirmResults;
        showCoupon();
    }

    /**
     * Works out the coupon discount and passes it to the presenter: with no coupon chosen it is
     * zero, e.g. three usable coupons show "3张可用" and chooseCoupon(0); a chosen coupon with real
     * price 10 shows "-￥10" and chooseCoupon(10).
     */
    public void showCoupon() {
        mViewBinding.tvCheckoutCouponLable.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        BigDecimal realPrice = new BigDecimal(0);
        if (couponConfirmResults != null && couponConfirmResults.getCount() > 0) {
            mViewBinding.couponParent.setOnClickListener(view ->
                    ChoiceCouponActivity.launch(context, orderType, getP().getCouponConfirmParams(), couponConfirmResults, selectCoupon));
            mViewBinding.tvCheckoutCouponNumber.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            if (selectCoupon == null) {
                mViewBinding.tvCheckoutCouponNumber.setText(couponConfirmResults.getCount() + "张可用");
            } else {
                realPrice = selectCoupon.getRealprice();
                mViewBinding.tvCheckoutCouponNumber.setText("-￥" + selectCoupon.getRealprice());
            }
        } else {
            mViewBinding.tvCheckoutCouponNumber.setText("无可用");
            mViewBinding.tvCheckoutCouponNumber.setTextColor(ContextCompat.getColor(context, R.color.text_four));
            // The coupon picker stays reachable even when nothing is usable, and receives the
            // possibly null coupon list.
            mViewBinding.couponParent.setOnClickListener(v ->
                    ChoiceCouponActivity.launch(context, orderType, getP().getCouponConfirmParams(), couponConfirmResults, selectCoupon));
        }
        getP().chooseCoupon(realPrice);
    }

    /**
     * A null, zero or negative delivery fee drops the hint icon and swaps the click handler for
     * one that does nothing; a positive fee leaves the row as it is.
     */
    private void setDispatchpriceAlert(BigDecimal expressFee) {
        if (expressFee == null || expressFee.doubleValue() <= 0) {
            mViewBinding.tvDispatchpriceShow.setCompoundDrawables(null, null, null, null);
            mViewBinding.tvDispatchpriceShow.setOnClickListener((view) -> {
            });
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == AddressListActivity.REQUEST_CODE) {
            // This local shadows the field; the field is not set here, and the reload is asked for
            // the chosen address.
            final String addressId = data.getStringExtra("address");
            getP().initOrder(addressId);
        }

        if (resultCode == RESULT_OK && requestCode == ChoiceCouponActivity.REQUESTCODE_CHOICECOUPON) {
            // A result with no data clears the coupon choice, so the discount falls back to zero
            // in showCoupon.
            if (data != null) {
                selectCoupon = (CouponModel) data.getSerializableExtra("selectCoupon");
            } else {
                selectCoupon = null;
            }
            showCoupon();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the checkout rather than navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
