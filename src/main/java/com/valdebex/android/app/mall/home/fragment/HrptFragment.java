/*
 * Shows a paged list of group-buy goods as one page of the home pager. initData subscribes to
 * LoginEvent, builds the adapter and PageLoader once, and asks the presenter for page 1. The
 * presenter answers through showData or showError. The PageLoader's pull-to-refresh and load-more
 * callbacks call getData again with 1 or the next page. After each response the parent
 * IHomeRootFragment hides its refresh indicator and is bound to whichever view scrolls, the empty
 * placeholder or the recycler. getNestedScrollView reports that view.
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
import com.valdebex.android.app.mall.group.ui.GroupDetailActivity;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.adapter.HrptAdapter;
import com.valdebex.android.app.mall.home.present.PHrpt;
import com.valdebex.android.databinding.AdapterHrptBinding;
import com.valdebex.android.databinding.FragmentHrptBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

/**
 * 火热拼团
 */
public class HrptFragment extends BaseFragment<PHrpt, FragmentHrptBinding> implements RefreshListener, IHomeChildFragment {
    private HrptAdapter hrptAdapter;
    private Disposable loginSubscription;
    private PageLoader pageLoader;
    /**
     * Set only in onAttach when the parent implements IHomeRootFragment; showData and showError
     * call it with no null check, so this fragment must be hosted by such a parent.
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
        // The loading state is shown before page 1 is requested, and the request comes after
        // initAdapter because showData hands results to pageLoader.
        mViewBinding.contentLayout.showLoading();
        getP().getData(1);
    }

    private void initAdapter() {

        if (hrptAdapter == null) {
            hrptAdapter = new HrptAdapter(context);
            hrptAdapter.setNeedHomePaddingTop(true);
            hrptAdapter.setRecItemClick(new RecyclerItemCallback<ShopSpellResults.Goods, XViewHolder<AdapterHrptBinding>>() {

                @Override
                public void onItemClick(int position, ShopSpellResults.Goods goods, int tag, XViewHolder<AdapterHrptBinding> holder) {
                    // Opens the group detail screen for the tapped goods by its ptid.
                    GroupDetailActivity.launch(context, goods.ptid);
                }
            });

        }
        // Built once per fragment instance. Refresh always reloads page 1, and next receives from
        // the loader the page number to fetch.
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .xRecyclerView(mViewBinding.recyclerView)
                    .adapter(hrptAdapter)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next(page -> getP().getData(page))
                    .build();
            pageLoader.init();
        }

    }

    private void initEvent() {
        // The subscription ends at DESTROY_VIEW, so a recreated view subscribes again here. The
        // isDisposed check keeps only one live subscription. Each LoginEvent rebinds every row.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus()
                    .toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(loginEvent -> hrptAdapter.notifyDataSetChanged());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hrpt;
    }

    @Override
    public void refresh() {
        // Reloads from page 1, as a pull-to-refresh does.
        getP().getData(1);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public PHrpt newP() {
        return new PHrpt();
    }

    public static HrptFragment newInstance() {
        return new HrptFragment();
    }

    public void showData(int page, ShopSpellResults.Result result) {
        mHomeRootFragment.setGoneRefresh();
        mViewBinding.contentLayout.showContent();
        // Only an empty first page shows the placeholder. For example, page 1 with goods null or
        // of size 0 binds scrolling to scrollEmpty and returns without calling pageLoader. An
        // empty page 2 still goes to the loader.
        if (page == 1 && (result.goods == null || result.goods.size() == 0)) {
            HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
            mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.scrollEmpty.setVisibility(View.GONE);
        HomeScrollKit.bindChildScrollByRecycler(mViewBinding.recyclerView, mHomeRootFragment);
        // When result.page is absent the current page is passed as the total; for example, page 3
        // with no page info passes 3 as the total.
        pageLoader.showData(page, result.page == null ? page : result.page.getTotalPage(), result.goods);
    }

    /**
     * Failures reuse the empty placeholder instead of an error state, and the throwable is not
     * inspected.
     */
    public void showError(Throwable throwable) {
        mViewBinding.contentLayout.showContent();
        mHomeRootFragment.setGoneRefresh();

        mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
        HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
    }

    @Override
    public View getNestedScrollView() {
        // Follows the visibility set by showData and showError, so the parent scrolls the
        // placeholder while it shows and the recycler otherwise.
        if (mViewBinding.scrollEmpty.getVisibility() == View.VISIBLE) {
            return mViewBinding.scrollEmpty;
        }
        return mViewBinding.recyclerView;
    }
}
