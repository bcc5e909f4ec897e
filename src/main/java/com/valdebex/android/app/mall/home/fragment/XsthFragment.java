/*
 * Shows a paged list of large product cards inside a home parent fragment. initData subscribes to
 * bus events, builds the adapter and PageLoader once per view, shows loading and requests page 1;
 * the presenter answers through showData or showError, which toggle between the recycler and the
 * scrollEmpty view. Goods are converted with Product.trans before paging. A click with tag 1 runs
 * the item's goods operation, shows its result in a toast and re-runs it after authorization;
 * other clicks open the detail screen. ShelfEvent messages flip the shelf flag of matching
 * products already in the list.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.adapter.GoodsBigAdapter;
import com.valdebex.android.app.mall.home.present.PXsth;
import com.valdebex.android.databinding.FragmentXsthBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class XsthFragment extends BaseFragment<PXsth, FragmentXsthBinding> implements RefreshListener, IHomeChildFragment {
    private GoodsBigAdapter goodsBigAdapter;
    private PageLoader pageLoader;
    /**
     * The content layout the current pageLoader was built for; a new binding after view recreation
     * differs, so the loader is rebuilt.
     */
    private XStateController pageLoaderLayout;
    private Disposable loginSubscription;

    private IHomeRootFragment mHomeRootFragment;

    /**
     * The ShelfEvent subscription; like loginSubscription it ends at DESTROY_VIEW and is recreated
     * on the next initData.
     */
    private Disposable goodsSubscription;

    public static XsthFragment newInstance() {
        return new XsthFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null unless the parent implements IHomeRootFragment; showData and showError call
        // it without a check.
        if (getParentFragment() instanceof IHomeRootFragment) {
            mHomeRootFragment = (IHomeRootFragment) getParentFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xsth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEvent();
        initAdapter();
        getContentLayout().showLoading();
        getP().getData(1);
    }

    private void initAdapter() {
        if (goodsBigAdapter == null) {
            // Built once per fragment instance and kept across view recreation, together with its
            // data.
            goodsBigAdapter = new GoodsBigAdapter(context, getFragmentManager());
            goodsBigAdapter.setNeedHomePaddingTop(true);
            goodsBigAdapter.setRecItemClick((position, item, tag, holder) -> {
                // Any tag other than 1 opens the product detail for item.goodsId; tag 1 runs
                // operationGoods on the item instead.
                if (tag != 1) {
                    GoodsDetailActivity.launch(context, item.goodsId);
                } else {
                    // The loading() call here is paired with complete() inside consumer, which is
                    // handed to operationGoods.
                    loading();
                    item.operationGoods(bindToLifecycle(),consumer);
                    // Repeat the operation once authorization has succeeded
                    context.setvDelegate(new AuthResultVDelegate(()->{
                        loading();
                        item.operationGoods(bindToLifecycle(),consumer);
                    }));
                }
            });
        }
        if (pageLoader == null || pageLoaderLayout != mViewBinding.contentLayout) {
            pageLoaderLayout = mViewBinding.contentLayout;
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .xRecyclerView(mViewBinding.recyclerView)
                    .adapter(goodsBigAdapter)
                    .userMore(true)
                    .refresh(() -> getP().getData(1))
                    .next((page) -> getP().getData(page))
                    .build();
            pageLoader.init();
        }
    }

    /**
     * Receives the operation's result text, shows it as a short toast and then calls complete()
     * after the loading() started in the click handler.
     */
    private Consumer<String> consumer = s -> {
        ToastUtils.showShortToast(s);
        complete();
    };


    private void initEvent() {
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus()
                    .toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(loginEvent -> goodsBigAdapter.notifyDataSetChanged());
        }

        if (goodsSubscription == null || goodsSubscription.isDisposed()) {
            goodsSubscription = BusProvider.getBus()
                    .toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(event -> {
                        String goodsId = event.goodsId;
                        // Events without a goods id are dropped, as are events that arrive before
                        // the adapter exists.
                        if (goodsId == null || goodsBigAdapter == null) {
                            return;
                        }
                        // Every product with the same goodsId is toggled and the adapter redraws
                        // once per match; with no match nothing changes, and a repeated event
                        // restores the previous flag.
                        Stream.of(goodsBigAdapter.getDataSource())
                                .filter(product -> product.goodsId.equals(goodsId))
                                .forEach(product -> {
                                    product.isShelf = !product.isShelf;
                                    goodsBigAdapter.notifyDataSetChanged();
                                });
                    });
        }
    }

    @Override
    public void refresh() {
        getP().getData(1);
    }

    public void showData(int page, ShopHomeResults.Result result) {
        mHomeRootFragment.setGoneRefresh();
        getContentLayout().showContent();
        // Only an empty first page shows the empty view; an empty later page still reaches the
        // loader.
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
        // The total falls back to the current page when page info is missing; for example, page 2
        // without info passes a total of 2.
        pageLoader.showData(page, result.page == null ? page : result.page.getTotalPage(), Product.trans(result.goods));
    }

    @Override
    public PXsth newP() {
        return new PXsth();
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

    public void showError(Throwable throwable) {
        // A failure shows the content state with the empty view rather than a separate error
        // screen, and calls setGoneRefresh on the parent.
        getContentLayout().showContent();
        mHomeRootFragment.setGoneRefresh();
        mViewBinding.scrollEmpty.setVisibility(View.VISIBLE);
        HomeScrollKit.bindChildScroll(mViewBinding.scrollEmpty, mHomeRootFragment, bindLifecycle());
    }

}
