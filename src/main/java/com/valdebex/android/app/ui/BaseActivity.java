/*
 * Base for activities that keep their content in an XStateController, mapping IViewState calls
 * onto its loading, content and error states. bindUI attaches an inflated loading view after the
 * parent binding, and subclasses return the container or null, in which case every state call does
 * nothing.
 */
package com.valdebex.android.app.ui;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.repository.net.NetErrorV2;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseActivity<P extends IPresent, B extends ViewDataBinding> extends XActivity<P, B> implements IViewState {

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // The loading view is inflated once per bindUI and handed to the container before any
        // loading() call can show it.
        XStateController contentLayout = getContentLayout();
        //初始化loading View
        if (getContentLayout() != null) {
            View loadingView = View.inflate(context, R.layout.view_loading, null);
            contentLayout.loadingView(loadingView);
        }
    }

    @Override
    public void loading() {
        if (getContentLayout() != null) {
            getContentLayout().showLoading();
        }
    }

    @Override
    public void complete() {
        if (getContentLayout() != null) {
            getContentLayout().showContent();
        }
    }

    /**
     * A NetError only restores content; only showErrorV2 switches to the container's error view.
     */
    public void showError(NetError error) {
        if (getContentLayout() != null) {
            getContentLayout().showContent();
        }
    }

    @Override
    public void showErrorV2(NetErrorV2 error) {
        if (getContentLayout() != null) {
            getContentLayout().showError();
        }
    }

    protected abstract XStateController getContentLayout();

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Gives IViewState users the activity's lifecycle transformer, so Rx streams can end with
        // this activity.
        return this.bindToLifecycle();
    }

}
