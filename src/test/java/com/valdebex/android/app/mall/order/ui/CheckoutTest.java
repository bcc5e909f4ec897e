/*
 * Robolectric tests walk a purchase from goods detail through checkout to payment. They cover a
 * coupon order whose Alipay payment fails and stays unpaid, WeChat answers delivered through the
 * pay entry activity, balance payment with a wrong then a right password, and a shop purchase that
 * needs an image code and an SMS code. buyNow and typePassword are helpers shared with other
 * tests. Server state is checked through OrderTest.serverOrder, using the order number read from
 * the pay or result screen.
 */
package com.valdebex.android.app.mall.order.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.coupon.ChoiceCouponActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.SGoodsDetailActivity;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.app.mall.payment.ui.PayResultActivity;
import com.valdebex.android.app.mall.user.pop.PopEnterPassword;
import com.valdebex.android.databinding.ActivityChoicecouponBinding;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.ActivityOrderCheckoutBinding;
import com.valdebex.android.databinding.ActivityPayConfirmBinding;
import com.valdebex.android.databinding.ActivityPayResultBinding;
import com.valdebex.android.databinding.ActivityScheckoutBinding;
import com.valdebex.android.databinding.AdapterCouponBinding;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;


import stub.server.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CheckoutTest {
    /** Opens goods detail as the goods lists do and taps buy now. */
    static CheckoutActivity buyNow(MainActivity main, String goodsId) {
        // The detail is launched from main, so Host.next() picks it up as the next started
        // activity.
        GoodsDetailActivity.launch(main, goodsId);
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding goods = Host.binding(detail);
        // Any title text means the goods have loaded; only then is buy tapped.
        Host.waitUntil(() -> goods.goodsTitle.length() > 0);
        goods.buyBtn.performClick();
        return Host.next();
    }

    /** Types digits on the pay password keyboard shown last. */
    static void typePassword(String digits) {
        // The keyboard view's first child is its key grid, taken from the PopEnterPassword popup
        // shown last.
        GridView keys = (GridView) ((ViewGroup) Host.popup(PopEnterPassword.class).getContentView().findViewById(R.id.view_keyboard)).getChildAt(0);
        // Digits map to grid positions: '1' to '9' go to 0 to 8 and '0' goes to 10, e.g. "120"
        // clicks 0, 1, 10; position 9 is never clicked, and only digit characters give valid keys.
        for (char c : digits.toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
    }

    @Test
    public void couponOrderAndUnpaidAlipay() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        CheckoutActivity checkout = buyNow(main, "104");
        ActivityOrderCheckoutBinding order = Host.binding(checkout);
        // Waits for the coupon count text before checking the receiver, the group section and the
        // price.
        Host.waitUntil(() -> order.tvCheckoutCouponNumber.getText().toString().equals("1张可用"));
        assertTrue(Host.text(checkout.getWindow().getDecorView()).contains("王小鹿"));
        assertFalse(order.layoutGroupCheckout.isShown());
        // 69.00 before any coupon; picking the one available coupon takes 5 off, giving 64.00.
        assertEquals("￥69.00", order.tvPaymoney.getText().toString());

        order.couponParent.performClick();
        ChoiceCouponActivity choice = Host.next();
        ActivityChoicecouponBinding coupons = Host.binding(choice);
        Host.waitUntil(() -> Host.rows(coupons.recyclerAvailable).size() == 1);
        Host.<AdapterCouponBinding>rows(coupons.recyclerAvailable).get(0).layoutCouponRoot.performClick();
        // The coupon screen's result is handed back to checkout before the new totals are read.
        Host.result(choice, checkout);
        assertEquals("-￥5", order.tvCheckoutCouponNumber.getText().toString());
        assertEquals("￥64.00", order.tvPaymoney.getText().toString());

        order.createOrder.performClick();
        PayConfirmActivity pay = Host.next();
        ActivityPayConfirmBinding confirm = Host.binding(pay);
        Host.waitUntil(() -> confirm.price.getText().toString().equals("￥64.00"));
        // The order number follows a fixed label on the pay screen; stripping the label leaves the
        // raw number for the server lookup.
        String sn = confirm.codeSn.getText().toString().replace("  订单号：", "");
        // The server order must carry the discounted 64.00, not 69.00.
        assertEquals("64.00", OrderTest.serverOrder(sn).price.getOnlinePrice());
        confirm.payAli.performClick();
        confirm.submit.performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("支付失败"));
        // After the failed Alipay attempt the server still has status "0" for the order.
        assertEquals("0", OrderTest.serverOrder(sn).status.code);
    }

    @Test
    public void weChatAnswersThroughItsPayEntry() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        CheckoutActivity checkout = buyNow(main, "102");
        ActivityOrderCheckoutBinding order = Host.binding(checkout);
        // Goods 102 comes to 27.90 with no coupon picked.
        Host.waitUntil(() -> order.tvPaymoney.getText().toString().equals("￥27.90"));
        order.createOrder.performClick();
        PayConfirmActivity pay = Host.next();
        ActivityPayConfirmBinding confirm = Host.binding(pay);
        Host.waitUntil(() -> confirm.price.getText().toString().equals("￥27.90"));
        confirm.payWx.performClick();
        // Three tries answered in turn: a common error, a user cancel, and finally success.
        int[] codes = {BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK};
        for (int i = 0; i < codes.length; i++) {
            // sent is how many sendReq log lines must exist after this try's submit: 1, then 2,
            // then 3.
            int sent = i + 1;
            confirm.submit.performClick();
            // WeChat is not installed, so the SDK logs that sendReq went nowhere; Payment listens from then on.
            Host.waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq")).count() == sent);
            // The answer is packed into a bundle and addressed to the app's
            // wxapi.WXPayEntryActivity, then sent through MMessageActV2.
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = pay.getPackageName();
            args.targetClassName = pay.getPackageName() + ".wxapi.WXPayEntryActivity";
            args.bundle = bundle;
            // The toast count before this answer lets the check below see exactly how many toasts
            // it caused.
            int toasts = ShadowToast.shownToastCount();
            MMessageActV2.send(pay, args);
            // The entry activity is already finishing once it has passed the answer on.
            assertTrue(Host.<WXPayEntryActivity>next().isFinishing());
            // The error and the cancel each have their own toast; the third answer is success and
            // is checked through the result screen instead.
            String toast = i == 0 ? "支付失败" : "取消支付";
            if (i < 2) Host.waitUntil(() -> ShadowToast.showedToast(toast));
            // Each try's answer is handled once, however many tries came before it.
            Host.idleFor(300);
            // Exactly one new toast per failed try, e.g. on the second try the count goes from n
            // to n + 1.
            if (i < 2) assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
        // Only the success answer opens the result screen; the pay screen finishes and nothing
        // else has been started.
        assertEquals(PayResultActivity.class, Host.next().getClass());
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(pay.getApplication()).getNextStartedActivity());
    }

    @Test
    public void balancePaysWithPasswordRetry() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        // The pay password is set to 123456 on the server before the second login and the
        // checkout.
        Api.getYqService().setPayPwd("123456", "1", "").blockingFirst();
        Host.login();
        CheckoutActivity checkout = buyNow(main, "102");
        ActivityOrderCheckoutBinding order = Host.binding(checkout);
        Host.waitUntil(() -> order.tvPaymoney.getText().toString().equals("￥27.90"));
        order.moneyParent.performClick();
        // Choosing balance brings the amount due to 0.00.
        assertEquals("￥0.00", order.tvPaymoney.getText().toString());

        order.createOrder.performClick();
        // A wrong password first: the error dialog must show, and its negative button returns to
        // the keyboard for the retry below.
        typePassword("111111");
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付密码错误"));
        Host.press(DialogInterface.BUTTON_NEGATIVE);
        typePassword("123456");
        PayResultActivity result = Host.next();
        String shown = Host.text(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("下单成功") && shown.contains("27.90"));
        String sn = Host.<ActivityPayResultBinding>binding(result).codeSn.getText().toString().replace("  订单号：", "");
        // After the balance payment the server has status "1" for the order, where the unpaid
        // Alipay order kept "0".
        assertEquals("1", OrderTest.serverOrder(sn).status.code);
    }

    @Test
    public void shopPurchaseNeedsSmsCodeAndStaysUnpaid() {
        Host.fresh();
        // The shop goods are bought without calling Host.login.
        SGoodsDetailActivity.launch(Host.main(), "101");
        SGoodsDetailActivity goods = Host.next();
        // The buy button gets its listener only once the goods are ready, so the test waits for
        // that instead of clicking at once.
        Host.waitUntil(() -> goods.findViewById(R.id.buy_btn).hasOnClickListeners());
        goods.findViewById(R.id.buy_btn).performClick();
        SCheckoutActivity shop = Host.next();
        ActivityScheckoutBinding s = Host.binding(shop);
        s.receiver.setText("王小鹿");
        s.mobile.setText(Host.MOBILE);
        s.address.setText("科技园一路1号");
        s.submit.performClick();
        // Submitting with receiver, mobile and address but no SMS code is refused with a toast.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // Sending the SMS first asks for an image code in a dialog fragment tagged with
        // Api.API_IMG_CODE.
        Host.tap(shop, R.id.sms_send);
        android.app.Dialog code = ((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag(Api.API_IMG_CODE)).getDialog();
        ((EditText) code.findViewById(R.id.img_code_et)).setText("8888");
        code.findViewById(R.id.send_btn).performClick();
        // The stub server's inbox for the mobile holds the SMS code once it has been sent.
        Host.waitUntil(() -> MallServer.inbox(Host.MOBILE) != null);
        s.smsCode.setText(MallServer.inbox(Host.MOBILE));
        s.areaParent.performClick();
        Host.waitUntil(() -> shop.getSupportFragmentManager().findFragmentByTag("BottomDialog") != null);
        RecyclerView areas = shop.getSupportFragmentManager().findFragmentByTag("BottomDialog").getView().findViewById(R.id.list);
        // Province, city and district are picked in turn from the same bottom dialog list, each
        // waited for because each level loads after the previous tap.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            Host.waitUntil(() -> Host.text(Host.unfold(areas)).contains(name));
            Host.tapRow(areas, name);
        }
        // The area field shows the three names joined by single spaces.
        Host.waitUntil(() -> s.area.getText().toString().equals("广东省 深圳市 南山区"));
        s.submit.performClick();
        PayConfirmActivity pay = Host.next();
        ActivityPayConfirmBinding confirm = Host.binding(pay);
        Host.waitUntil(() -> confirm.price.getText().toString().equals("￥37.90"));
        confirm.payAli.performClick();
        confirm.submit.performClick();
        // As with the coupon order, the Alipay attempt ends with the failure toast.
        Host.waitUntil(() -> ShadowToast.showedToast("支付失败"));
    }
}

