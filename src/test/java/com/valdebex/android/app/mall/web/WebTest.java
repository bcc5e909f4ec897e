/*
 * Drives the in-app web screen. It launches the screen with a URL and a title, then checks the
 * toolbar title and the URL the WebView loaded. It then passes app-scheme links to the page's
 * WebViewClient and calls the JavaScript bridge registered as "android", the way a page script
 * would. Each link or call must open, change or close the expected screen. Last, it launches the
 * video variant with the same kind of arguments.
 */
package com.valdebex.android.app.mall.web;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class WebTest {

    @Test
    public void pageOpensWithItsTitleAndItsAppLinksOpenTheirScreens() throws Exception {
        Host.fresh();
        MainActivity main = Host.main();
        WebActivity.launch(main, Api.WEB_PLAYINFO, "拼团玩法");
        WebActivity web = Host.next();
        assertEquals("拼团玩法", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = web.findViewById(R.id.webView);
        assertEquals(Api.WEB_PLAYINFO, shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();

        // The link body is URL-encoded JSON. A goodsDetail page type with key 101 must be
        // intercepted (true) and must start GoodsDetailActivity with "101" in its "id" extra.
        assertTrue(client.shouldOverrideUrlLoading(page, "bcystones://" + URLEncoder.encode("{\"PAGE_TYPE\":\"goodsDetail\",\"PAGE_KEY\":\"101\"}", "UTF-8")));
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("id"));

        // The share payload only arms the screen's share menu. Clicking menu item 1 afterwards is
        // what opens the ShareAllDialog.
        Protocol protocol = (Protocol) shadowOf(page).getJavascriptInterface("android");
        protocol.showShare("{\"isShare\":1,\"shareTitle\":\"拼团玩法\",\"shareContent\":\"一起拼\",\"shareImg\":\"" + Api.API_BASE_URL
                + "/img/play\",\"sharLink\":\"" + Api.WEB_PLAYINFO + "\"}");
        shadowOf(web).clickMenuItem(1);
        // Fragment transactions commit asynchronously, so the dialog is looked up only after
        // idling.
        Host.idleFor(0);
        ShareAllDialog share = (ShareAllDialog) web.getSupportFragmentManager().findFragmentByTag(ShareAllDialog.TAG);
        assertNotNull(share);
        // The copy-QR option is expected to stay hidden in this web share.
        assertEquals(View.GONE, share.getView().findViewById(R.id.copy_qr).getVisibility());

        // A userCenter request is expected to finish the web screen and to leave the main screen's
        // "my" view visible.
        client.shouldOverrideUrlLoading(page, "bcyvmall://" + URLEncoder.encode("{\"requestType\":\"userCenter\"}", "UTF-8"));
        Host.idleFor(0);
        assertTrue(web.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my).getVisibility());

        // The video screen takes the same (context, url, title) launch and must show the title and
        // load the URL unchanged.
        WebVideoActivity.launch(main, Api.WAP_BASE_URL + "/article/2", "视频：如何拍好商品图");
        WebVideoActivity video = Host.next();
        assertEquals("视频：如何拍好商品图", ((TextView) video.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Api.WAP_BASE_URL + "/article/2", shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
