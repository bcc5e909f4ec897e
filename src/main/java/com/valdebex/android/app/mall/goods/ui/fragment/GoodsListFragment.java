/*
 * Shows a paged goods list whose mode comes from the Bundle built by the static factories: search
 * by keyword, all goods, new goods, or a promotion. PGoodsList loads data and calls back into
 * showData, refreshTagsData, dismissLoading, showError and operationSuccess. In keyword and
 * all-goods modes the fragment also builds a sort tab bar and a locked side drawer of filters,
 * both of which write into goodFilterModel before asking the presenter to reload. Two event-bus
 * subscriptions live for the lifetime of each view: a login event can add the "奖励" sort tab, and a
 * shelf event flips is_shelf on matching list items.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xrecyclerview.divider.GridSpacingItemDecoration;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.mall.goods.adapter.ChoiceAdapter;
import com.valdebex.android.app.mall.goods.adapter.GoodsAdapter;
import com.valdebex.android.app.mall.goods.present.PGoodsList;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.FragmentGoodsListBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ChoiceItemModel;
import com.valdebex.android.repository.model.GoodFilterModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.widget.SortTabView;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.base.Strings;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 *
 */
public class GoodsListFragment extends BaseFragment<PGoodsList, FragmentGoodsListBinding> {

    // 其他参数：关键字
    private static final String KEY_WORD = "keyword";
    /**
     * Passed as catid only by newInstanceByAllGoods, and initData compares cateId with it to
     * decide whether to build the sort bar and the filter drawer.
     */
    public static final String ALL = "0";
    private static final String CATID = "catid";
    private static final String IS_NEW = "isNew";// 是否为新品
    private static final String PROMOTION_ID = "promotionId";//促销商品列表

    private GoodsAdapter adapter;
    private PageLoader pageLoader;
    private String keyword;
    private String cateId;
    /**
     * One decoration instance is shared by both filter grids, and setUpFilterList removes it
     * before adding it so that repeated calls do not stack the spacing.
     */
    private GridSpacingItemDecoration addItemDecoration = new GridSpacingItemDecoration(3, 20, false);//热标和关键字

    private ChoiceAdapter hotTagAdapter;
    private ChoiceAdapter tagsAdapter;
    /**
     * Stays null until initFilterData builds it, which happens only in keyword or all-goods mode;
     * refreshKeyword rebuilds it, so each call there drops earlier filters.
     */
    private GoodFilterModel goodFilterModel;

