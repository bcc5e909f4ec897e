/*
 * Loads a web page in a WebView after copying the app's cookies into it, with JavaScript and DOM
 * storage on. initData reads the intent's url, title and toolbar flag, then wires the toolbar,
 * both clients, pull-to-refresh and a LoginEvent listener. It shows the loading state last and
 * loads the url. The toolbar flag also picks the layout in getLayoutId, so both methods must read
 * it the same way. Back steps through the page history before closing, and the WebView follows the
 * activity's pause, resume and destroy.
 */
package com.valdebex.android.app.mall.web;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.SwipeRefreshLayout;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.cookie.CookieStore;
import com.valdebex.android.widget.webview.CustomClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * H5 page with the app's cookies. App links in the page go through CustomClient, and the page may
 * offer a share through the "android" script object (Protocol), which puts a share item in the
 * menu. After a login the page asked for, its callback URL (or the page itself) loads again.
 * Without the toolbar flag the page fills the screen under a transparent toolbar.
 */
public class WebActivity extends BaseActivity<XPresent, ViewDataBinding> {
    /**
     * These intent extra keys are written by launch and read in initData and getLayoutId. Renaming
     * one on a single side silently gives null or the default value.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";
    private static final String TOOLBAR = "toolbar";
    /**
     * Item id for the share entry, matched again in onOptionsItemSelected.
     */
    private static final int SHARE = 1;

    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView toolbarTitle;
    private CustomClient client;
    private Protocol protocol;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default is true, so a launch without the extra gets the normal toolbar. getLayoutId
        // uses the same default, which keeps the layout and this setup in step.
        boolean toolbarShown = getIntent().getBooleanExtra(TOOLBAR, true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.webView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // White arrow on the normal toolbar and black on the transparent one, where the page shows
        // behind it.
        getSupportActionBar().setHomeAsUpIndicator(toolbarShown ? R.drawable.ic_arrow_white_24dp : R.drawable.ic_arrow_black_24dp);
        if (!toolbarShown) toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbarTitle.setText(getIntent().getStringExtra(TITLE));

        // Cookies are copied before the first loadUrl so that the first request already carries
        // them.
        CookieStore.syncWebCookie();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Kept in a field because onCreateOptionsMenu and the share item read it later.
        protocol = new Protocol(this, getSupportFragmentManager());
        webView.addJavascriptInterface(protocol, "android");
        client = new CustomClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every page finish, reloads included. It ends both the pull-to-refresh
                // spinner and the loading state started before the first load.
                swipeRefreshLayout.setRefreshing(false);
                complete();
            }
        };
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in the intent always wins. The page's own title is used only when
                // the intent gave null or an empty string.
                if (TextUtils.isEmpty(getIntent().getStringExtra(TITLE))) toolbarTitle.setText(title);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(webView::reload);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a later
        // login cannot reach a destroyed WebView. Cookies are copied again first so the reload
        // carries the new login.
        BusProvider.getBus().toObservable(LoginEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    CookieStore.syncWebCookie();
                    // The client's callback URL is preferred. Without one, the current page loads
                    // again.
                    webView.loadUrl(client.getCallbackUrl() != null ? client.getCallbackUrl() : webView.getUrl());
                });
        // loading() comes before loadUrl so the state shows until onPageFinished calls complete().
        loading();
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    public static void launch(Activity activity, String url, String title) {
        // This form keeps the normal toolbar.
        launch(activity, url, title, true);
    }

    public static void launch(Activity activity, String url, String title, boolean toolbar) {
        Router.newIntent(activity)
                .to(WebActivity.class)
                .putString(URL, url)
                .putString(TITLE, title)
                .putBoolean(TOOLBAR, toolbar)
                .launch();
    }

    @Override
    public int getLayoutId() {
        // Uses the same extra and default as initData. Both layouts must hold every id that
        // initData looks up, or findViewById returns null there.
        return getIntent().getBooleanExtra(TOOLBAR, true) ? R.layout.activity_web : R.layout.activity_web_transparent;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    @Override
    protected XStateController getContentLayout() {
        return findViewById(R.id.contentLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // protocol is null until initData has run, so a menu built earlier gets no share item. The
        // item appears only while protocol reports a share.
        if (protocol != null && protocol.isShare()) {
            menu.add(Menu.NONE, SHARE, Menu.NONE, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case SHARE:
                // Hands the tap to protocol, which holds what the page offered to share.
                protocol.fire();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page in the WebView, and the screen closes only when
        // there is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own onPause and resumed after onResume, so
        // the page runs only while the activity is active.
        if (webView != null) webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The script object is removed and loading stopped before destroy, so the page cannot
            // call into protocol while the view is torn down.
            webView.removeJavascriptInterface("android");
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
