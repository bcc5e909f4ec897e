/*
 * Hosts two pages of refund orders, in progress and refunded, in a swipeable pager with a tab
 * indicator. launch stores a scope string in the intent. initTab reads it and hands it, together
 * with a fixed status code, to each OrderBackListFragment, which does its own loading. The
 * activity itself has no presenter.
 */
package com.valdebex.android.app.mall.order.ui.back;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityOrderBackListBinding;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderBackListActivity extends XActivity<XPresent, ActivityOrderBackListBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter;
    /**
     * The order must match the fragments added in initTab: index 0 titles the status -2 page and
     * index 1 the -3 page.
     */
    String[] titles = {"退款中","已退款"};

    // Redirects to login instead when no user is signed in
    @CheckLogin
    public static void launch(Activity activity,String scope) {
        Router.newIntent(activity)
                .to(OrderBackListActivity.class)
                .putString("scope", scope)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initTab();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("退款订单");
    }

    private void initTab() {
        String scope = getIntent().getStringExtra("scope");
        // Cleared first so that a repeat call does not leave four pages behind the two titles.
        fragmentList.clear();
        // "-2": refund in progress, "-3": refunded
        fragmentList.add(OrderBackListFragment.newInstance("-2",scope));
        fragmentList.add(OrderBackListFragment.newInstance("-3",scope));

        // The adapter is built only once; later calls reuse it with the same, refilled list
        // object.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count, 2, keeps both fragments alive, so switching tabs does
        // not recreate them.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);


        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(magicIndicator)
                .viewPager(mViewBinding.viewPager)
                .item(titles[0])
                .item(titles[1])
                .build().fire();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Unlike the detail screen, the up press is still passed to the superclass after finish.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_back_list;
    }

    @Override
    public XPresent newP() {
        // Null because this screen loads nothing itself; all requests go through the fragments'
        // presenters.
        return null;
    }


}
