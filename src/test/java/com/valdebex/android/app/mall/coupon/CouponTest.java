/*
 * Robolectric tests of the coupon pages opened from the user-center tab: coupons listed by state,
 * binding a coupon by number and password, and the goods a coupon applies to. open() waits until
 * the tab counts have loaded. bind() fills and submits the bind form without waiting, so each test
 * checks its own outcome, and server(state) reads the coupon titles of one state back from the
 * API.
 */
package com.valdebex.android.app.mall.coupon;

import android.view.View;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.databinding.AdapterCouponBinding;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CouponTest {
    /** The user's coupons in one state as the server keeps them: "title;". */
    static String server(int state) {
        StringBuilder sb = new StringBuilder();
        // Only the first page of up to 10 is read; each title ends with a semicolon, e.g. 全场满50减5;
        // for state 1 before binding.
        for (CouponModel c : Api.getYqService().getMyCoupon(state, 1, 10).compose(XApi.getApiTransformer()).blockingFirst().getResult().getCoupon())
            sb.append(c.getTitle()).append(';');
        return sb.toString();
    }

    /**
     * Waiting on the first tab's count means the page has loaded before a test acts on it.
     */
    static MyCouponActivity open() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.layout_user_coupon).performClick();
        MyCouponActivity my = Host.next();
        Host.waitUntil(() -> Host.text(my.findViewById(R.id.magic_indicator)).contains("未使用(1)"));
        return my;
    }

    /**
     * Returns the bind page right after the click, so callers must wait for it to finish or for a
     * toast.
     */
    static BindCouponActivity bind(MyCouponActivity my, String no, String pwd) {
        my.findViewById(R.id.tv_bindcoupon).performClick();
        BindCouponActivity bind = Host.next();
        ((TextView) bind.findViewById(R.id.edit_bindcoupon_number)).setText(no);
        ((TextView) bind.findViewById(R.id.edit_bindcoupon_pass)).setText(pwd);
        bind.findViewById(R.id.button_bindcoupon).performClick();
        return bind;
    }

    @Test
    public void listedByStateBoundByCodeAndGoodsOpen() {
        MyCouponActivity my = open();
        // Three state tabs, one coupon each.
        assertEquals("未使用(1)\n已使用(1)\n已过期(1)\n", Host.text(my.findViewById(R.id.magic_indicator)));
        // The regex fixes the order in which the three coupons and their expiry lines appear
        // across the pager's pages.
        Host.waitUntil(() -> Host.text(Host.unfold(my.findViewById(R.id.view_pager)))
                .matches("(?s).*全场满50减5.*签到满20减2.*有效期至2099-12-31.*签到满20减2.*有效期至2023-02-01.*"));

        // Binding YQ1002 with the right password must succeed and put the new coupon ahead of the
        // old one in state 1.
        BindCouponActivity bind = bind(my, "YQ1002", "123456");
        Host.waitUntil(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("水果满30减3;全场满50减5;", server(1));
        // The bind result is passed back and the coupon page brought forward before its count of 2
        // is waited for.
        Host.result(bind, my);
        Host.back(my);
        Host.waitUntil(() -> Host.text(my.findViewById(R.id.magic_indicator)).contains("未使用(2)")
                && Host.text(Host.unfold(my.findViewById(R.id.view_pager))).contains("水果满30减3"));

        // Every page's list is searched; fruit stays null if no row matches, and the check below
        // then fails with an exception.
        AdapterCouponBinding fruit = null;
        android.view.ViewGroup pager = my.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++)
            for (AdapterCouponBinding row : Host.<AdapterCouponBinding>rows(Host.unfold(
                    ((XRecyclerContentLayout) pager.getChildAt(i).findViewById(R.id.contentLayout)).getRecyclerView())))
                if (Host.text(row.getRoot()).contains("水果满30减3")) fruit = row;
        assertEquals(View.VISIBLE, fruit.tvCouponGouse.getVisibility());
        // The coupon's goods link must list the three fruit goods and not 五常稻花香大米.
        fruit.tvCouponGouse.performClick();
        CouponGoodsListActivity goods = Host.next();
        Host.waitUntil(() -> Host.text(Host.unfold(goods.findViewById(R.id.content))).contains("砀山酥梨"));
        String shown = Host.text(goods.findViewById(R.id.content));
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("赣南脐橙") && !shown.contains("五常稻花香大米"));
    }

    /**
     * An empty number is refused locally with a toast; a wrong password is refused by the server,
     * whose message is matched with showedToast against any toast shown so far.
     */
    @Test
    public void wrongCodeShowsServerMessage() {
        MyCouponActivity my = open();
        BindCouponActivity bind = bind(my, "", "123456");
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        Host.idleFor(0);
        ((TextView) bind.findViewById(R.id.edit_bindcoupon_number)).setText("YQ1002");
        ((TextView) bind.findViewById(R.id.edit_bindcoupon_pass)).setText("000000");
        bind.findViewById(R.id.button_bindcoupon).performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("券码或密码错误"));
        // The bind page must stay open and state 1 still hold only the original coupon.
        assertTrue(!bind.isFinishing());
        assertEquals("全场满50减5;", server(1));
    }
}
