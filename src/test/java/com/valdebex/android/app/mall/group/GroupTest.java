/*
 * Robolectric tests for group buying on the apple goods, reached through the home channel 火热拼团.
 * The helpers share the static main activity: openApple resets, logs in and sets it. apple() then
 * finds the channel's list inside it and opens the apple's group page. checkout() waits for the
 * order page's amount and returns the pay screen. The first test opens a group, pays for it
 * unsuccessfully, and follows it through the user centre to its order and the group records. The
 * second checks that opening a group needs a login and then an upgraded account.
 */
package com.valdebex.android.app.mall.group;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.group.ui.GroupConfirmActivity;
import com.valdebex.android.app.mall.group.ui.GroupDetailActivity;
import com.valdebex.android.app.mall.group.ui.GroupRecordListActivity;
import com.valdebex.android.app.mall.group.ui.MyGroupDetailActivity;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.app.mall.home.fragment.HrptFragment;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderDetailActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.databinding.ActivityGroupDetailBinding;
import com.valdebex.android.databinding.ActivityOrderCheckoutBinding;
import com.valdebex.android.databinding.ActivityPayConfirmBinding;
import com.valdebex.android.databinding.ActivityPayGroupResultBinding;
import com.valdebex.android.repository.model.GroupActivityOrderListResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.valdebex.android.Host.shown;

@RunWith(AppTestRunner.class)
public class GroupTest {
    /** My groups in one state as the server lists them: "title head/joined order-status;". */
    static String server(int status) {
        // Appends "title head order_status;" for each goods in the given state. For example, a new
        // group with head 1 and no status reads "烟台红富士苹果 5斤装 1 ;".
        StringBuilder sb = new StringBuilder();
        GroupActivityOrderListResults.Item r = Api.getYqService().getMyGroupAcitivityList(0, status, 1, 10).compose(XApi.getApiTransformer()).blockingFirst().result;
        for (GroupActivityOrderListResults.Goods g : r.goods) sb.append(g.title).append(' ').append(g.head).append(' ').append(g.order_status).append(';');
        return sb.toString();
    }

    /**
     * Set by openApple or by a test itself and read by apple(), so it must be assigned before
     * apple() runs.
     */
    static MainActivity main;

    /** From the start to the apple's group page through the home channel 火热拼团. */
    static GroupDetailActivity openApple() {
        Host.fresh();
        main = Host.main();
        Host.login();
        Host.click(main.findViewById(R.id.magic_indicator), "火热拼团");
        return apple();
    }

    static GroupDetailActivity apple() {
        // A one-element array carries the found view out of the lambda, which can only capture
        // effectively final locals.
        View[] list = new View[1];
        Host.waitUntil(() -> {
            // The search is repeated on every poll until the list's text holds the apple title. It
            // looks only among children of top-level fragments, and the last HrptFragment found
            // wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof HrptFragment) list[0] = c.getView();
            return list[0] != null && Host.text(Host.unfold(list[0])).contains("烟台红富士苹果 5斤装");
        });
        Host.click(list[0], "烟台红富士苹果 5斤装");
        GroupDetailActivity detail = Host.next();
        Host.waitUntil(() -> shown(detail).contains("阿杰"));
        return detail;
    }

    /**
     * Takes the checkout screen just started, waits for the pay money of ￥22.90 and creates the
     * order. The next screen is returned as the pay confirmation.
     */
    static PayConfirmActivity checkout() {
        CheckoutActivity checkout = Host.next();
        ActivityOrderCheckoutBinding order = Host.binding(checkout);
        Host.waitUntil(() -> order.tvPaymoney.getText().toString().equals("￥22.90"));
        order.createOrder.performClick();
        return Host.next();
    }

