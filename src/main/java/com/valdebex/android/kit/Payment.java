/*
 * Starts an online payment for one order and reacts to its outcome. pay stores the activity and
 * executor, then picks the WX or Alipay flow from requestType; any other value does nothing. Each
 * flow shows the activity's loading state, asks the server for payment parameters for orderSn and
 * hands them to the payment SDK. Success goes through paySuccess; cancel or failure shows a
 * message and calls complete(). This object itself is passed on to the pay result screen.
 */
package com.valdebex.android.kit;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.alipay.sdk.app.PayTask;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.event.WxPayEvent;
import com.valdebex.android.kit.router.PayResultRouter;
import com.valdebex.android.repository.model.WxPayResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.annotations.Expose;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * 支付
 */
public class Payment {

    /**
     * Values of requestType that pay matches to choose the flow.
     */
    public final static String WX = "orderWxPay";
    public final static String ALI = "orderAliPay";

    @Expose
    public String requestType;
    @Expose
    public boolean isAgent;
    @Expose
    public String orderSn;
    @Expose
    public String orderFee;
    @Expose
    public boolean isGroup;

    /**
     * Set by pay and read later by the asynchronous callbacks, so pay must be called before either
     * flow runs.
     */
    private BaseActivity acitivty;
    private ListeningExecutorService pool;

    public Payment() {
        // The fee starts as "0.00" until the caller sets it.
        orderFee = "0.00";
    }

    public void pay(BaseActivity acitivty, ListeningExecutorService pool) {
        this.acitivty = acitivty;
        this.pool = pool;

        if (WX.equals(requestType)) payWx();

        if (ALI.equals(requestType)) payAli();
    }

    /**
     * 微信支付
     */
    private void payWx() {
        // 打开Loading
        acitivty.loading();

        // 单例付款Service
        Api.getYqService().wxPay(orderSn, "android")
            // Json转换
            .compose(XApi.getApiTransformer())
            // 线程转换（此处根据不同接口进行定制）
            .compose(RxSchedulers.io_main())
            // 返回结果
            .subscribe(wx -> {
                // 微信结果
                WxPayResults.Item result = wx.getResult();
                // 注入微信
                IWXAPI msgApi = WXAPIFactory.createWXAPI(acitivty, "YOUR_WX_APP_ID");
                // The server's prepay result is copied field by field into the SDK request,
                // including the signature.
                PayReq request = new PayReq();
                request.appId = result.appid;
                request.partnerId = result.partnerid;
                request.prepayId = result.prepayid;
                request.packageValue = result.packageValue;
                request.nonceStr = result.noncestr;
                request.timeStamp = result.timestamp;
                request.sign = result.sign;
                // sendReq does not return the outcome; it arrives later as one WxPayEvent on the
                // bus, taken once or until the activity is destroyed.
                msgApi.sendReq(request);

                // 接收广播
                BusProvider.getBus().toObservable(WxPayEvent.class)
                    // 每次支付只处理一次结果
                    .take(1)
                    // 线程转移
                    .compose(RxSchedulers.io_main(acitivty.bindUntilEvent(ActivityEvent.DESTROY)))
                    // 处理返回结果
                    .subscribe(event -> {
                        // 返回Code值 （0正确，-2取消支付，其他都认为异常）
                        WxPayEvent wxPayEvent = (WxPayEvent) event;
                        // The non-success cases keep the user on this screen and call complete();
                        // success leaves it through paySuccess.
                        switch (wxPayEvent.getCode()) {
                            case 0:
                                paySuccess();
                                break;
                            case -2:
                                Snack.showMessage(acitivty, "取消支付");
                                acitivty.complete();
                                break;
                            default:
                                Snack.showMessage(acitivty, "支付失败");
                                acitivty.complete();
                                break;
                        }
                    });
                // 统一进行异常处理
            }, new ApiError(acitivty::showError));
    }

    /**
     * 阿里支付
     */
    private void payAli() {
        // 打开Loading
        acitivty.loading();

        // 单例付款Service
        Api.getYqService().getAliPay(orderSn)
            // Json转换
            .compose(XApi.getApiTransformer())
            // 线程转换（此处根据不同接口进行定制）
            .compose(RxSchedulers.io_main())
            // 返回结果
            .subscribe(model -> {
                // payV2 blocks until the payment UI returns, so it runs on the supplied executor
                // instead of the main thread.
                PayTask payTask = new PayTask(acitivty);
                final ListenableFuture<Map<String, String>> submit = pool.submit(() -> payTask.payV2(model.getResult().result, true));
                // The listener runs on the same pool once the task has finished, so get() returns
                // at once; the status is then moved to the main thread before any UI call.
                submit.addListener(() -> {
                    try {
                        Observable.just(submit.get()).map(data -> data.get("resultStatus"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resultStatus -> {
                                // Only the "9000" status leads to paySuccess; any other value
                                // shows the failure message.
                                if ("9000".equals(resultStatus)) {
                                    paySuccess();
                                } else {
                                    Snack.showMessage(acitivty, "支付失败");
                                    acitivty.complete();
                                }
                            });
                    } catch (InterruptedException e) {
                        // A failed or interrupted task is only printed here; no message is shown
                        // and complete() is not called.
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }, pool);

                // 统一进行异常处理
            }, new ApiError(acitivty::showError));
    }

    private void paySuccess() {
        // Opens the pay result screen with this Payment, marked as an online payment, then
        // finishes the current activity.
        PayResultRouter.builder()
            .context(acitivty)
            .payment(this)
            .onlinePay(true)
            .build().launch();
        acitivty.finish();
        // 发布刷新订单列表
        OrderEvent orderEvent = new OrderEvent();
        // The order number and PAY tag let bus listeners tell which order was paid.
        orderEvent.setOrderSn(orderSn);
        orderEvent.setTag(OrderEvent.PAY);
        BusProvider.getBus().post(orderEvent);
    }
}
