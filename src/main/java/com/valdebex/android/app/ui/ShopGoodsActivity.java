/*
 * Shows a merchant's goods list, paged through PageLoader over an SGoodsAdapter, and keeps that
 * list in step with bus events. initData sets up the toolbar and adapter, subscribes once to
 * ShelfEvent so a good whose shelf state changed elsewhere is dropped from the list, then asks the
 * PShopHome presenter for the goods, which come back through showList. The sort menu item opens
 * GoodsManageActivity and, on first use, subscribes to ShopEvent so the list is fetched again
 * after sorting. goodsTotal holds the shown count and is lowered locally by removeGoods.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.SGoodsAdapter;
import com.valdebex.android.app.mall.goods.present.PShopHome;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsManageActivity;
import com.valdebex.android.databinding.ActivityShopgoodsBinding;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.event.ShopEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Class: ShopGoodsActivity           </p>
 * Description: 商家--商品管理 </p>
 */
public class ShopGoodsActivity extends BaseActivity<PShopHome, ActivityShopgoodsBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.shop_empty)
    View shop_empty;

    private String uid;
    private SGoodsAdapter goodsAdapter;
    private PageLoader pageLoader;
    private int goodsTotal;//服务端返回的商品总数
    private Disposable subscription;//监听商品排序的变化：刷新商品列表
    private Disposable goodsSubscription;//监听商品上下架的变化：移除对应商品
    boolean hasNotify;

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        initAdapter();
        // The null check keeps a repeated initData from adding a second ShelfEvent subscription;
        // the subscription ends on DESTROY.
        if (goodsSubscription == null) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(this.<IBus.IEvent>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(event -> {
                        // 收到上下架事件，从列表中移除这件商品
                        ShelfEvent shelfEvent = (ShelfEvent) event;
                        // 判断是否含有此商品
                        String goodsId = shelfEvent.goodsId;
                        // A null id, or an adapter not yet built, leaves nothing to remove.
                        if (goodsId == null || goodsAdapter == null) {
                            return;
                        }
                        // Only the first item with a matching id is taken; goods not in the loaded
                        // pages are ignored.
                        Optional<ShopGoodsResults.Goods> targetGoods = Stream.of(goodsAdapter.getDataSource()).filter(goods -> goods.id.equals(goodsId)).findFirst();
                        if (targetGoods.isPresent()) {
                            // Passing null for the model makes removeGoods skip the snackbar,
                            // since the change came from a bus event and not from this screen's
                            // own request.
                            removeGoods(null, targetGoods.get().id);
                        }
                    });
        }
        // The empty view is hidden before loading; showList shows it again only when the first
        // page comes back empty.
        shop_empty.setVisibility(View.GONE);
        getP().getGoodsList();
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("商品管理");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_sort:
                EventStatisticsKit.onEvent(context, "2000", "排序点击");
                // Sorting needs at least one listed good; with an empty list a prompt is shown and
                // the manage screen is not opened.
                if (EmptyUtils.isEmpty(goodsAdapter.getDataSource())) {
                    Snack.showMessage(context, "请先上架商品");
                    break;
                }
                // Subscribed lazily on the first sort click and kept until DESTROY, so each later
                // ShopEvent fetches the list again from the presenter.
                if (subscription == null) {
                    subscription = BusProvider.getBus().toObservable(ShopEvent.class)
                            .compose(this.<IBus.IEvent>bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(iEvent -> {
                                getP().getGoodsList();
                            });
                }
                GoodsManageActivity.launch(context);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_shopgoods;
    }

    private void initAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new SGoodsAdapter(context, getSupportFragmentManager());
            goodsAdapter.setRecItemClick(new RecyclerItemCallback<ShopGoodsResults.Goods, XViewHolder<AdapterShopGoodsBinding>>() {
                @Override
                public void onItemClick(int position, ShopGoodsResults.Goods model, int tag, XViewHolder<AdapterShopGoodsBinding> holder) {
                    // The DOWN tag shows a loading state and asks the presenter to take that good
                    // down by id; any other tag opens its detail page.
                    switch (tag) {
                        case SGoodsAdapter.DOWN:
                            loading();
                            getP().downGoods(model.id);
                            break;
                        default:
                            GoodsDetailActivity.launch(context, model.id);
                    }
                }
            });
        }
        // Adapter and loader are built once and reused, but init still runs every time initAdapter
        // is called.
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(goodsAdapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_divider_height)
                    .build();
        }
        pageLoader.init();
    }

    public void showList(ShopGoodsResults result, int page) {
        // A missing page block counts as zero goods and one total page, so showData still gets
        // usable bounds.
        int total = result.getResult().page != null ? result.getResult().page.getTotal() : 0;
        goodsTotal = total;
        mViewBinding.tvGoodsmanageCount.setVisibility(View.VISIBLE);
        mViewBinding.tvGoodsmanageCount.setText("我的品荐：" + total);
        pageLoader.showData(page, result.getResult().page != null ? result.getResult().page.getTotalPage() : 1, result.getResult().goods);
        // Only an empty first page turns off refreshing and shows the empty view; an empty later
        // page leaves the view as it is.
        if (page == 1 && (result.getResult().goods == null || result.getResult().goods.size() == 0)) {
            mViewBinding.contentLayout.refreshState(false);
            shop_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除商品
     *
     * @param baseModel null的情况是：来自全局消息的事件更新
     * @param goodsId
     */
    public void removeGoods(BaseModel baseModel, String goodsId) {
        // A non-null model carries the server's reply message, which is shown before the item is
        // removed.
        if (baseModel != null) {
            Snack.showMessage(context, baseModel.getMessage());
        }
        List<ShopGoodsResults.Goods> goodsList = goodsAdapter.getDataSource();
        for (int i = 0; i < goodsList.size(); i++) {
            ShopGoodsResults.Goods goods = goodsList.get(i);
            if (goods.id.equals(goodsId)) {
                goodsList.remove(i);
                goodsAdapter.notifyItemRemoved(i);
                // The max keeps the count from dropping below the items still listed: a goodsTotal
                // of 0 with 3 items left after removal shows 3.
                goodsTotal = Math.max(goodsTotal - 1, goodsList.size());
                break;
            }
        }
        // This count is the server total less the removed goods. For example, with a total of
        // 25 and 10 items loaded, removing one shows 24.
        mViewBinding.tvGoodsmanageCount.setText("我的品荐：" + goodsTotal);
        // Once the last listed item is removed the empty view appears, whatever goodsTotal still
        // says about unloaded pages.
        if (goodsList.size() == 0) {
            shop_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopgoods;
    }

    @Override
    public PShopHome newP() {
        // The presenter is built with the current user's openid, read through getUid.
        return new PShopHome(getUid());
    }

    /**
     * Reads the stored user's openid once and caches it; with no stored user it stays null and the
     * next call reads again.
     */
    private String getUid() {
        if (uid == null) {
            User user = User.read();
            if (user != null) {
                uid = user.openid;
            }
        }
        return uid;
    }

    /**
     * Opens this screen with an empty extras bundle.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ShopGoodsActivity.class)
                .data(new Bundle())
                .launch();
    }
}
