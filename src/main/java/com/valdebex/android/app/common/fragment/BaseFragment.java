/*
 * Base for data-binding MVP fragments that may own a state-switching container returned by
 * getContentLayout. bindUI installs the shared loading layout into that container. loading,
 * complete and showError then switch it between the loading and content states, and each does
 * nothing when the container is null. bindLifecycle hands the rxlifecycle transformer to callers.
 */
package com.valdebex.android.app.common.fragment;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.IViewState;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseFragment<P extends IPresent, B extends ViewDataBinding> extends XFragment<P, B> implements IView<P>,IViewState {

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        XStateController contentLayout = getContentLayout();
        // Subclasses without a state container return null, which is why every method repeats this
        // check.
        if (contentLayout == null) {
            return;
        }
        contentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
    }

    @Override
    public void loading() {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().showLoading();
    }

    @Override
    public void complete() {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().showContent();
    }

    public void showError(NetError error) {
        if (getContentLayout() == null) {
            return;
        }
        // Errors also switch back to the content view, exactly like complete().
        getContentLayout().showContent();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // The transformer from bindToLifecycle ends a stream at the lifecycle event that matches
        // where it was subscribed.
        return bindToLifecycle();
    }

    protected abstract XStateController getContentLayout();
}
