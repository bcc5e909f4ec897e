/*
 * Base for MVP fragments whose content sits in an XStateController. bindUI installs a shared
 * loading view, and the loading, complete and error callbacks switch that controller between
 * states. Subclasses supply the controller through getContentLayout; if it returns null, every
 * state callback does nothing.
 */
package com.valdebex.android.app.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.IViewState;
import com.valdebex.android.repository.net.NetErrorV2;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseFragment<P extends IPresent, B extends ViewDataBinding> extends XFragment<P, B> implements IView<P>, IViewState {

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        XStateController stateController = getContentLayout();
        if (stateController != null) {
            stateController.loadingView(View.inflate(context, R.layout.view_loading, null));
        }
    }

    @Override
    public void loading() {
        if (getContentLayout() != null)
            getContentLayout().showLoading();
    }

    @Override
    public void complete() {
        if (getContentLayout() != null)
            getContentLayout().showContent();
    }

    /**
     * A NetError shows the content view, while showErrorV2 below shows the controller's error
     * view.
     */
    public void showError(NetError error) {
        if (getContentLayout() != null)
            getContentLayout().showContent();
    }

    @Override
    public void showErrorV2(NetErrorV2 error) {
        if (getContentLayout() != null)
            getContentLayout().showError();
    }

    protected abstract XStateController getContentLayout();

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }
}
