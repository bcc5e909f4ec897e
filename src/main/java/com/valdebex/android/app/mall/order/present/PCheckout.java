/*
 * Drives the checkout screen: it loads the order's initial data, works out how much of the total
 * coin and balance cover, and submits the order. initOrder stores the OrderInitResults and seeds
 * the OrderMoney, both of which calculate, getCouponList, createOrder and goNext later read. The
 * choose methods change the selection held in OrderMoney and recalculate, pushing the figures back
 * to the view. createOrder does nothing before a successful init; after the server accepts the
 * order, goNext opens a payment or result screen depending on whether any amount remains to pay
 * online and on the order type.
 */
package com.valdebex.android.app.mall.order.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.nanoModel.Channel;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.model.CreateOrderModel;
import com.valdebex.android.repository.model.OrderInitResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PCheckout extends XPresent<CheckoutActivity> {
    public static final String NORAML_ORDER_TYPE = "1";
    public static final String GROUP_ORDER_TYPE = "5";
    private String goodsId;
    private String orderType;
    private String ptid;
    private String ptorderid;
    private String cartids;
    private OrderInitResults orderInitResults;
    private OrderMoney money;

    /**
     * Null arguments become empty strings, so the init and create requests never send null for
     * these ids.
     */
    public PCheckout(String orderType, String goodsId, String cartids, String ptid, String ptorderid) {
        this.goodsId = goodsId == null ? "" : goodsId;
        this.cartids = cartids == null ? "" : cartids;
        this.orderType = orderType == null ? "" : orderType;
        this.ptid = ptid == null ? "" : ptid;
        this.ptorderid = ptorderid == null ? "" : ptorderid;
        this.money = new OrderMoney();
    }

    public void initOrder(String addressId) {
        getV().loading();
        XApiV2.requestData(Api.getYqService().initOrder(orderType, goodsId, cartids, ptid,addressId), getV(), result -> initOrderSuccess(result, ""), new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {

                getV().complete();
                // Error code 2 still carries usable order data in its error payload; any other
                // code goes to the default error handling.
                if (apiException.getErrorCode() != 2) {
                    super.onError(apiException);
                    return;
                }
                if (TextUtils.isEmpty(apiException.getErrorMsg())) {
                    apiException.setErrorMsg("请求失败");
                }

                // The payload is parsed into OrderInitResults and shown together with the error
                // message, which falls back to a default text when empty.
                initOrderSuccess(new Gson().fromJson(apiException.getErrorData(), OrderInitResults.class), apiException.getErrorMsg());
            }
        }, true);
    }

    public void getCouponList() {
        // Reads orderInitResults, so this must follow a successful initOrder.
        XApiV2.requestData(Api.getYqService().orderCouponList(orderType, orderInitResults.getCouponConfirmParams()), getV(), result -> {
            getV().getCouponSuccess(result);
        }, false);
    }

    private void initOrderSuccess(OrderInitResults model, String errormsg) {
        orderInitResults = model;
        money.totalMoney = orderInitResults.price.totalPrice;
        // The express fee is rounded up to two places, e.g. 5.001 becomes "5.01".
        money.dispatchprice =orderInitResults.price.expressFee.setScale(2, BigDecimal.ROUND_UP).toString();
        calculate();
        getV().showOrder(model, errormsg);
        getV().showMoney(money);
    }

    public void chooseCoin() {
        money.toggleCoin();
        calculate();
    }

    public void chooseMoney() {
        money.toggleMoney();
        calculate();
    }

    public void chooseCoupon(BigDecimal realPrice) {
        money.chooseCoupon(realPrice);
        calculate();
    }

    /**
     * Coin covers up to the usable gold of the total minus the coupon, truncated to a whole
     * number; balance then covers the remainder, capped at the usable balance. Example: total 100,
     * coupon 10, gold 30, balance 100 gives payCoin 30 and payMoney min(60, 100) = "60.00".
     */
    private void calculate() {
        int payCoin = 0;
        String payMoney = "0.00";
        // Before init data arrives both amounts stay zero.
        if (orderInitResults != null) {
            BigDecimal totalPrice = money.totalMoney;
            totalPrice = totalPrice.subtract(money.couponPrice);
            BigDecimal coin = orderInitResults.deduct.usable.gold;
            if (money.isSelectCoin) {
                payCoin = totalPrice.min(coin).intValue();
            }
            if (money.isSelectMoney && totalPrice.compareTo(new BigDecimal(payCoin)) != -1) {
                payMoney = totalPrice.subtract(new BigDecimal(payCoin)).min(orderInitResults.deduct.usable.balance).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        }
        // payCoin is whole, so 30 is shown as "30.00".
        money.payCoin = payCoin + ".00";
        money.payMoney = payMoney;
        getV().showMoney(money);
    }

    public void createOrder(CouponModel selectCoupon, String remark,String pass) {
        if (orderInitResults == null) return;
        // A payment password is needed only when coin or balance is used; without one the keyboard
        // is shown and no request is sent.
        if ((money.isSelectCoin || money.isSelectMoney)&&TextUtils.isEmpty(pass)) {
            getV().showPayKeyBoard();
            return;
        }
            getV().loading();
            String couponId = null;
            if (selectCoupon != null) {
                couponId = selectCoupon.getTicket_no();
            }
            // Coin and balance choices go as "1"/"0" flags; couponId stays null when no coupon is
            // selected.
            Observable<HttpResult<CreateOrderModel>> order = Api.getYqService().createOrder(orderType, orderInitResults.address.id, goodsId, cartids, ptid, ptorderid, money.isSelectCoin ? "1" : "0", money.isSelectMoney ? "1" : "0", couponId, remark, Channel.getName(),pass);
            XApiV2.requestData(order, getV(), new Consumer<CreateOrderModel>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull CreateOrderModel createOrderModel) throws Exception {
                    BusProvider.getBus().post(new CreateOrderEvent());
                    getV().complete();
                    getV().finish();
                    goNext(createOrderModel);
                }
            }, new ApiErrorV2() {
                @Override
                public void onError(NetErrorV2 apiException) {
                    getV().complete();
                    // Code 2 errors go to the view's createError with the whole exception; other
                    // codes use the default handling.
                    if (apiException.getErrorCode() != 2) {
                        super.onError(apiException);
                        return;
                    }
                    getV().createError(apiException);
                }
            }, true);
    }

    private boolean isPayOnline() {
        boolean online = true;
        // The check is a string comparison: only exactly "0.00" counts as nothing left to pay
        // online.
        if (money.getPay().equals("0.00")) {
            online = false;
        }
        return online;
    }

    public void goNext(CreateOrderModel createOrderModel) {
        String ordersn = createOrderModel.getOrdersn();
        if (isPayOnline()) {
            // orderType "1" is the normal order; every other value takes the group-order screens.
            if ("1".equals(orderType)) {
                getV().launchPayConfirm(ordersn);
            } else {
                getV().launchGroupPayConfirm(ordersn);
            }
        } else {
            if ("1".equals(orderType)) {
                // Result screens receive the total rounded up to two places rather than the amount
                // paid by coin or balance.
                getV().launchPayResult(ordersn,money.totalMoney.setScale(2, BigDecimal.ROUND_UP).toString());
            } else {
                getV().launchGroupPayResult(createOrderModel.getOrdersn(),money.totalMoney.setScale(2, BigDecimal.ROUND_UP).toString());
            }
        }

    }

    public String getCouponConfirmParams() {
        // Returns an empty string until init data has been loaded.
        if (orderInitResults == null) return "";
        return orderInitResults.getCouponConfirmParams();
    }
}
