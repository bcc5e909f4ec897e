/*
 * Hosts a goods list fragment limited to one coupon. launch stores the coupon number and batch id
 * as intent extras, and initData passes both to GoodsBigListFragment.newInstanceCoupon under a
 * fixed title.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsBigListFragment;
import com.valdebex.android.databinding.ActivityCouponGoodsListBinding;

/**
 * 优惠券可用商品: the goods a coupon applies to, picked by its coupon number or its batch id.
 */
public class CouponGoodsListActivity extends XActivity<XPresent, ActivityCouponGoodsListBinding> {
    /**
     * Extra keys written by launch and read back in initData; either value arrives as null if the
     * caller passed null.
     */
    private static final String COUPON_NO = "couponNo";
    private static final String BATCH_ID = "batchId";

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        mViewBinding.toolbarTitle.setText("可用商品");
        // Skipped when restoring from saved state, since the fragment manager already brings back
        // the list fragment and adding it again would replace the restored one.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Both extras go through unchanged; which one selects the goods is decided inside the
            // fragment.
            ft.replace(R.id.content, GoodsBigListFragment.newInstanceCoupon(
                    getIntent().getStringExtra(COUPON_NO), getIntent().getStringExtra(BATCH_ID)));
            ft.commit();
        }
    }

    public static void launch(Activity activity, String couponNo, String batchId) {
        Router.newIntent(activity).to(CouponGoodsListActivity.class).putString(COUPON_NO, couponNo).putString(BATCH_ID, batchId).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_goods_list;
    }

    @Override
    public XPresent newP() {
        // No presenter: the activity makes no requests of its own.
        return null;
    }
}
