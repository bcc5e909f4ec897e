/*
 * Searches orders on a screen that has no presenter. The search view opens expanded, and each
 * submitted query shows its results in an OrderListFragment placed in the content container. The
 * first submission creates the fragment with the query and the "scope" extra; later submissions
 * pass the new query to that same fragment. The search view's up button closes the screen.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ActivitySearchOrderBinding;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SearchOrderActivity extends XActivity<XPresent, ActivitySearchOrderBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    OrderListFragment orderListFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Hint asking for the consignee or their phone number.
        mViewBinding.searchView.setHint("搜索收货人/收货手机号");
        mViewBinding.searchView.findViewById(R.id.action_up_btn).setOnClickListener((v) -> {
            finish();
        });
        mViewBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning false lets the search view's own submit handling run after search.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mViewBinding.searchView.showSearch();
        // The content container takes focus first; then, after 100 ms, focus moves to the search
        // text field inside the search view.
        mViewBinding.content.setFocusable(true);
        mViewBinding.content.setFocusableInTouchMode(true);
        mViewBinding.content.requestFocus();

        mViewBinding.searchView.postDelayed(()->{
            View searchTv = mViewBinding.searchView.findViewById(R.id.searchTextView);
            searchTv.setFocusable(true);
            searchTv.setFocusableInTouchMode(true);
            searchTv.requestFocus();
        },100);
    }

    public void search(String msg) {
        // Only the first query creates and attaches the fragment; later queries reuse it, so a
        // single list exists.
        if (orderListFragment == null) {
            orderListFragment = OrderListFragment.newInstance(msg
                    , getIntent().getStringExtra("scope"), false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, orderListFragment);
            fragmentTransaction.commit();
        } else {
            orderListFragment.search(msg);
        }
        // Closes the search view after each submission so the results show.
        mViewBinding.searchView.closeSearch();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单搜索");
    }

    public static void launch(Activity activity, String scope) {
        Router.newIntent(activity).to(SearchOrderActivity.class).putString("scope", scope).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    public XPresent newP() {
        // There is no presenter, so nothing in this activity calls getP.
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Binds the menu's search item to the search view so tapping it reopens the search.
        mViewBinding.searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
