/*
 * Shows a shop's goods as a paged list and keeps the count label and empty view in step with it.
 * PShopHome is built with the user's openid and fetches pages, which arrive in showList and go to
 * the PageLoader over an SGoodsAdapter. Row clicks open the goods detail screen, while the
 * adapter's DOWN tag asks the presenter to take the goods down. ShelfEvent posts on the bus remove
 * a matching row through removeGoods. Once the sort screen has been opened, every ShopEvent
 * reloads the list. Both subscriptions end when the activity is destroyed.
 */
package com.valdebex.android.app.distribution.shop;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.distribution.shop.adapter.SGoodsAdapter;
import com.valdebex.android.app.distribution.shop.present.PShopHome;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.databinding.ActivityShopgoodsBinding;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.event.ShopEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopGoodsActivity extends BaseActivity<PShopHome, ActivityShopgoodsBinding> {

    private PageLoader pageLoader;
    /**
     * Total reported by the server in the last page result, lowered by one per removal and shown
     * in the count label.
     */
    private int goodsTotal;
    private SGoodsAdapter goodsAdapter;
    /**
     * Openid cached by getUid; stays null when no stored user exists.
     */
    private String uid;
    boolean hasNotify;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.shop_empty)
    View shop_empty;
    /**
     * ShopEvent subscription, created on the first sort tap that has data so later taps add no
     * second subscriber.
     */
    private Disposable subscription;
    private Disposable goodsSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopgoods;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        initAdapter();
        // The null check keeps a single ShelfEvent subscriber if initData runs again on this
        // instance.
        if (goodsSubscription == null) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(event -> {
                        String goodsId = event.goodsId;
                        if (goodsId != null && goodsAdapter != null) {
                            // Only rows already loaded into the adapter are searched; an id that
                            // is not on screen is ignored.
                            Optional<ShopGoodsResults.Goods> targetGoods = Stream.of(goodsAdapter.getDataSource()).filter(goods -> goods.id.equals(goodsId)).findFirst();
                            if (targetGoods.isPresent()) {
                                // Passing a null model makes removeGoods skip its message and only
                                // drop the row and update the label.
                                removeGoods(null, targetGoods.get().id);
                            }
                        }
                    });
        }
        // The empty view starts hidden; showList or removeGoods reveal it when the list turns out
        // empty.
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
                // With nothing loaded, a message is shown instead of opening the sort screen.
                if (EmptyUtils.isEmpty(goodsAdapter.getDataSource())) {
                    Snack.showMessage(context, "请先上架商品");
                } else {
                    if (subscription == null) {
                        subscription = BusProvider.getBus()
                                .toObservable(ShopEvent.class)
                                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(event -> getP().getGoodsList());
                    }
                    GoodsManageActivity.launch(context);
                }
                break;
        }
        // The superclass is still called after home or sort has been handled, so both cases return
        // its result.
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
                    // SGoodsAdapter sends tag 0 for a row tap and DOWN for its down button, so any
                    // tag other than DOWN opens the detail screen.
                    if (tag != SGoodsAdapter.DOWN) {
                        GoodsDetailActivity.launch(context, model.id);
                    } else {
                        // A loading state is shown before the take-down request is sent to the
                        // presenter.
                        loading();
                        getP().downGoods(model.id);
                    }
                }
            });
        }

        if (pageLoader == null) {
            // The loader is built once over the shared adapter and content layout, while init runs
            // on every initAdapter call.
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
        // With no page info the total is 0 and the loader is told there is one page, so the label
        // shows 0 and no further pages are requested.
        int total = result.getResult().page != null ? result.getResult().page.getTotal() : 0;
        goodsTotal = total;
        mViewBinding.tvGoodsmanageCount.setVisibility(View.VISIBLE);
        mViewBinding.tvGoodsmanageCount.setText("我的品荐：" + total);
        pageLoader.showData(page, result.getResult().page != null ? result.getResult().page.getTotalPage() : 1,
                result.getResult().goods);
        // Only an empty first page counts as an empty shop, because a later empty page still
        // leaves earlier rows on screen.
        if (page == 1 && (result.getResult().goods == null || result.getResult().goods.size() == 0)) {
            mViewBinding.contentLayout.refreshState(false);
            shop_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first item with a matching id. The label then shows the server total less the
     * removed goods: with 25 total and 10 loaded, one removal shows 24.
     */
    public void removeGoods(BaseModel baseModel, String goodsId) {
        // A non-null model carries the server's reply message, which is shown before the row is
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
                // The max keeps the label from falling below the rows still shown: with no page
                // info, goodsTotal is 0, and removing one of four rows shows 3, not -1.
                goodsTotal = Math.max(goodsTotal - 1, goodsList.size());
                break;
            }
        }
        // The label is rewritten even when no row matched the id.
        mViewBinding.tvGoodsmanageCount.setText("我的品荐：" + goodsTotal);
        if (goodsList.size() == 0) {
            shop_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PShopHome newP() {
        // The presenter receives the uid once, at creation, from the lazily read stored user.
        return new PShopHome(getUid());
    }

    private String getUid() {
        if (uid == null) {
            User user = User.read();
            if (user != null) {
                this.uid = user.openid;
            }
        }
        return uid;
    }

    /**
     * Starts this screen with an empty Bundle, since it reads no extras.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ShopGoodsActivity.class)
                .data(new Bundle())
                .launch();
    }
}
