// Stand-in for XDroidMvp's XFragment: binds the layout, owns the presenter, runs initData once the view exists.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class XFragment<P extends IPresent, B extends ViewDataBinding> extends RxFragment implements IView<P> {
    protected XActivity context;
    protected B mViewBinding;
    protected LayoutInflater layoutInflater;
    private P p;
    private VDelegate vDelegate;
    private RxPermissions rxPermissions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof XActivity) this.context = (XActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        if (getLayoutId() <= 0) return super.onCreateView(inflater, container, savedInstanceState);
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View rootView = mViewBinding != null ? mViewBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        bindUI(rootView);
        if (getOptionsMenuId() > 0) setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onViewReady(savedInstanceState);
    }

    void onViewReady(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        KnifeKit.bind(this, rootView);
    }

    protected P getP() {
        if (p == null) {
            p = newP();
            if (p != null) p.attachV(this);
        }
        return p;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getOptionsMenuId() > 0) inflater.inflate(getOptionsMenuId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setvDelegate(VDelegate vDelegate) {
        this.vDelegate = vDelegate;
    }

    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) rxPermissions = new RxPermissions(getActivity());
        return rxPermissions;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vDelegate != null) vDelegate.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vDelegate != null) vDelegate.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (vDelegate != null) vDelegate.onResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p != null) p.detachV();
        if (vDelegate != null) vDelegate.destory();
        p = null;
        vDelegate = null;
    }
}
