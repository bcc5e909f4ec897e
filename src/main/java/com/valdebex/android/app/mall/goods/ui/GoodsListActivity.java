/*
 * Shows a list of goods in a fragment, with the toolbar title and the kind of list chosen from
 * intent extras. The static launchers write those extras: launchAllGoods sets a category id of "0"
 * and a fixed title, while launch sets the title from isNew and passes isNew and promotionId as
 * ints. initData reads the extras, then fills the toolbar and swaps the chosen GoodsListFragment
 * into the content container. The options menu adds a search action that opens SearchActivity.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsListFragment;
import com.valdebex.android.databinding.ActivityGoodsListBinding;
import com.google.common.base.Strings;

/**
 * 商品展示列表
 */

public class GoodsListActivity extends XActivity<XPresent, ActivityGoodsListBinding> {
    private static final String CAT_ID = "id";
    private static final String PROMOTION_ID = "promotionId";
    private static final String IS_NEW = "isNew";
    private static final String NAME = "name";
    GoodsListFragment fragment;
    String catId;
    String name;
    int isNew;
    int promotionId;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras missing from the intent come back as null for strings and 0 for ints. So launch
        // leaves catId null, and launchAllGoods leaves isNew and promotionId at 0.
        catId = getIntent().getStringExtra(CAT_ID);
        isNew = getIntent().getIntExtra(IS_NEW, 0);
        promotionId = getIntent().getIntExtra(PROMOTION_ID, 0);
        name = getIntent().getStringExtra(NAME);
        initToolbar();
        initFragment();
    }


    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText(name);
    }

    /**
     * The checks run in order and each match overwrites the fragment set before it, so a later
     * match wins: a non-empty catId beats promotionId, which beats isNew. For example,
     * launch(activity, 1, 5) yields the promotion fragment for id 5, and launchAllGoods yields the
     * all-goods fragment because "0" is not empty.
     */
    private void initFragment() {
        if (isNew != 0)
            fragment = GoodsListFragment.newInstanceByNews();
        if (promotionId != 0)
            fragment = GoodsListFragment.newInstanceByPromotion(promotionId);
        if (!Strings.isNullOrEmpty(catId))
            fragment = GoodsListFragment.newInstanceByAllGoods();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    /**
     * 全部商品
     * catId=0
     */
    public static void launchAllGoods(Activity activity) {
        Router.newIntent(activity).to(GoodsListActivity.class).putString(CAT_ID, "0").putString(NAME, "全部商品").launch();
    }

    public static void launch(Activity activity, int isNew, int promotionId) {
        String name = "";
        // A zero isNew picks the promotion title and any other value picks the new-goods title,
        // whatever promotionId is.
        if (isNew == 0)
            name = "限时特惠";
        else name = "新品";
        Router.newIntent(activity).to(GoodsListActivity.class).putString(NAME, name).putInt(IS_NEW, isNew).putInt(PROMOTION_ID, promotionId).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                SearchActivity.launch(context);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_search_car;
    }
}
