/*
 * Hosts a goods list fragment for one category. launch puts the category name and id into the
 * intent, and initData titles the toolbar with the name and hands the id to GoodsBigListFragment.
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
import com.valdebex.android.databinding.ActivityCateGoodsListBinding;

/**
 * 分类商品列表: the goods of one second-level category, titled with the category name.
 */
public class CateGoodsListActivity extends XActivity<XPresent, ActivityCateGoodsListBinding> {
    /**
     * Intent extra keys written by launch and read back in initData; both sides must use the same
     * constants.
     */
    private static final String NAME = "name";
    private static final String CAT_ID = "catId";

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        // A missing name extra yields null, which leaves the title empty.
        mViewBinding.toolbarTitle.setText(getIntent().getStringExtra(NAME));
        // Only on first creation: after a recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, GoodsBigListFragment.newInstance(getIntent().getStringExtra(CAT_ID)));
            ft.commit();
        }
    }

    public static void launch(Activity activity, String name, String catId) {
        Router.newIntent(activity).to(CateGoodsListActivity.class).putString(NAME, name).putString(CAT_ID, catId).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes, returning to the screen that launched this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cate_goods_list;
    }

    @Override
    public XPresent newP() {
        // No presenter is created; the activity itself makes no requests.
        return null;
    }
}
