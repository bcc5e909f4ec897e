/*
 * Drives the group-buy checkout screen. initOrder fetches the priced order, keeps it in
 * orderInitResults and fills the shared OrderMoney. chooseCoin and chooseMoney toggle deductions
 * and recompute the amounts. createOrder submits the order, and goNext routes to payment
 * confirmation or straight to the result, depending on the remaining pay amount. Calls must follow
 * that order: calculate and createOrder do nothing useful until initOrder has succeeded.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.group.GCheckoutActivity;
import com.valdebex.android.kit.nanoModel.Channel;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.repository.model.CreateOrderModel;
import com.valdebex.android.repository.model.OrderInitResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PGroupCheckout extends XPresent<GCheckoutActivity> {
    /**
     * This field stays null until initOrder succeeds; calculate and createOrder check it before
     * they use it.
     */
    private OrderInitResults.Order orderInitResults;
    private String goodsId;//商品ID
    private String ptid;//团id
    private String ptorderid;//订单id
    private int total;//数量
    private OrderMoney money;//订单金额信息,用来做选择计算的

    public PGroupCheckout(String goodsId, String ptid, String ptorderid, int total) {
        // Null ids become empty strings so the request always sends a value for each parameter.
        this.goodsId = goodsId == null ? "" : goodsId;
        this.ptid = ptid == null ? "" : ptid;
        this.ptorderid = ptorderid == null ? "" : ptorderid;
        this.total = total;
        money = new OrderMoney();
    }

    public void initOrder(String addressId) {
        getV().loading();
        Api.getYqService()
                .initGroupOrder(goodsId, ptid, ptorderid, "0", total, addressId, "")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderInitResults>() {
                    @Override
                    public void accept(OrderInitResults model) throws Exception {
                        getV().complete();
                        orderInitResults = model.result;
                        // The total is the goods price plus the delivery price, before any
                        // deduction; for example, 30.00 plus 5.80 gives 35.80.
                        money.totalMoney = orderInitResults.goodsprice.add(orderInitResults.dispatchprice);//金额
                        // ROUND_UP to two places turns a value such as 5.001 into "5.01".
                        money.dispatchprice = orderInitResults.dispatchprice.setScale(2, BigDecimal.ROUND_UP).toString();
                        getV().showOrder(orderInitResults);
                        getV().showMoney(money);
                        // This local sum of item quantities hides the total field, so the count
                        // shown comes from the server goods list and not from the constructor's
                        // quantity.
                        int total = 0;
                        for (OrderInitResults.Goods item : orderInitResults.goods) {
                            total += item.total;
                        }
                        getV().showBuyNum(total, money.dispatchprice);
                    }
                }, new ApiError(getV()::showError));
    }

    public void chooseCoin() {
        money.toggleCoin();
        calculate();
    }

    public void chooseMoney() {
        money.toggleMoney();
        calculate();
    }

    /**
     * As an example, take a total of 35.80, deductcredit 20 and deductcredit2 10. With coin
     * selected, payCoin is min(35.80, 20) truncated to 20, and payMoney is min(35.80 - 20, 10),
     * which is "10.00". With coin off, payMoney is min(35.80, 10), which is also "10.00". The
     * money branch runs only when the total is at least deductcredit, whether or not coin is
     * selected; otherwise payMoney stays "0.00".
     */
    private void calculate() {
        int payCoin = 0;
        String payMoney = "0.00";
        if (orderInitResults != null) {
            BigDecimal totalPrice = money.totalMoney;
            BigDecimal coin = orderInitResults.deductcredit;
            if (money.isSelectCoin) payCoin = totalPrice.min(coin).intValue();

            if (money.isSelectMoney && (totalPrice.compareTo(coin) != -1)) {
                payMoney = totalPrice.subtract(new BigDecimal(payCoin)).min(orderInitResults.deductcredit2).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        }
        // The integer coin amount is formatted as text with ".00", so 20 becomes "20.00".
        money.payCoin = payCoin + ".00";
        money.payMoney = payMoney;
        getV().showMoney(money);
    }

    public void createOrder(String remark) {
        if (orderInitResults != null) {
            getV().loading();
            StringBuilder goodsIdsBulder = new StringBuilder();
            for (OrderInitResults.Goods item : orderInitResults.goods) {
                // Each goods entry is written as "goodsid,0,quantity|" with a trailing pipe, so
                // two items give "12,0,1|15,0,2|".
                goodsIdsBulder.append(item.goodsid + ",0," + item.total + "|");
            }
            Channel channel = new Channel();
            Api.getYqService()
                    .createGroupOrder(ptid, ptorderid, "0", orderInitResults.address.id, "0", goodsIdsBulder.toString(), "1", "0", money.isSelectCoin ? "1" : "0", "1", money.isSelectMoney ? "1" : "0", remark, channel.getName(), "")
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                    .subscribe(
                            getV()::createSuccess,
                            new ApiError(getV()::showError));
        }
    }

    /**
     * The order counts as paid online unless OrderMoney.getPay() returns exactly the string
     * "0.00".
     */
    private boolean isPayOnline() {
        return !money.getPay().equals("0.00");
    }

    /**
     * When nothing is left to pay online, the result screen gets the total rounded up to two
     * places, so 35.801 shows as "35.81".
     */
    public void goNext(final CreateOrderModel createOrderModel) {
        final String ordersn = createOrderModel.getResult().ordersn;
        if (isPayOnline())
            getV().launchPayConfirm(ordersn);
        else
            getV().launchPayResult(ordersn, money.totalMoney.setScale(2, BigDecimal.ROUND_UP).toString());
    }
}
