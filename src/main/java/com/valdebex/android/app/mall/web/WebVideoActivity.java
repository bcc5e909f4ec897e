/*
 * Shows a web page whose full-screen video takes over the window. initData sets up the toolbar,
 * WebView settings and both clients, then loads the url. onShowCustomView hides the page
 * container, puts the player view in the video container and forces landscape, and hideCustomView
 * undoes those steps and returns to portrait. customView and customViewCallback are shared by
 * these methods and onBackPressed. A non-null customView means full screen is showing.
 */
package com.valdebex.android.app.mall.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.databinding.ActivityVideoBinding;
import com.valdebex.android.kit.cookie.CookieStore;
import com.valdebex.android.widget.webview.CustomClient;

/**
 * H5 page that plays video: a video the page puts in full screen takes over the whole window in
 * landscape until it leaves full screen or back is pressed. Playback pauses with the screen.
 */
public class WebVideoActivity extends BaseActivity<XPresent, ActivityVideoBinding> {
    /**
     * These intent extra keys are written by launch and read in initData.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";

    /**
     * The view the WebView handed over for full screen. It is non-null only while it is shown, and
     * serves as the full-screen flag.
     */
    private View customView;
    /**
     * Tells the WebView that the app has dismissed its full-screen view. It is only called after
     * customView was set.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        mViewBinding.toolbarTitle.setText(getIntent().getStringExtra(TITLE));

        CookieStore.syncWebCookie();
        WebView webView = mViewBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new CustomClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in the intent wins, and the page title fills in only when that
                // title is null or empty.
                if (TextUtils.isEmpty(getIntent().getStringExtra(TITLE))) mViewBinding.toolbarTitle.setText(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second request while one is showing is refused through its own callback, so
                // the first view and callback stay in place.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                // The page's container is only hidden, not removed, so the WebView keeps its page
                // and comes back unchanged on exit.
                mViewBinding.webParent.setVisibility(View.GONE);
                mViewBinding.videoContainer.addView(view);
                mViewBinding.videoContainer.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    private void hideCustomView() {
        // Returns at once when nothing is shown, so a call from back and a later one from the
        // WebView do no harm.
        if (customView == null) return;
        mViewBinding.videoContainer.removeView(customView);
        mViewBinding.videoContainer.setVisibility(View.GONE);
        mViewBinding.webParent.setVisibility(View.VISIBLE);
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Always returns to portrait, because the orientation from before full screen is not
        // stored.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void launch(Activity activity, String url, String title) {
        Router.newIntent(activity).to(WebVideoActivity.class).putString(URL, url).putString(TITLE, title).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    @Override
    protected XStateController getContentLayout() {
        // No state controller is given for this screen.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first, then goes back in the page history, and closes the screen
        // only when both are done.
        if (customView != null) {
            hideCustomView();
        } else if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        mViewBinding.webView.destroy();
        super.onDestroy();
    }
}
