/*
 * Robolectric tests for the goods detail page, reached by tapping a title in the home page's
 * YpjxFragment list. The first test walks one goods through its detail content, a received coupon,
 * two added to the cart, buying now, sharing its QR card and opening the promotion list. Along the
 * way it checks the server's own coupon and cart data. The second test checks that cart actions
 * send a logged-out user to login and that a count above the server's limit is refused. Helpers
 * open a goods by title, open the count dialog, and read the server cart and one of its lines.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.dialog.GoodsNumDialog;
import com.valdebex.android.app.mall.goods.ui.fragment.CartIconFragment;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsCouponPop;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.app.mall.home.fragment.YpjxFragment;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.DialogGoodsBottomBinding;
import com.valdebex.android.databinding.DialogShareAllBinding;
import com.valdebex.android.databinding.FragmentCartIconBinding;
import com.valdebex.android.databinding.FragmentGoodsListBinding;
import com.valdebex.android.databinding.FragmentYpjxBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.model.ShopCarResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class GoodsDetailTest {

    @Test
    public void goodsFromTheServerGoIntoTheCartAndToCheckoutWithACouponReceivedAndAQrShared() {
        Host.fresh();
        Host.login();
        GoodsDetailActivity detail = openFromHome("烟台红富士苹果 5斤装");
        ActivityGoodsDetailBinding d = Host.binding(detail);
        // Once the title shows, the price, the picture cursor and the properties list are asserted
        // without waiting. Only the comment count is waited on.
        assertEquals("￥29.9", d.goodsSalePrice.getText().toString());
        assertEquals("1/2", d.cursor.getText().toString());
        assertTrue(Host.text(Host.unfold(d.goodsProperties)).contains("5斤装 果径80mm"));
        Host.waitUntil(() -> "(2)".equals(d.tvGoodsCommentNum.getText().toString()));
        ((View) detail.findViewById(R.id.custom_note).getParent()).performClick();
        // The screen opened by clicking the parent of custom_note must contain the note text.
        assertTrue(Host.text(Host.next().getWindow().getDecorView()).contains("坏果拍照 按比例赔付"));

        // A coupon for fruit is received once: its row then points at the goods it fits.
        d.layoutGoodsDetailCoupon.performClick();
        View pop = Host.popup(GoodsCouponPop.class).getContentView();
        // The coupon pop is taken through Host.popup. After its receive button is tapped, the wait
        // ends when the pop shows 可用商品, and the toast must be 领取成功.
        Host.click(pop, "点击领取");
        Host.waitUntil(() -> Host.text(Host.unfold(pop)).contains("可用商品"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The server is asked directly for goods 101's detail. After one receive, every coupon it
        // lists reports getCanuse() as 0.
        for (CouponModel c : Api.getYqService().getGoodsDetail("101").compose(XApi.getApiTransformer()).blockingFirst().getResult().coupon)
            assertEquals(0, c.getCanuse());
        Host.popup(GoodsCouponPop.class).dismiss();

        // Two of them go into the cart: the badge and the server's cart count them.
        FragmentCartIconBinding cart = Host.binding(detail.getSupportFragmentManager().findFragmentByTag(CartIconFragment.TAG));
        Host.waitUntil(() -> "1".equals(cart.goodsNum.getText().toString()));
        // The dialog count starts at one, so one plus press makes two. The badge then reads 3 (the
        // earlier 1 plus 2) and must be shown, and the server's line for 101 holds 2.
        DialogGoodsBottomBinding num = countDialog(d, detail);
        num.jia.performClick();
        num.buyBtn.performClick();
        Host.waitUntil(() -> "3".equals(cart.goodsNum.getText().toString()) && cart.goodsNum.isShown());
        assertEquals(2, line(cartOnServer(), "101").goodsNum);

        // Buying now hands the goods to checkout.
        d.buyBtn.performClick();
        // Buying now starts CheckoutActivity, read from the application shadow, with "101" as its
        // goodsId extra.
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("101", checkout.getStringExtra("goodsId"));

        // Sharing offers the goods' QR card.
        d.goodsShare.performClick();
        // After a short idle, the share dialog is found as a fragment by ShareAllDialog.TAG. Its
        // copyQr button opens a QrPop that must show the goods title.
        Host.idleFor(100);
        DialogShareAllBinding share = Host.binding(detail.getSupportFragmentManager().findFragmentByTag(ShareAllDialog.TAG).getView());
        share.copyQr.performClick();
        QrPop qr = Host.popup(QrPop.class);
        Host.waitUntil(() -> Host.text(qr.getContentView()).contains("烟台红富士苹果 5斤装"));
        qr.dismiss();

        // The running promotion leads to the list of goods on promotion.
        d.actionTimePromotionBg.performClick();
        // The promotion button opens a GoodsListActivity titled 限时特惠.
        GoodsListActivity promotion = Host.next();
        assertEquals("限时特惠", ((TextView) promotion.findViewById(R.id.toolbar_title)).getText().toString());
        FragmentGoodsListBinding list = Host.binding(promotion.getSupportFragmentManager().findFragmentById(R.id.content));
        // SearchTest.order reduces the rows to short name parts. Only 烟台 and 赣南 must be listed, in
        // that order.
        Host.waitUntil(() -> SearchTest.order(list.contentLayout.getRecyclerView()).equals("烟台 赣南"));
    }

    @Test
    public void cartActionsNeedALoginAndACountAboveTheLimitIsRefused() {
        // No login happens here, so tapping the cart button must start LoginActivity and open no
        // GoodsNumDialog.
        Host.fresh();
        GoodsDetailActivity detail = openFromHome("砀山酥梨 3斤装");
        ActivityGoodsDetailBinding d = Host.binding(detail);
        d.addCar.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(GoodsNumDialog.TAG));

        Host.login();
        DialogGoodsBottomBinding num = countDialog(d, detail);
        // At the starting count of one, the minus button is disabled. Four plus presses and one
        // minus leave 1 + 4 - 1 = 4, which is above the three the server allows. So its toast
        // shows and no line for 102 reaches the server cart.
        assertFalse(num.jian.isEnabled());
        for (int i = 0; i < 4; i++) num.jia.performClick();
        num.jian.performClick();
        num.buyBtn.performClick();
        // The server allows three of these pears per order, and says so.
        Host.waitUntil(() -> ShadowToast.showedToast("超过最大购买数量"));
        assertNull(line(cartOnServer(), "102"));
    }

    /**
     * Opens the home tab, waits for the title in each YpjxFragment's list and taps that row. It
     * then waits until the detail page shows the same title and returns that activity.
     */
    private static GoodsDetailActivity openFromHome(String title) {
        MainActivity main = Host.main();
        HomeFragment home = Host.tab(main, 0, HomeFragment.class);
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f instanceof YpjxFragment) {
                FragmentYpjxBinding ypjx = Host.binding(f);
                Host.waitUntil(() -> Host.text(Host.unfold(ypjx.recyclerYx)).contains(title));
                Host.tapRow(ypjx.recyclerYx, title);
            }
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding d = Host.binding(detail);
        Host.waitUntil(() -> title.equals(d.goodsTitle.getText().toString()));
        return detail;
    }

    /**
     * Idles once before tapping the cart button and for 100 ms after it, so the fragment tagged
     * GoodsNumDialog.TAG can be found before its view is bound.
     */
    private static DialogGoodsBottomBinding countDialog(ActivityGoodsDetailBinding d, GoodsDetailActivity detail) {
        Host.idleFor(0);
        d.addCar.performClick();
        Host.idleFor(100);
        return Host.binding(detail.getSupportFragmentManager().findFragmentByTag(GoodsNumDialog.TAG).getView());
    }

    /**
     * Reads the cart straight from the server for the stored user's openid, so a user must be
     * logged in first. blockingFirst holds the test until the reply arrives.
     */
    private static ShopCarResults.Result cartOnServer() {
        return Api.getYqService().queryShopcar(User.read().openid, null).compose(XApi.getApiTransformer()).blockingFirst().getResult();
    }

    /**
     * Returns the cart line whose id equals goodsId, or null when the cart has none; the limit
     * test asserts that null.
     */
    private static ShopCarResults.Goods line(ShopCarResults.Result cart, String goodsId) {
        for (ShopCarResults.Goods g : cart.list) if (goodsId.equals(g.id)) return g;
        return null;
    }
}
