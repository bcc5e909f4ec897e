/*
 * Shows a paged list of goods under the tab that HomeHolidayFragment picks when its flag is true,
 * as one page of the home pager. initData subscribes to LoginEvent, builds the GoodsGuestAdapter
 * and PageLoader once, and requests page 1. The presenter replies through showData, which converts
 * the goods to Product, or through showError. PageLoader's refresh and next callbacks drive later
 * requests. Each response hides the parent's refresh indicator and binds the parent's scrolling to
 * the empty placeholder or the recycler, matching what getNestedScrollView returns.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.adapter.GoodsGuestAdapter;
import com.valdebex.android.app.mall.home.present.PXkzx;
import com.valdebex.android.databinding.AdapterGoodsGuestBinding;
import com.valdebex.android.databinding.FragmentGuestBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

/**
 * 新客专享
 */
public class XkzxFragment extends BaseFragment<PXkzx, FragmentGuestBinding> implements RefreshListener, IHomeChildFragment {
    private Disposable loginSubscription;
    private GoodsGuestAdapter adapter;
    private PageLoader pageLoader;
    /**
     * Assigned only when the parent implements IHomeRootFragment; showData and showError use it
     * unguarded, so such a parent is required.
     */
    private IHomeRootFragment mHomeRootFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof IHomeRootFragment) {
            mHomeRootFragment = (IHomeRootFragment) getParentFragment();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEvent();
        initAdapter();
        // Loading is shown first, and page 1 is requested only after initAdapter has created the
        // pageLoader that showData feeds.
        mViewBinding.contentLayout.showLoading();
        getP().getData(1);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new GoodsGuestAdapter(context);
            adapter.setNeedHomePaddingTop(true);
            adapter.setRecItemClick(new RecyclerItemCallback<Product, XViewHolder<AdapterGoodsGuestBinding>>() {
                @Override
                public void onItemClick(int position, Product model, int tag, XViewHolder<AdapterGoodsGuestBinding> holder) {
                    // Opens the goods detail screen using the tapped Product's goodsId.
                    GoodsDetailActivity.launch(context, model.goodsId);
                }
            });
        }
        // Created once and kept across view recreation. Refresh always asks for page 1, and next
        // is given the page number by the loader.
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .xRecyclerView(mViewBinding.recyclerView)
                    .adapter(adapter)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next(page -> getP().getData(page))
                    .build();
            pageLoader.init();
        }
    }

    private void initEvent() {
        // DESTROY_VIEW disposes this stream, and the check here subscribes again on the next
        // initData without stacking a second live subscription. A login redraws all rows.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus()
                    .toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(loginEvent -> adapter.notifyDataSetChanged());
        }
    }

    public void showData(int page, ShopHomeResults.Result result) {
        mHomeRootFragment.setGoneRefresh();
        mViewBinding.contentLayout.showContent();
        // An empty result counts as empty only on page 1. For example, page 1 with null or zero
        // goods shows scrollEmpty and returns before pageLoader sees it, while an empty later page
        // goes to the loader.
        if (page == 1 && (result.goods == null || result.goods.size() == 0)) {
            HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
            mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.scrollEmpty.setVisibility(View.GONE);
        HomeScrollKit.bindChildScrollByRecycler(mViewBinding.recyclerView, mHomeRootFragment);
        // Product.trans converts the result's goods into the Product rows the adapter holds. With
        // no page info the current page doubles as the total, so page 2 passes 2.
        pageLoader.showData(page, result.page == null ? page : result.page.getTotalPage(), Product.trans(result.goods));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest;
    }

    @Override
    public void refresh() {
        // Same request as the loader's refresh: page 1.
        getP().getData(1);
    }

    @Override
    public PXkzx newP() {
        return new PXkzx();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public static XkzxFragment newInstance() {
        return new XkzxFragment();
    }


    /**
     * An error shows the content layout with the empty placeholder instead of an error state; the
     * throwable is ignored.
     */
    public void showError(Throwable throwable) {
        mViewBinding.contentLayout.showContent();
        mHomeRootFragment.setGoneRefresh();

        mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
        HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
    }

    @Override
    public View getNestedScrollView() {
        // Returns the view the parent should track for nested scrolling, chosen by the
        // placeholder's current visibility.
        if (mViewBinding.scrollEmpty.getVisibility() == View.VISIBLE) {
            return mViewBinding.scrollEmpty;
        }
        return mViewBinding.recyclerView;
    }
}
