/*
 * Checks the my tab for a logged-in user. Its whole text, read after Host.unfold, must equal one
 * string with the phone, 120 coins, a balance of 320.50, 1 coupon and the order counts 1, 2 and 1.
 * Each entry must then open its own screen. opens() clicks an entry by its label and compares the
 * class of the next started screen.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.view.View;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.ui.CoinActivity;
import com.valdebex.android.app.distribution.shop.ShopActivity;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.coupon.MyCouponActivity;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.FragmentMyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MyTest {
    /** The my tab shows the user, its coins, balance, coupons and order counts, and its entries open their screens. */
    @Test
    public void myPage() {
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        MyFragment fragment = Host.tab(main, MainActivity.MY, MyFragment.class);
        View my = fragment.getView();
        // The order counts show up later, so the test waits for 待发货 followed by 2 before comparing
        // the full text in one piece.
        Host.waitUntil(() -> Host.text(my).contains("待发货\n2"));
        assertEquals("设置\n" + Host.MOBILE + "\n120\n金币\n320.50\n余额\n1\n优惠券\n待支付\n1\n待发货\n2\n待收货\n1\n退款订单\n我的订单\n"
                + "我的拼团\n提货卡\n我的优品铺\n账号安全\n收货地址\n联系客服\n", Host.text(Host.unfold(my)));
        assertTrue(Host.<FragmentMyBinding>binding(fragment).ivUserIsagent.isShown());

        opens(my, "待发货", OrderListActivity.class);
        opens(my, "我的拼团", GroupOrderListActivity.class);
        opens(my, "提货卡", WebActivity.class);
        opens(my, "我的优品铺", ShopActivity.class);
        opens(my, "账号安全", AccountInfoActivity.class);
        opens(my, "收货地址", AddressListActivity.class);
        opens(my, "联系客服", WebActivity.class);
        // The coin and coupon blocks are clicked by view id instead of by label, and they open
        // CoinActivity and MyCouponActivity.
        my.findViewById(R.id.layout_user_gold).performClick();
        assertEquals(CoinActivity.class, Host.next().getClass());
        my.findViewById(R.id.layout_user_coupon).performClick();
        assertEquals(MyCouponActivity.class, Host.next().getClass());
    }

    /**
     * Clicking by label goes through Host.click. The screen it starts must be exactly the given
     * class, not a subclass.
     */
    private static void opens(View my, String entry, Class<? extends Activity> screen) {
        Host.click(my, entry);
        assertEquals(screen, Host.next().getClass());
    }
}
