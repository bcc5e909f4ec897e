/*
 * Shows the user's coupons in three tabs: unused, used and expired. Each tab is a MyCouponFragment
 * built for one status constant, paged by a ViewPager with an indicator. initData builds the
 * toolbar, which in turn builds the tabs with placeholder counts of zero. updateCouponNum later
 * rewrites the tab labels with the counts it is given. Click handlers open coupon binding and the
 * coupon rules web page.
 */
package com.valdebex.android.app.mall.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.coupon.fragment.MyCouponFragment;
import com.valdebex.android.app.mall.coupon.present.PMyCoupon;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityMyCouponBinding;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.repository.model.UserCouponResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity<PMyCoupon, ActivityMyCouponBinding> {

    public static final String KEY_COUPON_TYPE = "key_coupon_type";

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;

    /**
     * Same order as titles: index 0 is unused, 1 is used and 2 is expired.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created in initTab and refilled in place by updateCouponNum.
     */
    List<String> titles;

    XFragmentAdapter adapter;
    ViewPagerIndicatorManager viewPagerIndicatorManager;


    @CheckLogin
    public static void launch(Activity activity) {
        // Launched with an empty bundle and no request code, so no result comes back.
        Router.newIntent(activity)
                .to(MyCouponActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public PMyCoupon newP() {
        return new PMyCoupon();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("我的优惠券");
        toolbar_menu_right.setText("绑定优惠券");
        // Tabs are built from here, so they exist once initData has run; updateCouponNum relies on
        // this for titles and viewPagerIndicatorManager.
        initTab();
    }

    private void initTab() {
        titles = new ArrayList<>();
        titles.add("未使用（0）");
        titles.add("已使用（0）");
        titles.add("已过期（0）");

        // Clearing first keeps a repeated call from adding a second set of three fragments.
        fragmentList.clear();
        fragmentList.add(MyCouponFragment.newInstance(CouponConfig.TYPE_COUPON_NOUSE));
        fragmentList.add(MyCouponFragment.newInstance(CouponConfig.TYPE_COUPON_USED));
        fragmentList.add(MyCouponFragment.newInstance(CouponConfig.TYPE_COUPON_DEPRECATED));


        // The adapter is created only once and keeps this list object. Its three-slot title array
        // is left null, and the visible tab text goes to the indicator manager instead.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, new String[3]);
        }
        // A limit equal to the fragment count (3) keeps every tab's fragment alive while the user
        // swipes.
        mViewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mViewBinding.viewPager.setAdapter(adapter);

        viewPagerIndicatorManager = ViewPagerIndicatorManager
                .builder()
                .context(context)
                .indicator(mViewBinding.magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(titles)
                .build();
        viewPagerIndicatorManager.fire();

        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:

                        break;
                    case 1:

                        break;
                    case 2:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Needs a non-null number and must run after initTab. For example, 5 unused coupons give the
     * label 未使用(5). A copy of titles is passed to refresh, so the manager does not share the list
     * that this method clears.
     */
    public void updateCouponNum(UserCouponResults.CouponNum number) {
        titles.clear();
        titles.add("未使用(" + number.getUn_used() + ")");
        titles.add("已使用(" + number.getUsed() + ")");
        titles.add("已过期(" + number.getOverdue() + ")");
        viewPagerIndicatorManager.refresh(Lists.newArrayList(titles));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen; nothing is returned because it was not launched for a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Opens coupon binding without a request code, so this screen is not told when binding
     * finishes.
     */
    @OnClick(R.id.tv_bindcoupon)
    public void bindCouponClick() {
        BindCouponActivity.launch(context);
    }


    /**
     * Opens the coupon rules page at Api.WEB_COUPONINFO in the in-app web screen.
     */
    @OnClick(R.id.tv_coupon_rule)
    public void couponRuleClick() {
        WebActivity.launch(context, Api.WEB_COUPONINFO, "优惠券规则说明");
    }
}
