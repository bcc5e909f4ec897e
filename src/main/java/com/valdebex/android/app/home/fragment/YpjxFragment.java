/*
 * Builds a shopping home screen with four sections: a banner carousel, a rotating news strip, a
 * horizontal weekly goods row and a vertical goods list. initData sets up every view and adapter
 * and subscribes to bus events, then asks the PYpjx presenter for data. showData fills each
 * section independently, and showError replaces the content with an error view. Pull-to-refresh
 * and LoginEvent both reload the whole page through getP().getData(). ShelfEvent only edits the
 * shelf flag of goods already held by the vertical list's adapter.
 */
package com.valdebex.android.app.home.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.refresh.PullRefreshLayout;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.home.adapter.YpjxWeekAdapter;
import com.valdebex.android.app.home.adapter.YpjxYxAdapter;
import com.valdebex.android.app.home.present.PYpjx;
import com.valdebex.android.app.mall.goods.adapter.holder.ImageHolderView;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.message.ui.MessageListActivity;
import com.valdebex.android.app.ui.fragment.BaseFragment;
import com.valdebex.android.app.ui.listener.RefreshListener;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.AdapterYpjxWeekBinding;
import com.valdebex.android.databinding.AdapterYpjxYxBinding;
import com.valdebex.android.databinding.FragmentYpjxBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.repository.model.BannerResults;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.model.MessageListResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.bigkoo.convenientbanner.pagetransformer.DepthPageTransformer;
import com.jakewharton.rxbinding2.support.v4.widget.RxNestedScrollView;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements both RefreshListener and PullRefreshLayout.OnRefreshListener, but only the pull
 * layout's onRefresh reloads data; refresh() is left empty.
 */
public class YpjxFragment extends BaseFragment<PYpjx, FragmentYpjxBinding> implements RefreshListener, PullRefreshLayout.OnRefreshListener {
    /**
     * The adapters are created once in initWeekUI and initYxUI and kept here, so that
     * showWeekData, showYxData and the ShelfEvent handler can reach them later.
     */
    private YpjxWeekAdapter ypjxWeekAdapter;
    private YpjxYxAdapter ypjxYxAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ypjx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and adapters must exist before getData runs, because showData writes straight into
        // the adapters; a null adapter would fail in showWeekData or showYxData.
        initRefreshUI();
        initNewsUI();
        initBannerUI();
        initWeekUI();
        initYxUI();

        initEvent();