    @Test
    public void openJoinPayAndFollowTheGroup() {
        GroupDetailActivity detail = openApple();
        String page = shown(detail);
        // The page shows the group price beside the regular one, a two-person group and one person
        // still missing.
        assertTrue(page, page.contains("￥22.90  ￥29.90") && page.contains("2人成团") && page.contains("还差1人"));
        Host.<ActivityGroupDetailBinding>binding(detail).openBtn.performClick();
        GroupConfirmActivity confirm = Host.next();
        Host.waitUntil(() -> shown(confirm).contains("成团后将获得每单 ￥2.00 预计奖励"));
        confirm.findViewById(R.id.group_btn).performClick();
        PayGroupResultActivity created = Host.next();
        Host.waitUntil(() -> shown(created).contains("距离成团还差 1 人，快去分享给好友"));
        // State 0 on the server now lists the opened group with head 1 and an empty order status.
        assertEquals("烟台红富士苹果 5斤装 1 ;", server(0));

        Host.<ActivityPayGroupResultBinding>binding(created).joinBtn.performClick();
        PayConfirmActivity pay = checkout();
        ActivityPayConfirmBinding confirmPay = Host.binding(pay);
        Host.waitUntil(() -> confirmPay.price.getText().toString().equals("￥22.90"));
        // Choosing the Ali payment and submitting ends with the toast 支付失败. The server then
        // reports the group's order as 待付款.
        confirmPay.payAli.performClick();
        confirmPay.submit.performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("支付失败"));
        assertEquals("烟台红富士苹果 5斤装 1 待付款;", server(0));

        // Tab 4 holds MyFragment, whose menu entry 我的拼团 opens the group order list.
        Host.click(Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.receiver_usercenter_menu), "我的拼团");
        GroupOrderListActivity groups = Host.next();
        Host.waitUntil(() -> shown(groups).contains("烟台红富士苹果 5斤装"));
        Host.click(groups.findViewById(R.id.view_pager), "烟台红富士苹果 5斤装");
        MyGroupDetailActivity mine = Host.next();
        // (?s) lets .* span line breaks. The pattern therefore asks for a line reading 23 and then
        // a line of 5 and one more digit, anywhere in the page text.
        Host.waitUntil(() -> shown(mine).matches("(?s).*\n23\n5\\d\n.*"));
        page = shown(mine);
        assertTrue(page, page.contains("距离成团还差 1 人快去分享给好友") && page.contains("小鹿\n开团\n订单号 SO"));
        Host.click(mine.findViewById(R.id.member_container), "小鹿");
        GroupOrderDetailActivity order = Host.next();
        Host.waitUntil(() -> shown(order).contains("待付款"));
        assertTrue(shown(order).contains("烟台红富士苹果 5斤装"));

        // Back on the home tab, apple() is reused with the same main, and its join button opens
        // the group records.
        Host.tab(main, 0, HomeFragment.class);
        Host.<ActivityGroupDetailBinding>binding(apple()).joinBtn.performClick();
        GroupRecordListActivity records = Host.next();
        Host.waitUntil(() -> shown(records).contains("剩余时间 23:"));
        // The pattern requires the first listed record, with 22: left, to come before the one
        // opened in this test, with 23: left.
        assertTrue(shown(records), shown(records).matches("(?s).*阿杰\n还差1人\n剩余时间 22:.*小鹿\n还差1人\n剩余时间 23:.*"));
    }

    @Test
    public void onlyAgentsOpenGroups() {
        // This test sets main itself instead of calling openApple, because it must start logged
        // out.
        Host.fresh();
        main = Host.main();
        Host.click(main.findViewById(R.id.magic_indicator), "火热拼团");
        ActivityGroupDetailBinding page = Host.binding(apple());
        page.openBtn.performClick();
        // Logged out, tapping the open button starts LoginActivity.
        assertTrue(Host.next() instanceof LoginActivity);
        Host.login("13900000077");
        // After a login with another account, opening shows the upgrade dialog instead, and state
        // 0 on the server stays empty.
        page.openBtn.performClick();
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("升级品荐师，可享有开团权利，同时可获得销售返佣"));
        assertEquals("", server(0));
    }
}
