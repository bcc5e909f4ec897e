/*
 * Shows a paged list of goods in a state-controlled content layout, where each row can run an
 * action on its goods as well as open its detail screen. initData subscribes to login and shelf
 * events, prepares the adapter and page loader, shows the loading state and asks the presenter for
 * page 1. refresh from RefreshListener and the loader's refresh and next callbacks request pages
 * the same way. A row action goes through operationGoods, which hands the goods to the presenter
 * and shows the loading state. operationSuccess or showError later leaves that state. Shelf events
 * change the is_shelf flag on matching rows in place, without reloading.
 */
package com.valdebex.android.app.home.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.home.adapter.YpjxYxAdapter;
import com.valdebex.android.app.home.present.PXsth;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.ui.fragment.BaseFragment;
import com.valdebex.android.app.ui.listener.RefreshListener;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.AdapterYpjxYxBinding;
import com.valdebex.android.databinding.FragmentXsthBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

public class XsthFragment extends BaseFragment<PXsth, FragmentXsthBinding> implements RefreshListener {

    private Disposable loginSubscription;
    private PageLoader pageLoader;
    private XStateController pageLoaderLayout;
    private Disposable goodsSubscription;
    private YpjxYxAdapter ypjxYxAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xsth;
    }

    public XsthFragment() {
    }

    public static XsthFragment newInstance() {
        return new XsthFragment();
    }

    @Override
    public PXsth newP() {
        return new PXsth();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEvent();
        initAdapter();
        mViewBinding.contentLayout.showLoading();
        getP().getData(1);
    }

    @Override
    public void refresh() {
        // Reloads page 1 without first switching to the loading state, unlike initData.
        getP().getData(1);
    }

    private void initAdapter() {
        if (ypjxYxAdapter == null) {
            // The local variable shadows the field. It is stored in the field before the click
            // callback is attached, so the null check above skips this block on later calls.
            YpjxYxAdapter ypjxYxAdapter = new YpjxYxAdapter(context, getFragmentManager());
            this.ypjxYxAdapter = ypjxYxAdapter;
            ypjxYxAdapter.setRecItemClick(new RecyclerItemCallback<ShopHomeResults.Goods, XViewHolder<AdapterYpjxYxBinding>>() {
                @Override
                public void onItemClick(int position, ShopHomeResults.Goods model, int tag, XViewHolder<AdapterYpjxYxBinding> holder) {
                    // Tag 1 marks the row's action control. Any other tag opens the goods detail
                    // screen.
                    switch (tag) {
                        case 1:
                            // The operation is attempted at once, and the delegate is then set on
                            // the context whether or not that attempt ran.
                            operationGoods(model);
                            // retry the operation once the user has logged in
                            context.setvDelegate(new AuthResultVDelegate(() -> {
                                operationGoods(model);
                            }));
                            break;
                        default:
                            GoodsDetailActivity.launch(context, model.id);
                            break;
                    }
                }
            });
        }
        // The loader is rebuilt only when none exists or the view's contentLayout is a different
        // object from the one it was built with.
        if (pageLoader == null || pageLoaderLayout != mViewBinding.contentLayout) {
            pageLoaderLayout = mViewBinding.contentLayout;
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(ypjxYxAdapter)
                    .userMore(true)
                    .refresh(() -> {
                        getP().getData(1);
                    })
                    .next((page) -> {
                        getP().getData(page);
                    })
                    .build();
            pageLoader.init();
        }
    }

    private void initEvent() {
        // Each bus subscription is checked on its own, so a live one is kept and only a missing or
        // disposed one is recreated.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe((event) -> ypjxYxAdapter.notifyDataSetChanged());
        }
        if (goodsSubscription == null || goodsSubscription.isDisposed()) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe((event) -> {
                        ShelfEvent shelfEvent = (ShelfEvent) event;
                        String goodsId = shelfEvent.goodsId;
                        // A shelf event without a goods id, or one that arrives before the adapter
                        // exists, changes nothing.
                        if (goodsId != null && ypjxYxAdapter != null) {
                            // Every row whose id matches is updated, and the adapter redraws once
                            // per match. With duplicate ids that means two toggles and two
                            // redraws, and with no match there is no redraw.
                            Stream.of(ypjxYxAdapter.getDataSource())
                                    .filter((o) -> o.id.equals(goodsId))
                                    .forEach((goods) -> {
                                        // The new shelf flag comes from the event, applied to the
                                        // row's current value.
                                        goods.is_shelf = shelfEvent.toggleShelf(goods.is_shelf);
                                        ypjxYxAdapter.notifyDataSetChanged();
                                    });
                        }
                    });
        }
    }

    public void showData(int pageNo, ShopHomeResults.Result result) {
        // The same empty check as on first load: an empty page 1 shows the empty state, while
        // empty later pages go to the loader.
        if (pageNo == 1 && (result.goods == null || result.goods.size() == 0)) {
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.contentLayout.refreshState(false);
        } else {
            // When page info is missing, the current page number stands in as the total page
            // count, for example 4 for page 4.
            pageLoader.showData(pageNo, result.page == null ? pageNo : result.page.getTotalPage(), result.goods);
            mViewBinding.contentLayout.showContent();
        }
    }

    @CheckLogin
    private void operationGoods(ShopHomeResults.Goods model) {
        // The request is made first, and the layout then shows loading until operationSuccess or
        // showError replaces that state.
        getP().operationGoods(model);
        mViewBinding.contentLayout.showLoading();
    }

    public void operationSuccess(BaseModel result) {
        // Shows the server's message in a snack bar and returns from the loading state to the
        // content.
        Snack.showMessage(context, result.getMessage());
        mViewBinding.contentLayout.showContent();
    }

    public void showError(Throwable e) {
        // Falls back to the empty state and clears the refresh flag, whatever the page or
        // operation.
        mViewBinding.contentLayout.showEmpty();
        mViewBinding.contentLayout.refreshState(false);
    }


    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

}