        loading();
        getP().getData();
    }

    /**
     * These are kept so initEvent can tell whether a live subscription already exists, and so does
     * not add a second listener for the same view.
     */
    private Disposable loginSubscription;
    private Disposable goodsSubscription;

    private void initEvent() {
        // The checks mean each view subscribes only once. Each subscription
        // lasts until the view is destroyed.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Object obj) throws Exception {
                            LoginEvent event = (LoginEvent) obj;
                            // Only a login whose isAgent() is true reloads the page, and it uses
                            // the same loading() then getData() sequence as the first load.
                            if (event.isAgent()) {
                                loading();
                                getP().getData();
                            }
                        }
                    });
        }

        if (goodsSubscription == null || goodsSubscription.isDisposed()) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Object obj) throws Exception {
                            ShelfEvent event = (ShelfEvent) obj;
                            // Events with no goodsId, or events that arrive before the list
                            // adapter exists, are ignored. Each item whose id matches has its
                            // is_shelf value replaced by event.toggleShelf(current), and the list
                            // is redrawn once per match.
                            if (event.goodsId != null && ypjxYxAdapter != null) {
                                Stream.of(ypjxYxAdapter.getDataSource())
                                        .filter(goods -> goods.id.equals(event.goodsId))
                                        .forEach(goods -> {
                                            goods.is_shelf = event.toggleShelf(goods.is_shelf);
                                            ypjxYxAdapter.notifyDataSetChanged();
                                        });
                            }
                        }
                    });
        }
    }

    private void initRefreshUI() {
        mViewBinding.ypjpPullrefreshlayout.setOnRefreshListener(this);
        // Pull-to-refresh is enabled only while the scroll view is at the very top. For example, a
        // scroll to Y=120 disables it, so dragging down scrolls the content instead of refreshing,
        // and returning to Y=0 enables it again. The stream is bound to the fragment lifecycle
        // through bindLifecycle.
        RxNestedScrollView.scrollChangeEvents(mViewBinding.ypjxScroll)
                .compose(RxSchedulers.<ViewScrollChangeEvent>applySchedulers(this.<ViewScrollChangeEvent>bindLifecycle()))
                .subscribe(viewScrollChangeEvent -> {
                    if (viewScrollChangeEvent.scrollY() == 0) {
                        mViewBinding.ypjpPullrefreshlayout.setEnabled(true);
                    } else {
                        mViewBinding.ypjpPullrefreshlayout.setEnabled(false);
                    }
                });
    }

    private void initNewsUI() {
    }

    private void initBannerUI() {
        // Keeping three pages on each side of the current one loaded lets the depth transformer
        // animate neighbouring banner pages without rebuilding them.
        mViewBinding.banner.getViewPager().setOffscreenPageLimit(3);
        mViewBinding.banner.getViewPager().setPageTransformer(true, new DepthPageTransformer());

        // The pager is sized to the image constants from ImageHolderView; the int cast drops any
        // fractional part.
        ViewGroup.LayoutParams layoutParams = mViewBinding.banner.getViewPager().getLayoutParams();
        layoutParams.width = (int) ImageHolderView.IMG_WIDTH;
        layoutParams.height = (int) ImageHolderView.IMG_HEIGHT;
        mViewBinding.banner.getViewPager().setLayoutParams(layoutParams);
        // Auto-advances the banner every 5000 ms.
        mViewBinding.banner.startTurning(5000);
    }

    private void initWeekUI() {
        mViewBinding.recyclerWeek.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ypjxWeekAdapter = new YpjxWeekAdapter(context);
        ypjxWeekAdapter.setRecItemClick(new RecyclerItemCallback<ShopHomeResults.Goods, XViewHolder<AdapterYpjxWeekBinding>>() {
            @Override
            public void onItemClick(int position, ShopHomeResults.Goods model, int tag, XViewHolder<AdapterYpjxWeekBinding> holder) {
                GoodsDetailActivity.launch(context, model.id);
            }
        });
        mViewBinding.recyclerWeek.setAdapter(ypjxWeekAdapter);
    }

    private void initYxUI() {
        mViewBinding.recyclerYx.setLayoutManager(new LinearLayoutManager(context));
        ypjxYxAdapter = new YpjxYxAdapter(getActivity(), getFragmentManager());
        ypjxYxAdapter.setRecItemClick(new RecyclerItemCallback<ShopHomeResults.Goods, XViewHolder<AdapterYpjxYxBinding>>() {
            @Override
            public void onItemClick(int position, ShopHomeResults.Goods model, int tag, XViewHolder<AdapterYpjxYxBinding> holder) {
                // Tag 1 runs the goods operation right away. It also stores a delegate wrapping
                // the same call on the host context, so the operation can be run again from there.
                // Any other tag opens the goods detail page.
                switch (tag) {
                    case 1:
                        operationGoods(model);
                        context.setvDelegate(new AuthResultVDelegate(() -> operationGoods(model)));
                        break;
                    default:
                        GoodsDetailActivity.launch(context, model.id);
                        break;
                }
            }
        });
        mViewBinding.recyclerYx.setAdapter(ypjxYxAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void refresh() {

    }

    /**
     * Sends the request through the presenter and switches the content to its loading state;
     * operationSuccess switches it back.
     */
    @CheckLogin
    private void operationGoods(ShopHomeResults.Goods model) {
        getP().operationGoods(model);
        mViewBinding.contentLayout.showLoading();
    }

    /**
     * Shows the server's message from the returned model as a snack, then restores the content
     * view.
     */
    public void operationSuccess(BaseModel model) {
        Snack.showMessage(context, model.getMessage());
        mViewBinding.contentLayout.showContent();
    }

    /**
     * Hides the pull-refresh indicator and ends loading before filling the sections. Each section
     * checks its own data. An empty banner, weekly or list section keeps whatever visibility it
     * had, while an empty news section is hidden explicitly.
     */
    public void showData(HomeResults data) {
        mViewBinding.ypjpPullrefreshlayout.setGoneRefresh();
        complete();

        showBannerData(data.getBannerData());
        showNewsData(data.getMessage());
        showWeekData(data.getWeekData());
        showYxData(data.getYxData());
    }

    private void showBannerData(HomeResults.HomeContent<BannerResults.Item> bannerData) {
        if (bannerData != null && bannerData.getItem() != null && !bannerData.getItem().isEmpty()) {
            mViewBinding.banner.setVisibility(View.VISIBLE);
            mViewBinding.bannerCursor.setVisibility(View.VISIBLE);

            // The cursor dots are rebuilt from scratch on every load so a refresh does not pile up
            // extra dots. With three banner items, three radio buttons are added and the first is
            // checked.
            mViewBinding.bannerCursor.removeAllViews();
            for (int i = 0; i < bannerData.getItem().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setPadding(10, 0, 10, 0);
                radioButton.setButtonDrawable(R.drawable.banner_cursor_selector);
                mViewBinding.bannerCursor.addView(radioButton);
            }
            ((RadioButton) mViewBinding.bannerCursor.getChildAt(0)).setChecked(true);

            // The page listener uses the selected position directly as a cursor index, so pages
            // and dots must stay one-to-one; both are built from the same item list.
            mViewBinding.banner.setPages(ImageHolderView::new, bannerData.getItem());
            mViewBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    ((RadioButton) mViewBinding.bannerCursor.getChildAt(position)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            mViewBinding.banner.setOnItemClickListener(position -> {
                // The click reads from the bannerData list captured by this call, so it always
                // routes with the items that were used to build the pages.
                BannerResults.Item model = bannerData.getItem().get(position);
                MainRouter.builder().context(context)
                        .pageType(model.PAGE_TYPE)
                        .pageKey(model.PAGE_KEY).build().launch();
            });
        }
    }

    private void showNewsData(MessageListResults.Result newsData) {
        if (newsData != null && newsData.list != null && !newsData.list.isEmpty()) {
            mViewBinding.layoutNews.setVisibility(View.VISIBLE);

            // Tapping the news header opens the full message list with a fixed title and category
            // key.
            mViewBinding.layoutParent.setOnClickListener(view -> MessageListActivity.launch(getActivity(), "优品头条", "cateid_yptx"));
            mViewBinding.stereoView.setOnClickListener(v -> {
                // The tapped item is whichever entry the stereo view is currently showing, looked
                // up by its current index in newsData.list.
                MessageListResults.Item model = newsData.list.get(mViewBinding.stereoView.getCurrentIndex());
                MainRouter.builder().context(context)
                        .pageType(model.pageType)
                        .pageKey(model.pageKey).build().launch();
            });
            mViewBinding.stereoView.setDatas(newsData.list, null);
            // Rotates the news entries every 4000 ms.
            mViewBinding.stereoView.startTurning(4000);
        } else {
            mViewBinding.layoutNews.setVisibility(View.GONE);
        }
    }

    private void showWeekData(HomeResults.HomeContent<ShopHomeResults.Goods> goodsList) {
        if (goodsList != null && goodsList.getItem() != null && !goodsList.getItem().isEmpty()) {
            mViewBinding.layoutWeek.setVisibility(View.VISIBLE);

            // If no setting is sent, the title views keep their previous state and text.
            if (goodsList.getSetting() != null) {
                mViewBinding.tvNameWeek.setVisibility(View.VISIBLE);
                mViewBinding.tvNameextraWeek.setVisibility(View.VISIBLE);

                mViewBinding.tvNameWeek.setText(goodsList.getSetting().getName());
                // The extra name is formatted into the R.string.home_nameextra template rather
                // than being shown raw.
                mViewBinding.tvNameextraWeek.setText(getString(R.string.home_nameextra, goodsList.getSetting().getNameExtra()));
            }

            ypjxWeekAdapter.setData(goodsList.getItem());
        }
    }

    private void showYxData(HomeResults.HomeContent<ShopHomeResults.Goods> goodsList) {
        if (goodsList != null && goodsList.getItem() != null && !goodsList.getItem().isEmpty()) {
            mViewBinding.layoutYx.setVisibility(View.VISIBLE);

            if (goodsList.getSetting() != null) {
                mViewBinding.tvNameYx.setVisibility(View.VISIBLE);
                mViewBinding.tvNameextraYx.setVisibility(View.VISIBLE);

                mViewBinding.tvNameYx.setText(goodsList.getSetting().getName());
                mViewBinding.tvNameextraYx.setText(getString(R.string.home_nameextra, goodsList.getSetting().getNameExtra()));
            }

            // setData replaces the list contents, so a later ShelfEvent works on these goods.
            ypjxYxAdapter.setData(goodsList.getItem());
        }
    }

    @Override
    public PYpjx newP() {
        return new PYpjx();
    }

    /**
     * Returns the same contentLayout that operationGoods, operationSuccess and showError switch
     * between loading, content and error.
     */
    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public static YpjxFragment newInstance() {
        return new YpjxFragment();
    }

    @Override
    public void showError(NetError error) {
        mViewBinding.contentLayout.showError();
    }

    /**
     * A pull reloads without calling loading(); showData then hides the refresh indicator through
     * setGoneRefresh.
     */
    @Override
    public void onRefresh() {
        getP().getData();
    }

    /**
     * Routes a tapped message by its pageType and pageKey, the same way the news strip does; long
     * clicks fall through to the default behaviour.
     */
    class MessageItemCallback extends RecyclerItemCallback<MessageListResults.Item, Object> {

        @Override
        public void onItemClick(int position, MessageListResults.Item model, int tag, Object holder) {
            MainRouter.builder().context(context)
                    .pageType(model.pageType)
                    .pageKey(model.pageKey).build().launch();
        }

        @Override
        public void onItemLongClick(int position, MessageListResults.Item model, int tag, Object holder) {
            super.onItemLongClick(position, model, tag, holder);
        }
    }
}