    /**
     * Both subscription fields are cleared in onDestroyView, so the null checks in initData
     * subscribe again for a recreated view.
     */
    private Disposable goodsSubscription;
    private Disposable loginSubscription;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the event handlers and showData use adapter and pageLoader.
        initAdapter();
        // The null checks subscribe at most once per view. Each subscription is bound
        // until DESTROY_VIEW.
        if (loginSubscription == null) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // Only agent logins add the reward tab.
                            if (!((LoginEvent) o).isAgent()) {
                                return;
                            }
                            // Skips the tab when it is already present, whether initOrderUI added
                            // it for a shop user or an earlier login event did.
                            if (Stream.of(mViewBinding.filterSortview.getItems()).anyMatch(i -> "奖励".equals(i.title))) {
                                return;
                            }
                            SortTabView.Item item4 = new SortTabView.Item();
                            item4.title = "奖励";
                            // Copies initOrderUI's reward tab: isUp chooses order_by "5",
                            // otherwise "6".
                            item4.isDefaultUp.set(false);
                            item4.handler = v -> {
                                if ((boolean) item4.isUp.get()) {
                                    goodFilterModel.setOrder_by("5");
                                } else {
                                    goodFilterModel.setOrder_by("6");
                                }
                                getP().getData();
                            };
                            mViewBinding.filterSortview.getItems().add(item4);
                            // The item is appended to the existing list, so generateView is needed
                            // to rebuild the tab views from it.
                            mViewBinding.filterSortview.generateView();
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        if (goodsSubscription == null) {
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            ShelfEvent event = (ShelfEvent) o;
                            String goodsId = event.goodsId;
                            if (goodsId == null || adapter == null) {
                                return;
                            }
                            // Every item with a matching id is updated, and notifyDataSetChanged
                            // runs once for each match.
                            Stream.of(adapter.getDataSource()).filter(model -> model.id.equals(goodsId)).forEach(model -> {
                                model.is_shelf = event.toggleShelf(model.is_shelf);
                                adapter.notifyDataSetChanged();
                            });
                        }
                    });
        }

        // Users cannot swipe the drawer open or closed. Only the ivFilter click opens it, and a
        // successful tvFilterOk closes it.
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止手动开关抽屉

        // The first load is requested in every mode; the presenter gets its mode from newP.
        getP().getData();
        // For example, newInstanceByKeyWord("x") and newInstanceByAllGoods (cateId "0") pass this
        // check. newInstanceByNews and newInstanceByPromotion do not, so they get no sort bar, no
        // filter drawer and a null goodFilterModel.
        if (!Strings.isNullOrEmpty(keyword) || ALL.equals(cateId)) {
            initFilterData();
            initOrderUI();
        }
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new GoodsAdapter(context, getFragmentManager());
            // A tag other than UP opens the detail screen. UP runs the @CheckLogin operation now
            // and also registers an AuthResultVDelegate that runs the same operation again when it
            // fires.
            adapter.setRecItemClick((position, model, tag, holder) -> {
                if (tag != GoodsAdapter.UP) {
                    GoodsDetailActivity.launch(context, model.id);
                } else {//行为操作
                    operationGoods(model);
                    context.setvDelegate(new AuthResultVDelegate(() -> {
                        operationGoods(model);
                    }));
                }
            });
        }
        if (pageLoader == null) {
            // Pull-to-refresh and load-more both call getData; the page number that comes back in
            // showData decides whether the list is cleared or extended.
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_divider_height)
                    .userMore(true)
                    .refresh(getP()::getData)
                    .next(getP()::getData)
                    .build();
            // Built once per view: onDestroyView nulls pageLoader so that the next view gets a
            // loader bound to its new contentLayout, while the adapter is kept.
            pageLoader.init();
        }

        if (hotTagAdapter == null) {
            hotTagAdapter = new ChoiceAdapter(context, 2);
        }
        if (tagsAdapter == null) {
            tagsAdapter = new ChoiceAdapter(context);
        }
    }

    public GoodFilterModel getGoodFilterModel() {
        return goodFilterModel;
    }

    /**
     * 搜索 初始化 热门标和关键词
     */
    public void initFilterData() {
        // Every call resets the sort to order_by "1", order_type "desc", which matches item1 being
        // checked by default in initOrderUI.
        goodFilterModel = GoodFilterModel.builder()
                .order_by("1")
                .order_type("desc")
                .build();
        mViewBinding.ivFilter.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "10000", "筛选");
            mViewBinding.drawerLayout.openDrawer(GravityCompat.END);
        });

        // The hot tags are fixed here with ids "1" and "2" and all start unchecked.
        List<ChoiceItemModel> hotTagData = new ArrayList<>();
        hotTagData.add(ChoiceItemModel.builder().name("促销").id("1").isChecked(false).build());
        hotTagData.add(ChoiceItemModel.builder().name("新品").id("2").isChecked(false).build());
        hotTagAdapter.setData(hotTagData);
        setUpFilterList(mViewBinding.recyclerViewHotTag, hotTagAdapter);

        //标签数据由接口回调设置

        if (tagsAdapter.getDataSource().isEmpty()) {
            // Requested only while tagsAdapter is empty; the result comes back through
            // refreshTagsData.
            getP().getTags();
        }
        setUpFilterList(mViewBinding.recyclerViewTags, tagsAdapter);

        //重置
        mViewBinding.tvFilterReset.setOnClickListener(v -> {
            // Reset only clears the inputs; goodFilterModel is untouched until OK is pressed.
            hotTagAdapter.clearCheckedState();
            tagsAdapter.clearCheckedState();
            mViewBinding.editMinAmount.setText("");
            mViewBinding.editMaxAmount.setText("");
        });
        //确定
        mViewBinding.tvFilterOk.setOnClickListener(v -> {
            String minAmount = mViewBinding.editMinAmount.getText().toString();
            String maxAmount = mViewBinding.editMaxAmount.getText().toString();
            // An empty field counts as 0, so two empty fields give min = max = 0.
            if (TextUtils.isEmpty(minAmount)) {
                minAmount = "0";
            }
            if (TextUtils.isEmpty(maxAmount)) {
                maxAmount = "0";
            }
            int min;
            int max;
            // Text that is not an int, such as "12.5" or a value past Integer.MAX_VALUE, shows a
            // toast and returns with the model and drawer unchanged.
            try {
                min = Integer.parseInt(minAmount);
                max = Integer.parseInt(maxAmount);
            } catch (Exception e) {
                ToastUtils.showShortToast("金额输入有误");
                return;
            }
            // Swaps reversed bounds and writes them back. For example, min "50" with max empty
            // becomes min 50, max 0, and after the swap min 0, max 50.
            if (min > max) {
                int temp = min;
                min = max;
                max = temp;
                mViewBinding.editMinAmount.setText(min + "");
                mViewBinding.editMaxAmount.setText(max + "");
            }
            // Keeps the current sort order and combines it with the checked tags and the amount
            // range.
            GoodFilterModel result = goodFilterModel.checkFilterParams(goodFilterModel.getOrder_by()
                    , goodFilterModel.getOrder_type()
                    , goodFilterModel.getTagParams(hotTagAdapter.getCheckedValueList())
                    , min
                    , max
                    , goodFilterModel.getTagParams(tagsAdapter.getCheckedValueList()));

            // On a null result nothing is applied and the drawer stays open.
            if (result != null) {
                goodFilterModel = result;
                // The drawer closes after 100 ms and the reload starts after 200 ms, so the reload
                // always follows the close.
                new Handler().postDelayed(() -> mViewBinding.drawerLayout.closeDrawer(GravityCompat.END), 100);
                new Handler().postDelayed(getP()::getData, 200);
            }
        });
    }

    private void initOrderUI() {
        // The sort bar is made visible only here.
        mViewBinding.layoutFilter.setVisibility(View.VISIBLE);
        mViewBinding.filterLine.setVisibility(View.VISIBLE);
        List<SortTabView.Item> items = new ArrayList<>();
        SortTabView.Item item1 = new SortTabView.Item();
        item1.title = "综合";
        item1.isOnlyCheck.set(true);
        item1.isCheck.set(true);
        item1.selectedTextColor.set(true);

        // item1 and item2 are check-only tabs that set order_by "1" and "2".
        item1.handler = v -> {
            goodFilterModel.setOrder_by("1");
            getP().getData();
        };
        items.add(item1);

        SortTabView.Item item2 = new SortTabView.Item();
        item2.title = "销量";
        item2.isOnlyCheck.set(true);
        item2.handler = v -> {
            goodFilterModel.setOrder_by("2");
            getP().getData();
        };
        items.add(item2);

        SortTabView.Item item3 = new SortTabView.Item();
        item3.title = "价格";
        // The price tab toggles direction: isUp chooses order_by "3", otherwise "4".
        item3.handler = v -> {
            if ((boolean) item3.isUp.get()) {
                goodFilterModel.setOrder_by("3");
            } else {
                goodFilterModel.setOrder_by("4");
            }
            getP().getData();
        };
        items.add(item3);

        SortTabView.Item item4 = new SortTabView.Item();
        item4.title = "奖励";
        item4.isDefaultUp.set(false);
        item4.handler = v -> {
            if ((boolean) item4.isUp.get()) {
                goodFilterModel.setOrder_by("5");
            } else {
                goodFilterModel.setOrder_by("6");
            }
            getP().getData();
        };
        // Only shop users get the reward tab at build time; for other users, an agent login event
        // may add it later.
        if (User.isShoper()) {
            items.add(item4);
        }

        mViewBinding.filterSortview.setupView(items);
    }

    private void setUpFilterList(XRecyclerView xRecyclerView, ChoiceAdapter choiceAdapter) {
        // Both filter lists use a three-column grid.
        xRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setAdapter(choiceAdapter);
        xRecyclerView.removeItemDecoration(addItemDecoration);
        xRecyclerView.addItemDecoration(addItemDecoration);
    }

    /**
     * Presenter callback for getTags; the tags section is made visible only once data arrives.
     */
    public void refreshTagsData(List<ChoiceItemModel> data) {
        tagsAdapter.setData(data);
        mViewBinding.layoutTags.setVisibility(View.VISIBLE);
    }

    @CheckLogin
    private void operationGoods(ShopHomeResults.Goods model) {
        // The loading state shown here is replaced by showContent in operationSuccess or
        // dismissLoading.
        getP().operationGoods(model);
        mViewBinding.contentLayout.showLoading();
    }

    public void showData(int page, ShopHomeResults.Result result) {
        // Page 1 means a refresh or a new query, so the old items are dropped before the new ones
        // are shown.
        if (page == 1) {
            adapter.clearData();
        }
        // An empty first page shows the empty state and stops the refresh indicator without going
        // through pageLoader. Empty later pages still go to pageLoader along with the total page
        // count.
        if (page == 1 && EmptyUtils.isEmpty(result.goods)) {
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.contentLayout.refreshState(false);
            return;
        }
        pageLoader.showData(page, result.page.getTotalPage(), result.goods);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    public void refreshKeyword(String key) {
        // Rebuilds the filter state, which resets the order and hot tags and rebinds the drawer
        // buttons. It then reverts every sort tab before setting the presenter's keyword and
        // reloading.
        KeyboardUtils.hideSoftInput(getActivity());
        initFilterData();
        for (SortTabView.Item item : mViewBinding.filterSortview.getItems()) {
            item.revertState();
        }
        getP().setKeyword(key);
        getP().getData();
    }

    @Override
    public PGoodsList newP() {
        // initData later reads the keyword and cateId cached here. Missing keys fall back to 0 or
        // "", which is how the factories express "not this mode".
        int isNew = getArguments().getInt(IS_NEW);
        int promotionId = getArguments().getInt(PROMOTION_ID);
        keyword = getArguments().getString(KEY_WORD, "");
        cateId = getArguments().getString(CATID, "");
        return new PGoodsList(isNew, promotionId, keyword, cateId);
    }

    /**
     * Search mode: the keyword is set and every other argument is empty or 0.
     */
    public static GoodsListFragment newInstanceByKeyWord(String keyword) {
        return newInstance(0, 0, keyword, "");
    }

    public static GoodsListFragment newInstanceByAllGoods() {
        return newInstance(0, 0, "", ALL);
    }

    /**
     * New-goods mode passes isNew = 1.
     */
    public static GoodsListFragment newInstanceByNews() {
        return newInstance(1, 0, "", "");
    }

    public static GoodsListFragment newInstanceByPromotion(int promotionId) {
        return newInstance(0, promotionId, "", "");
    }

    /**
     * All four public factories go through this method, so every instance carries all four
     * arguments.
     */
    private static GoodsListFragment newInstance(int isNew, int promotionId, String keyword, String catid) {
        GoodsListFragment f = new GoodsListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(IS_NEW, isNew);
        bundle.putInt(PROMOTION_ID, promotionId);
        bundle.putString(KEY_WORD, keyword);
        bundle.putString(CATID, catid);
        f.setArguments(bundle);
        return f;
    }


    /**
     * Leaves the current list visible and stops the refresh indicator, whereas showError replaces
     * the list with the empty state.
     */
    public void dismissLoading(Throwable throwable) {
        mViewBinding.contentLayout.showContent();
        mViewBinding.contentLayout.refreshState(false);
    }

    public void showError(Throwable throwable) {
        mViewBinding.contentLayout.showEmpty();
        mViewBinding.contentLayout.refreshState(false);
    }

    public void operationSuccess(BaseModel model) {
        // Shows the message from the response and ends the loading state started by
        // operationGoods.
        Snack.showMessage(context, model.getMessage());
        mViewBinding.contentLayout.showContent();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions themselves end through bindUntilEvent(DESTROY_VIEW); clearing the
        // fields only lets initData subscribe again. The adapters and goodFilterModel are kept.
        loginSubscription = null;
        goodsSubscription = null;
        pageLoader = null;
    }

}
