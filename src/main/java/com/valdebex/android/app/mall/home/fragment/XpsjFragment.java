/*
 * Shows a paged product list inside a home parent fragment using the XDroid MVP pattern. initData
 * subscribes to login events, builds the adapter and PageLoader once per view, shows the loading
 * state and asks the presenter for page 1. The presenter answers through showData or showError,
 * which switch between the recycler and the scrollEmpty view and bind that view's scrolling to the
 * parent. getNestedScrollView reports whichever of the two is visible, so the parent always
 * follows the view on screen.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.adapter.XpsjAdapter;
import com.valdebex.android.app.mall.home.present.PXpsj;
import com.valdebex.android.databinding.FragmentXpsjBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

public class XpsjFragment extends BaseFragment<PXpsj, FragmentXpsjBinding> implements RefreshListener, IHomeChildFragment {
    private XpsjAdapter xpsjAdapter;
    private PageLoader pageLoader;
    /**
     * The content layout the current pageLoader was built for; a recreated view brings a new
     * binding instance, and the mismatch triggers a rebuild.
     */
    private XStateController pageLoaderLayout;
    /**
     * Kept so initEvent does not subscribe twice while the view lives; it is disposed on
     * DESTROY_VIEW and recreated on the next initData.
     */
    private Disposable loginSubscription;

    /**
     * Set only when the parent fragment implements IHomeRootFragment; showData and showError call
     * it without a null check.
     */
    private IHomeRootFragment mHomeRootFragment;

    public static XpsjFragment newInstance() {
        return new XpsjFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof IHomeRootFragment) {
            mHomeRootFragment = (IHomeRootFragment) getParentFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xpsj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEvent();
        initAdapter();
        // The loading state stays until showData or showError switches to content.
        getContentLayout().showLoading();
        getP().getData(1);
    }

    private void initAdapter() {
        // These guards keep the adapter if initData runs again; the loader is rebuilt only for a
        // new view.
        if (xpsjAdapter == null) {
            xpsjAdapter = new XpsjAdapter(context);
            xpsjAdapter.setNeedHomePaddingTop(true);
            // A click opens the product detail screen for the clicked item's id.
            xpsjAdapter.setRecItemClick((position, item, tag, holder) -> GoodsDetailActivity.launch(context, item.id));
        }
        if (pageLoader == null || pageLoaderLayout != mViewBinding.contentLayout) {
            pageLoaderLayout = mViewBinding.contentLayout;
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .xRecyclerView(mViewBinding.recyclerView)
                    .adapter(xpsjAdapter)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next((page) -> getP().getData(page))
                    .build();
            pageLoader.init(2);
        }
    }

    private void initEvent() {
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus()
                    .toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(loginEvent -> xpsjAdapter.notifyDataSetChanged());
        }
    }

    @Override
    public void refresh() {
        // Same request as the loader's refresh callback: page 1 from the presenter.
        getP().getData(1);
    }

    public void showData(int page, ShopHomeResults.Result result) {
        mHomeRootFragment.setGoneRefresh();
        getContentLayout().showContent();
        // Only an empty first page shows the empty view; an empty later page still goes to the
        // loader like any other page.
        if (page == 1 &&
                (result.goods == null || result.goods.size() == 0)) {
            // The empty view now carries the scroll, so it is bound to the parent instead of the
            // recycler.
            HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
            mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            mViewBinding.scrollEmpty.setVisibility(View.GONE);
        }

        HomeScrollKit.bindChildScrollByRecycler(mViewBinding.recyclerView, mHomeRootFragment);
        // result.page must be non-null whenever goods are present; without it this page is the last.
        pageLoader.showData(page, result.page == null ? page : result.page.getTotalPage(), result.goods);
    }

    @Override
    public PXpsj newP() {
        return new PXpsj();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public View getNestedScrollView() {
        // Decided by current visibility, so the answer tracks the last showData or showError call.
        if (mViewBinding.scrollEmpty.getVisibility() == View.VISIBLE) {
            return mViewBinding.scrollEmpty;
        } else {
            return mViewBinding.recyclerView;
        }
    }

    public void showError(Throwable e) {
        // A failure shows the content state with the empty view rather than a separate error
        // screen, and calls setGoneRefresh on the parent.
        getContentLayout().showContent();
        mHomeRootFragment.setGoneRefresh();
        mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
        HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
    }
}
