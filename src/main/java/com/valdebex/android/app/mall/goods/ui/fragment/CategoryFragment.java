/*
 * Builds the mall's category screen: a collapsible search bar, an ad banner, an "all goods" entry
 * and a four-column grid of categories. initData wires the search bar, then asks the presenter for
 * the ad and the category list. The results come back through showCategoryAd and showCategory. A
 * submitted query is passed to the host activity when it implements SearchListener, and tapping a
 * category opens its goods list.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.mall.goods.adapter.CategoryAdapter;
import com.valdebex.android.app.mall.goods.present.PCategory;
import com.valdebex.android.app.mall.goods.ui.CateGoodsListActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsListActivity;
import com.valdebex.android.databinding.FragmentCategoryBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.AdResults;
import com.valdebex.android.repository.model.CategoryResults;
import com.blankj.utilcode.utils.ScreenUtils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * 商城分类
 */

public class CategoryFragment extends BaseFragment<PCategory, FragmentCategoryBinding> {

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public PCategory newP() {
        return new PCategory();
    }


    private CategoryAdapter categoryAdapter;
    private SearchListener searchListener;

    /**
     * No XStateController is supplied, so this screen has no loading or empty state layout.
     */
    @Override
    protected XStateController getContentLayout() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Left null when the host does not implement SearchListener; in that case a submitted
        // query is ignored.
        if (context instanceof SearchListener) {
            this.searchListener = (SearchListener) context;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Closing the search on every resume means that returning to this screen always shows the
        // collapsed search bar.
        mViewBinding.searchView.closeSearch();
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        initSearch();

        getP().getCategoryAd();
        mViewBinding.categoryAll.setOnClickListener(view -> {
            // A statistics event is logged before the all-goods list opens.
            EventStatisticsKit.onEvent(context, "12000", "全部商品");
            GoodsListActivity.launchAllGoods(context);
        });
        initCategory();
    }

    private void initSearch() {


        // The static search bar only opens the MaterialSearchView; the query itself is entered
        // there.
        mViewBinding.searchDefault.setOnClickListener((e) -> mViewBinding.searchView.showSearch());

        mViewBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (CategoryFragment.this.searchListener != null) {
                    CategoryFragment.this.searchListener.search(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mViewBinding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // searchMsg and searchView are shown and hidden together, so they only appear
                // while the search is open.
                mViewBinding.searchMsg.setVisibility(View.VISIBLE);
                mViewBinding.searchView.setVisibility(View.VISIBLE);


            }

            @Override
            public void onSearchViewClosed() {
                mViewBinding.searchMsg.setVisibility(View.GONE);
                mViewBinding.searchView.setVisibility(View.GONE);

            }
        });
    }

    private void initCategory() {
        // The adapter and grid are set up only once, and later calls only re-request the data.
        // showCategory relies on this adapter existing before the presenter delivers its result.
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(context);
            categoryAdapter.setRecItemClick((int position, CategoryResults.Item model, int tag, XViewHolder holder) -> {
                // Each grid item opens its category's goods list, passing the item's name and id.
                CateGoodsListActivity.launch(context, model.name, model.id);
            });
            mViewBinding.listCategory.setLayoutManager(new GridLayoutManager(context, 4));
            mViewBinding.listCategory.setAdapter(categoryAdapter);
        }

        getP().getCategory();
    }

    public void showCategory(CategoryResults categoryResults) {
        categoryAdapter.setData(categoryResults.getResult());
    }

    public void showCategoryAd(AdResults results) {
        // A null result leaves the banner at its current size and content.
        if (results == null) {
            return;
        }
        // Sets a banner aspect ratio of 375:100 in integer maths; for example, a 1080px-wide
        // screen gives 1080 * 100 / 375 = 288px.
        mViewBinding.categoryAd.getLayoutParams().height = ScreenUtils.getScreenWidth() * 100 / 375;
        mViewBinding.categoryAd.requestLayout();
        // When the ad is enabled, its image loads and tapping the banner launches the ad.
        // Otherwise a fixed image loads and no click listener is set here.
        if (results.isShow()) {
            ILFactory.getLoader()
                    .loadNet(mViewBinding.categoryAd, results.getImageUrl(), ILoader.Options.defaultOptions());
            mViewBinding.categoryAd.setOnClickListener(v -> results.launchAd(context));
        } else {
            ILFactory.getLoader()
                    .loadNet(mViewBinding.categoryAd, "https://res01.mall.example/file/upload/stonescms/2017170804/1d16a605dab2072b.png", ILoader.Options.defaultOptions());

        }
    }

    /** The search bar's tap (bound by CategoryFragment_ViewBinding) opens the search view. */
    void onSearchClick() {
        mViewBinding.searchView.showSearch();
    }
}
