/*
 * Lazy-loading counterpart of the base fragment. After bindUI, it gives the XStateController from
 * getContentLayout a loading view, and loading, complete and showError switch that controller
 * between loading and content. A null controller makes each of these calls do nothing.
 */
package com.valdebex.android.app.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;

public abstract class BaseLazyFragment<P extends IPresent, B extends ViewDataBinding> extends XLazyFragment<P, B> implements IView<P> {

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        XStateController stateController = getContentLayout();
        if (stateController != null) {
            stateController.loadingView(View.inflate(context, R.layout.view_loading, null));
        }
    }

    public void loading() {
        if (getContentLayout() != null)
            getContentLayout().showLoading();
    }

    public void complete() {
        if (getContentLayout() != null)
            getContentLayout().showContent();
    }

    /**
     * Errors here show the content view; this class has no separate error state.
     */
    public void showError(NetError error) {
        if (getContentLayout() != null)
            getContentLayout().showContent();
    }

    protected abstract XStateController getContentLayout();
}
