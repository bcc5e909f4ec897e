/*
 * Shows a paged list of large goods items, loaded by a PBigGoodsList presenter and filtered by a
 * category id or by a coupon id and batch id taken from the fragment arguments. initData builds
 * the adapter and the PageLoader, subscribes to bus events, shows the loading state and asks the
 * presenter for the first page. Results come back through showPage, complete, showError and
 * showEmpty. The adapter is kept when the view is recreated, but the PageLoader is dropped in
 * onDestroyView and rebuilt on the next initData so it binds to the new content layout.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseListView;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.present.PBigGoodsList;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.adapter.GoodsBigAdapter;
import com.valdebex.android.databinding.FragmentGoodsListBigBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GoodsBigListFragment extends XFragment<PBigGoodsList, FragmentGoodsListBigBinding> implements BaseListView<ShopHomeResults.Goods> {

    /**
     * Argument keys read by newP; only newInstance writes CAT_ID, while the coupon and batch keys
     * are public.
     */
    private static final String CAT_ID = "catId";
    public static final String BATCH_ID = "batchId";
    public static final String COUPON_ID = "couponId";
    private GoodsBigAdapter adapter;
    private PageLoader pageLoader;


    @Override
    public void initData(final Bundle savedInstanceState) {
        // Runs first because both the ShelfEvent handler and the PageLoader below use the adapter.
        initAdapter();
        // Each subscription is created only while its field is null or disposed, so a repeated
        // initData does not register a second listener; it ends when the view is destroyed.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(event -> {
                        // Only a login event flagged as agent redraws the list; other login events
                        // are ignored.
                        if (event.isAgent()) {
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        if (goodsSubscription == null || goodsSubscription.isDisposed()) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(event -> {
                        String goodsId = event.goodsId;
                        // An event with no goods id changes nothing.
                        if (goodsId == null) {
                            return;
                        }
                        if (adapter != null) {
                            // Each row whose goodsId matches has its shelf flag flipped and the
                            // list redrawn. With duplicate ids, every copy is toggled and the list
                            // is redrawn once per match.
                            Stream.of(adapter.getDataSource())
                                    .filter(g -> g.goodsId.equals(goodsId))
                                    .forEach(p -> {
                                        p.isShelf = !p.isShelf;
                                        adapter.notifyDataSetChanged();
                                    });
                        }

                    });
        }
        // The spinner stays until one of the view callbacks below changes the state.
        mViewBinding.contentLayout.showLoading();
        getP().getData();
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new GoodsBigAdapter(context, getFragmentManager());
            adapter.setRecItemClick(new RecyclerItemCallback<Product, XViewHolder>() {

                @Override
                public void onItemClick(int position, Product model, int tag, XViewHolder holder) {
                    // Tag 1 runs the item's goods operation; any other tag opens the detail screen
                    // for the tapped product's goodsId.
                    if (tag != 1) {
                        GoodsDetailActivity.launch(context, model.goodsId);
                    } else {
                        // loading() shows the spinner, and consumer later toasts the returned
                        // message and calls complete() to show the content again. The same
                        // operation is also wrapped in an AuthResultVDelegate set on the context,
                        // so that delegate can repeat it.
                        loading();
                        model.operationGoods(GoodsBigListFragment.this.bindToLifecycle(), consumer);
                        context.setvDelegate(new AuthResultVDelegate(() -> {
                            model.operationGoods(GoodsBigListFragment.this.bindToLifecycle(), consumer);
                        }));
                    }
                }
            });
        }
        // Built once per view; because onDestroyView nulls it, a recreated view gets a loader
        // bound to its own contentLayout.
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(false)
                    .userMore(true)
                    .refresh(() -> {
                        // Pull-to-refresh asks for data with no page argument, while load-more
                        // passes the page number supplied by the loader.
                        getP().getData();
                    })
                    .next(page -> {
                        getP().getData(page);
                    })
                    .build();
            pageLoader.init();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list_big;
    }

    @Override
    public PBigGoodsList newP() {
        // Arguments must exist, so the fragment has to come from one of the factories. A missing
        // key reads as an empty string, so newInstance leaves the coupon and batch ids empty and
        // newInstanceCoupon leaves the category id empty.
        String catId = getArguments().getString(CAT_ID, "");
        String couponId = getArguments().getString(COUPON_ID, "");
        String batchId = getArguments().getString(BATCH_ID, "");
        return new PBigGoodsList(catId, couponId, batchId);
    }

    public static GoodsBigListFragment newInstance(String catid) {
        GoodsBigListFragment instance = new GoodsBigListFragment();
        Bundle args = new Bundle();
        args.putString(CAT_ID, catid);
        instance.setArguments(args);
        return instance;
    }

    public static GoodsBigListFragment newInstanceCoupon(String couponId, String batchId) {
        GoodsBigListFragment instance = new GoodsBigListFragment();
        Bundle args = new Bundle();
        args.putString(COUPON_ID, couponId);
        args.putString(BATCH_ID, batchId);
        instance.setArguments(args);
        return instance;
    }


    /**
     * An error falls back to the empty view and stops the refresh indicator.
     */
    public void showError(Throwable e) {
        mViewBinding.contentLayout.showEmpty();
        mViewBinding.contentLayout.refreshState(false);
    }

    @Override
    public void loading() {
        mViewBinding.contentLayout.showLoading();
    }

    @Override
    public void complete() {
        mViewBinding.contentLayout.showContent();
        mViewBinding.contentLayout.refreshState(false);
    }

    public void showEmpty() {
        mViewBinding.contentLayout.showEmpty();
    }

    private Disposable loginSubscription;
    private Disposable goodsSubscription;
    /**
     * Result handler for item operations: shows the message as a short toast, then complete()
     * switches to the content and ends refreshing.
     */
    private Consumer<String> consumer = msg -> {
        ToastUtils.showShortToast(msg);
        complete();
    };

    @Override
    public void showPage(Page page, List<ShopHomeResults.Goods> datas) {
        // Product.trans turns the goods into the Product rows the adapter shows; they go to the
        // loader together with page.page and page.maxPage.
        pageLoader.showData(page.page, page.maxPage, Product.trans(datas));
        mViewBinding.contentLayout.showContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is kept; only the loader is released, so initAdapter builds a fresh one
        // against the new binding.
        pageLoader = null;
    }
}
