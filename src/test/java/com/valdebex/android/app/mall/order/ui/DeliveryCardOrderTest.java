/*
 * A Robolectric test opens the delivery card page from the my tab's menu and hands its web view a
 * link that asks for the info of order SO1005. It checks that the card order detail opens with its
 * goods line, card number and order number, and that cancelling it shows a success toast and
 * leaves the server order at status "-1".
 */
package com.valdebex.android.app.mall.order.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.AdapterUsercenterMenuBinding;
import com.valdebex.android.databinding.FragmentMyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DeliveryCardOrderTest {
    @Test
    public void cardPageOpensTheCardOrderWithItsLinesAndCancelsIt() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        FragmentMyBinding my = Host.binding(Host.tab(main, 4, MyFragment.class));
        // The menu fills in after the tab opens, so the wait needs at least one row and the card
        // entry before clicking it.
        Host.waitUntil(() -> Host.rows(my.receiverUsercenterMenu).size() > 0 && Host.text(my.receiverUsercenterMenu).contains("提货卡"));
        for (AdapterUsercenterMenuBinding item : Host.<AdapterUsercenterMenuBinding>rows(my.receiverUsercenterMenu))
            if (Host.text(item.getRoot()).contains("提货卡")) item.getRoot().performClick();
        WebActivity page = Host.next();
        WebView web = page.findViewById(R.id.webView);
        // Calls the web view client's shouldOverrideUrlLoading directly with the custom-scheme URL
        // whose encoded JSON gives the request type and the order number.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bcyvmall://" + Uri.encode("{\"requestType\":\"orderInfo\",\"orderSn\":\"SO1005\"}"));
        DeliveryCardOrderDetailActivity card = Host.next();
        // The goods line is the last part checked to appear, so the screen text is read only after
        // it shows.
        Host.waitUntil(() -> Host.text(Host.unfold(card.getWindow().getDecorView())).contains("赣南脐橙 10斤装"));
        String shown = Host.text(card.getWindow().getDecorView());
        assertTrue(shown, shown.contains("DC880001") && shown.contains("SO1005"));
        card.findViewById(R.id.cancel_btn).performClick();
        // The positive button confirms the cancel dialog.
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(() -> ShadowToast.showedToast("取消订单成功"));
        assertEquals("-1", OrderTest.serverOrder("SO1005").status.code);
    }
}
