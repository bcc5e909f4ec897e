/*
 * Runs a goods keyword search. A MaterialSearchView collects the query, and each submitted keyword
 * is saved to the search history and shown in a GoodsListFragment. The first search creates and
 * inserts the fragment, and later searches reuse it through refreshKeyword. While the search view
 * is open, the message panel is shown and the toolbar is hidden. Closing the view brings the
 * toolbar back, or finishes the activity if no search has run yet.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsListFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.SearchMsgFragment;
import com.valdebex.android.databinding.ActivitySearchBinding;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SearchActivity extends XActivity<XPresent, ActivitySearchBinding> implements SearchListener {
    private static final String KEY_WORD = "keyword";
    /**
     * Null until the first search; whether it is null tells the activity if any results are
     * showing.
     */
    GoodsListFragment goodsListFragment;


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        mViewBinding.searchDefault.setOnClickListener(v -> mViewBinding.searchView.showSearch());
        mViewBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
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
                mViewBinding.searchMsg.setVisibility(View.VISIBLE);
                mViewBinding.searchView.setVisibility(View.VISIBLE);
                mViewBinding.toolbar.setVisibility(View.GONE);
            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search view before any search has run would leave an empty page, so
                // the activity finishes instead.
                if (goodsListFragment == null)
                    finish();
                else {
                    mViewBinding.searchMsg.setVisibility(View.GONE);
                    mViewBinding.searchView.setVisibility(View.GONE);
                    mViewBinding.toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
        String keyword = getIntent().getStringExtra(KEY_WORD);
        // launch(activity) passes a null keyword, so the search view opens for input. Any non-null
        // keyword, even an empty one, goes straight to search.
        if (keyword == null)
            mViewBinding.searchView.showSearch();
        else search(keyword);
    }

    @Override
    public void search(String keyword) {
        SearchMsgFragment.saveHistory(keyword);
        if (goodsListFragment == null) {
            goodsListFragment = GoodsListFragment.newInstanceByKeyWord(keyword);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, goodsListFragment);
            fragmentTransaction.commit();
        } else goodsListFragment.refreshKeyword(keyword);
        // Closing the search view leads to onSearchViewClosed. Because goodsListFragment is now
        // set, that callback hides the search panel and shows the toolbar instead of finishing.
        mViewBinding.searchView.closeSearch();
    }

    private void initToolbar() {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    public static void launch(Activity activity) {
        // Delegates with a null keyword, which makes initData open the search input instead of
        // running a search.
        launch(activity, null);
    }

    public static void launch(Activity activity, String keyWord) {
        Router.newIntent(activity).to(SearchActivity.class).putString(KEY_WORD, keyWord).launch();
    }

    @Override
    public void bindUI(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
