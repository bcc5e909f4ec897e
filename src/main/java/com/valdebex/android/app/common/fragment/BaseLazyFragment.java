/*
 * Gives lazily loaded data-binding MVP fragments the same loading/content switching as
 * BaseFragment, on top of XLazyFragment. Every method returns without effect when
 * getContentLayout() gives null. Unlike BaseFragment, this class implements neither IViewState nor
 * bindLifecycle.
 */
package com.valdebex.android.app.common.fragment;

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
        XStateController contentLayout = getContentLayout();
        if (contentLayout == null) {
            return;
        }
        // The loading view is inflated without a parent and then handed to the container to
        // manage.
        contentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
    }

    public void loading() {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().showLoading();
    }

    public void complete() {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().showContent();
    }

    /**
     * An error leaves the loading state by showing content, the same as complete().
     */
    public void showError(NetError error) {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().showContent();
    }

    protected abstract XStateController getContentLayout();
}
