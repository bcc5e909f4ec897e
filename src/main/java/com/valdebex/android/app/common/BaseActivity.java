/*
 * Base activity for screens built on an XDroidMvp presenter and a data binding, with an optional
 * XStateController. The subclass supplies that controller, or null if the screen has none. bindUI
 * gives the controller the loading layout, and loading, complete and showError switch it between
 * views. When a new intent arrives while a Weibo share handler is pending, the intent is passed to
 * that handler and the handler is then cleared.
 */
package com.valdebex.android.app.common;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.share.WbShare;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseActivity<P extends IPresent, B extends ViewDataBinding> extends XActivity<P, B> implements IViewState {




    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        XStateController stateController=getContentLayout();
        // A null controller means the screen has no state layer, so no loading view is installed.
        // loading, complete and showError also return early in that case.
        if (getContentLayout()==null){return;}
        stateController.loadingView(View.inflate(context, getLoadingLayoutId(), null));
    }

    protected abstract XStateController getContentLayout();

    @LayoutRes
    public int getLoadingLayoutId() {
        return R.layout.view_loading; //加载中布局
    }


    @Override
    public void loading() {
        if (getContentLayout()==null){return;}
        getContentLayout().showLoading();
    }

    @Override
    public void complete() {
        if (getContentLayout()==null){return;}
        getContentLayout().showContent();
    }

    /**
     * An error only switches back to the content view; no separate error layout is shown.
     */
    public void showError(NetError error) {
        if (getContentLayout()==null){return;}
        getContentLayout().showContent();
    }

    public void showEmpty() {
        getContentLayout().showEmpty();
    }


    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no pending share handler, the intent has nothing to report to the share SDK.
        if (WbShare.getShareHandler() == null) {
            return;
        }
        WbShare.getShareHandler().doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
            }

            @Override
            public void onWbShareCancel() {
            }

            @Override
            public void onWbShareFail() {
            }

        });
        // The handler is cleared after one use, so a later intent is not fed to a share that has
        // already finished.
        WbShare.setShareHandler(null);
    }
}
