/*
 * Shows the buyer's order list in its recycle form inside a plain screen. initData sets up the
 * toolbar with a back arrow and a fixed title, then places an order list fragment in the content
 * frame. The up arrow closes the screen, and launch opens it from another activity.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityRecycleOrderBinding;

/**
 * 订单回收站: the buyer's order list in its recycle-bin form.
 */
public class OrderRecycleActivity extends XActivity<XPresent, ActivityRecycleOrderBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        mViewBinding.toolbarTitle.setText("订单回收站");
        // The fragment is added only on a fresh start. After a restore, the fragment manager
        // brings back the one added before, and adding it again would stack a second list on top.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, OrderListFragment.newInstance("", OrderListFragment.BUY, true));
            ft.commit();
        }
    }

    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(OrderRecycleActivity.class).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_order;
    }

    @Override
    public XPresent newP() {
        // There is no presenter, because this screen does no data work of its own.
        return null;
    }
}
