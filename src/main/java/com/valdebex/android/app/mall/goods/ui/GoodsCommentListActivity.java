/*
 * Shows the comments for one product, passed as a serializable extra by launch. The layout depends
 * on User.isShoper(). Other users get a toolbar and a single comment list fragment placed in a
 * container. Shop users get the toolbar and container hidden, and a tabbed pager holding the
 * comment list and a ShareFragment, driven by a shared title array.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsCommentListFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.ShareFragment;
import com.valdebex.android.databinding.ActivityGoodscommentListBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsCommentListActivity extends BaseActivity<XPresent, ActivityGoodscommentListBinding> {
    public static final String KEY_GOODSDATA = "key_goodsdata";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_parent)
    View toolbar_parent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goodscomment_list;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both branches read product.goodsId, so this extra has to be present.
        Product product = (Product) getIntent().getSerializableExtra(KEY_GOODSDATA);

        if (User.isShoper()) {
            initShopUI(product);
        } else {
            initFansUI(product);
        }
    }

    @Override
    public XPresent newP() {
        return new XPresent();
    }

    private void initFansUI(Product product) {
        initToolBar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever the container holds. Allowing state loss lets the commit go through
        // even after the activity's state has been saved.
        transaction.replace(R.id.layout_commentlist_fragment, GoodsCommentListFragment.newInstance(product.goodsId));
        transaction.commitAllowingStateLoss();
    }

    private void initToolBar() {
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        this.toolbar_title.setText("商品评价");
    }

    private void initShopUI(Product product) {
        //店铺
        String[] strings = new String[]{"评价", "文案"};
        // With the toolbar hidden, the toolbar_back click handled by backClick is the on-screen
        // way out.
        toolbar_parent.setVisibility(View.GONE);
        mViewBinding.layoutCommentlistFragment.setVisibility(View.GONE);
        mViewBinding.layoutCommentlistTab.setVisibility(View.VISIBLE);
        mViewBinding.lineBottomtab.setVisibility(View.VISIBLE);
        mViewBinding.viewPager.setVisibility(View.VISIBLE);

        // The fragments are added in the same order as the titles in strings: comments first, then
        // ShareFragment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GoodsCommentListFragment.newInstance(product.goodsId));
        fragmentList.add(ShareFragment.newInstance(product));

        XFragmentAdapter xFragmentAdapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, strings);
        mViewBinding.viewPager.setAdapter(xFragmentAdapter);
        // With the limit equal to the tab count of 2, both pages stay alive while switching tabs.
        mViewBinding.viewPager.setOffscreenPageLimit(strings.length);

        // The indicator is tied to the same pager and titles, so tapping a tab and swiping pages
        // stay in step.
        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(mViewBinding.magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(strings))
                .build()
                .fire();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Closes the screen from the toolbar_back view, whichever layout branch is shown.
     */
    @OnClick({R.id.toolbar_back})
    public void backClick() {
        this.finish();
    }

    /**
     * Launched without a request code, so no result comes back to the caller.
     */
    public static void launch(Activity activity, Product product) {
        Router.newIntent(activity)
                .to(GoodsCommentListActivity.class)
                .putSerializable(KEY_GOODSDATA, product)
                .launch();
    }
}
