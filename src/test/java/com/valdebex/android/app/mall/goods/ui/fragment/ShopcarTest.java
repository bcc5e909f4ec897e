/*
 * Robolectric tests for the shopping cart tab, checking the screen against the cart the server
 * holds. The first test adds goods from a detail page, changes selection and counts, and settles
 * the selected goods. It then deletes a line in the right-menu mode and tries to settle with
 * nothing selected. The second test checks that a row unticked after select-all is kept when
 * deleting. serverCart turns the server cart into a short string for both tests.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.dialog.GoodsNumDialog;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.ActivityOrderCheckoutBinding;
import com.valdebex.android.databinding.AdapterShopcarGoodsBinding;
import com.valdebex.android.databinding.DialogGoodsBottomBinding;
import com.valdebex.android.databinding.FragmentShopcarListBinding;
import com.valdebex.android.kit.ShopcarSelect;
import com.valdebex.android.repository.model.ShopCarResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ShopcarTest {
    /** The cart as the server holds it: "goodsId x count" per line. */
    static String serverCart() {
        // Appends "id xcount;" for each line, in the server's order. For example, one of goods 103
        // and two of 101 give "103 x1;101 x2;".
        StringBuilder sb = new StringBuilder();
        for (ShopCarResults.Goods g : Api.getYqService().queryShopcar("", "").compose(XApi.getApiTransformer()).blockingFirst().getResult().list)
            sb.append(g.id).append(" x").append(g.goodsNum).append(';');
        return sb.toString();
    }

    @Test
    public void addSelectCountDeleteAndSettle() {
        Host.fresh();
        // ShopcarSelect is cleared before any screen opens, so the selection starts from its
        // cleared state.
        ShopcarSelect.clear();
        MainActivity main = Host.main();
        Host.login();
        GoodsDetailActivity.launch(main, "101");
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding goods = Host.binding(detail);
        Host.waitUntil(() -> goods.goodsTitle.length() > 0);
        goods.addCar.performClick();
        // The count dialog is waited for by its tag before its binding is taken.
        Host.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag(GoodsNumDialog.TAG) != null);
        DialogGoodsBottomBinding dialog = Host.binding(detail.getSupportFragmentManager().findFragmentByTag(GoodsNumDialog.TAG));
        dialog.jia.performClick();
        dialog.buyBtn.performClick();
        // The cart already holds one of goods 103, and the one plus press makes two of 101.
        Host.waitUntil(() -> serverCart().equals("103 x1;101 x2;"));

        FragmentShopcarListBinding cart = Host.binding(Host.tab(main, 3, ShopcarFragment.class));
        RecyclerView list = cart.contentLayout.getRecyclerView();
        Host.waitUntil(() -> Host.rows(list).size() == 2);
        assertTrue(Host.text(list).contains("烟台红富士苹果 5斤装"));
        // The totals work as follows. Both lines selected come to 109.70. Unticking row 0 leaves
        // 59.80, so row 0 is the 103 line at 49.90 and 101 costs 29.90 each. Raising row 1 to
        // three gives 3 × 29.90 = 89.70 and sets the server line to 3.
        assertTrue(Host.text(cart.layoutBottom).contains("109.70"));
        List<AdapterShopcarGoodsBinding> rows = Host.rows(list);
        rows.get(0).goodsSelect.performClick();
        Host.waitUntil(() -> Host.text(cart.layoutBottom).contains("59.80"));
        rows.get(1).increase.performClick();
        Host.waitUntil(() -> Host.text(cart.layoutBottom).contains("89.70"));
        assertEquals("103 x1;101 x3;", serverCart());

        // Settling passes only the selected line to checkout. Its pay money matches the 89.70
        // total, and its goods list lacks 赣南脐橙.
        cart.goOrder.performClick();
        CheckoutActivity checkout = Host.next();
        ActivityOrderCheckoutBinding order = Host.binding(checkout);
        Host.waitUntil(() -> order.tvPaymoney.getText().toString().equals("￥89.70"));
        assertTrue(Host.text(Host.unfold(order.layoutGoodslist)).contains("烟台红富士苹果 5斤装"));
        assertFalse(Host.text(order.layoutGoodslist).contains("赣南脐橙"));

        // After the right toolbar menu, ticking row 0 and confirming the dialog removes the 103
        // line on the server as well as from the list.
        cart.getRoot().findViewById(R.id.toolbar_menu_right).performClick();
        Host.idleFor(100);
        Host.<AdapterShopcarGoodsBinding>rows(list).get(0).goodsSelect.performClick();
        cart.tvDelete.performClick();
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(() -> Host.rows(list).size() == 1);
        assertEquals("101 x3;", serverCart());

        // Tapping select all here leaves nothing selected, as the ￥0.00 total shows. Settling then
        // starts no activity.
        cart.allSelect.performClick();
        Host.waitUntil(() -> Host.text(cart.layoutBottom).contains("￥0.00"));
        cart.goOrder.performClick();
        Host.idleFor(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rowUntickedAfterSelectAllIsNotDeleted() {
        Host.fresh();
        ShopcarSelect.clear();
        MainActivity main = Host.main();
        Host.login();
        // One of goods 101 is added straight through the API, so the tab opens with two rows, row
        // 0 being the 103 line.
        Api.getYqService().addCart("101", 1, "").blockingFirst();
        FragmentShopcarListBinding cart = Host.binding(Host.tab(main, 3, ShopcarFragment.class));
        RecyclerView list = cart.contentLayout.getRecyclerView();
        Host.waitUntil(() -> Host.rows(list).size() == 2);
        cart.getRoot().findViewById(R.id.toolbar_menu_right).performClick();
        Host.idleFor(100);
        // Ticking row 0, then select all, then unticking row 0 must leave row 0 out of the delete.
        // So only the 101 line goes, and 103 stays on the server.
        Host.<AdapterShopcarGoodsBinding>rows(list).get(0).goodsSelect.performClick();
        cart.allSelect.performClick();
        Host.idleFor(100);
        Host.<AdapterShopcarGoodsBinding>rows(list).get(0).goodsSelect.performClick();
        cart.tvDelete.performClick();
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(() -> Host.rows(list).size() == 1);
        assertEquals("103 x1;", serverCart());
    }
}
