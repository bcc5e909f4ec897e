/*
 * Catches page navigation to URLs that carry either of two custom schemes and turns them into
 * native actions. The text after the scheme prefix is URL-decoded as UTF-8 and parsed as a JSON
 * object whose fields choose the action. That action may switch the main screen tab and close this
 * activity, or route to a page by type and key. It may also open the login, order list or order
 * detail screens, show a share dialog, or start a payment. Payments run on a one-thread pool owned
 * by this client, and the last callbackUrl seen is kept for callers to read. Any exception while
 * handling falls back to the default WebViewClient behaviour.
 */
package com.valdebex.android.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.order.ui.DeliveryCardOrderDetailActivity;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.event.MainChangeEvent;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomClient extends WebViewClient {
    public static final String TAG = CustomClient.class.getSimpleName();
    public static final String SCHEME = "bcyvmall";
    public static final String SCHEME_NEW = "bcystones";
    private BaseActivity acitivty;

    private ListeningExecutorService pool;
    /**
     * Only fields marked with Gson's Expose annotation are filled when a payload is mapped to
     * Payment.
     */
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private String callbackUrl;

    public CustomClient(BaseActivity acitivty) {
        this.acitivty = acitivty;
        // With no core threads, a maximum of one and an unbounded queue, payment tasks run one at
        // a time on at most one thread, which ends after 60 seconds idle.
        pool = MoreExecutors.listeningDecorator(new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()));
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            String data = null;
            if (url.contains(SCHEME_NEW)) {
                data = URLDecoder.decode(url.replace(SCHEME_NEW + "://", ""), "UTF-8");
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObj = jsonParser.parse(data).getAsJsonObject();

                if (jsonObj.has("requestType")) {
                    // Only home and userCenter post a tab change; any other requestType leaves
                    // what at -1 and posts nothing, yet the activity is still finished and the URL
                    // consumed.
                    int what = -1;
                    String requestType = jsonObj.get("requestType").getAsString();
                    switch (requestType) {
                        case "home":
                            what = MainActivity.MAIN;
                            break;
                        case "userCenter":
                            what = MainActivity.MY;
                            break;
                    }
                    switch (what) {
                        case MainActivity.MAIN:
                        case MainActivity.MY:
                            BusProvider.getBus().post(new MainChangeEvent(what));
                            break;
                    }
                    acitivty.finish();
                    return true;
                }
                // Without requestType, both PAGE_TYPE and PAGE_KEY must be present; if one is
                // missing, get returns null, the call throws, and the catch below passes the URL
                // to the default handling.
                String page_type = jsonObj.get("PAGE_TYPE").getAsString();
                String page_key = jsonObj.get("PAGE_KEY").getAsString();
                MainRouter.builder()
                        .context(acitivty)
                        .pageType(page_type)
                        .pageKey(page_key)
                        .build()
                        .launch();
                return true;
            } else if (url.contains(SCHEME)) {
                try {
                    data = URLDecoder.decode(url.replace(SCHEME + "://", ""), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, data stays null and nothing is dispatched, yet the URL is
                    // still reported as handled.
                    e.printStackTrace();
                }
                if (data != null) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObj = jsonParser.parse(data).getAsJsonObject();
                    // Unlike the other scheme, requestType is required here; callbackUrl is stored
                    // before dispatch and keeps its earlier value when a payload lacks it.
                    String requestType = jsonObj.get("requestType").getAsString();
                    if (jsonObj.has("callbackUrl")) {
                        this.callbackUrl = jsonObj.get("callbackUrl").getAsString();
                    }

                    if ("login".equals(requestType)) {
                        // Login opens on top without finishing this activity, while the home,
                        // userCenter and orderList branches finish it.
                        LoginActivity.launch(acitivty);
                    } else if ("home".equals(requestType)) {
                        BusProvider.getBus().post(new MainChangeEvent(MainActivity.MAIN));
                        acitivty.finish();
                    } else if ("userCenter".equals(requestType)) {
                        BusProvider.getBus().post(new MainChangeEvent(MainActivity.MY));
                        acitivty.finish();
                    } else if ("orderList".equals(requestType)) {
                        OrderListActivity.launch(acitivty);
                        acitivty.finish();
                    } else if ("appShare".equals(requestType)) {
                        // All four share fields must be present as strings, including the key
                        // spelled sharLink; otherwise no dialog appears and the URL goes to the
                        // default handling.
                        String shareTitle = jsonObj.get("shareTitle").getAsString();
                        String shareContent = jsonObj.get("shareContent").getAsString();
                        String shareImg = jsonObj.get("shareImg").getAsString();
                        String sharLink = jsonObj.get("sharLink").getAsString();

                        BottomDialog
                                .builder()
                                .fragmentManager(acitivty.getSupportFragmentManager())
                                .layout(R.layout.dialog_invite_shop)
                                .outside(true)
                                .viewListener((view1, fragment) -> {
                                    view1.findViewById(R.id.wx_share)
                                            .setOnClickListener(v1 -> {
                                                // Each dialog button dismisses the dialog before
                                                // acting.
                                                fragment.dismiss();
                                                ShareModel
                                                        .builder()
                                                        .context(acitivty)
                                                        .shareTitle(shareTitle)
                                                        .description(shareContent)
                                                        .shareIcon(shareImg)
                                                        .shareUrl(sharLink)
                                                        .build()
                                                        .shareWx();
                                            });

                                    view1.findViewById(R.id.copy_url)
                                            .setOnClickListener(v1 -> {
                                                fragment.dismiss();
                                                ClipboardUtils.copyText(new ShareArg.Url(sharLink, 0).getUrl());
                                                Snack.showMessage(acitivty, R.string.copy_success);
                                            });
                                })
                                .build()
                                .show();
                    } else if ("orderInfo".equals(requestType)) {
                        // The payload is read again as a plain map; only a position whose text is
                        // exactly ship opens the detail screen with the extra flag set to true.
                        Map resultData = gson.fromJson(data, Map.class);
                        String orderSn = resultData.get("orderSn").toString();
                        Object position = resultData.get("position");
                        if (position != null && "ship".equals(position.toString())) {
                            DeliveryCardOrderDetailActivity.launch(acitivty, orderSn, true);
                        } else {
                            DeliveryCardOrderDetailActivity.launch(acitivty, orderSn);
                        }

                    } else {
                        // Any other requestType, including an unknown one, is treated as a payment
                        // payload and paid on the one-thread pool.
                        Payment payment = gson.fromJson(data, Payment.class);
                        payment.pay(acitivty, pool);
                    }
                }
                // Every URL of this scheme is consumed, so the WebView does not try to load it.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for URLs that match neither scheme and after any exception above.
        return super.shouldOverrideUrlLoading(view, url);
    }

}
