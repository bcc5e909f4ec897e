/*
 * Follows a logged-in user from the shop page to follower management. It checks the contribution
 * total, the follower counts and the ranked top list. It checks the follower list with its invited
 * and follower sections, then opens the invite page. There the test calls the page's JavaScript
 * share hook as the page would. That adds a share menu item whose dialog opens a QR popup. The
 * popup must show the shop name and receive its QR picture.
 */
package com.valdebex.android.app.distribution.follower;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.distribution.follower.ui.FollowerActivity;
import com.valdebex.android.app.distribution.follower.ui.FollowerListActivity;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.pop.ShopInviteQrPop;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.web.Protocol;
import com.valdebex.android.app.mall.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdebex.android.Host.shown;

@RunWith(AppTestRunner.class)
public class FollowerTest {
    @Test
    public void statsTopListsAndInviteQr() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        Host.click(Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.receiver_usercenter_menu), "我的优品铺");
        Activity shop = Host.next();
        Host.waitUntil(() -> shown(shop).contains("粉丝管理"));
        Host.click(shop.findViewById(R.id.list_shop), "粉丝管理");
        FollowerActivity followers = Host.next();
        // The stats and the top list come in two answers.
        Host.waitUntil(() -> shown(followers).contains("小美") && shown(followers).contains("粉丝贡献\n￥"));
        String page = shown(followers);
        // The stats block: contribution 48.00, two followers, one added today, each label followed
        // by its value on the next line.
        assertTrue(page, page.contains("粉丝贡献\n￥48.00\n") && page.contains("我的粉丝\n2\n今日新增\n1\n"));
        // The top list runs rank, name, amount, with 36.00 ranked ahead of 12.00.
        assertTrue(page, page.contains("1\n阿杰\n￥36.00\n2\n小美\n￥12.00\n"));

        Host.click(followers.getWindow().getDecorView(), "粉丝列表");
        FollowerListActivity list = Host.next();
        Host.waitUntil(() -> shown(list).contains("昵称：小美"));
        // Advances the main looper 300 ms of its clock so delayed work runs before waiting for the
        // second entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Host.waitUntil(() -> shown(list).contains("老王"));
        page = shown(list);
        // The headers give the counts one and two; \n+ allows blank lines between a name and the
        // phone number.
        assertTrue(page, page.contains("我邀请的品荐师（1）\n我的粉丝（2）\n") && page.matches("(?s).*老王\\n+13900000003\\n15\\n.*"));
        assertTrue(page, page.contains("昵称：阿杰\n注册时间：2024-04-01\n"));

        Host.click(followers.getWindow().getDecorView(), "邀请成为品荐师");
        WebActivity invite = Host.next();
        WebView web = invite.findViewById(R.id.webView);
        assertTrue(web.getUrl(), web.getUrl().endsWith("/wap/page/inviteshop"));
        ((Protocol) shadowOf(web).getJavascriptInterface("android")).showShare("{\"isShare\":1,\"shareTitle\":\"邀请开店\",\"shareContent\":\"一起开店\","
                + "\"shareImg\":\"\",\"sharLink\":\"" + web.getUrl() + "\",\"isKaidian\":\"1\"}");
        // Runs the posted work so the options menu gains the share item checked next.
        Host.idleFor(0);
        assertEquals("分享", shadowOf(invite).getOptionsMenu().getItem(0).getTitle());
        shadowOf(invite).clickMenuItem(shadowOf(invite).getOptionsMenu().getItem(0).getItemId());
        // Choosing the menu item must raise a dialog that holds the QR button.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.copy_qr) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_qr).performClick();
        PopupWindow qr = Host.popup(ShopInviteQrPop.class);
        assertTrue(qr.isShowing() && Host.text(qr.getContentView()).contains("小鹿的店"));
        // The QR picture is set as the background after the popup shows, so the test waits for it.
        Host.waitUntil(() -> qr.getContentView().findViewById(R.id.qr_pic).getBackground() != null);
    }
}
