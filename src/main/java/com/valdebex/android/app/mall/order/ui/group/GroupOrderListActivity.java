/*
 * Lists the user's group-buy activities in three ViewPager tabs split by group status, each tab a
 * GroupOrderListFragment that starts with the ALL scope. When User.isShoper() is true, tapping the
 * title opens an animated scope picker. The chosen scope (all, created, joined) is pushed to every
 * tab fragment, and the pager returns to the first tab. Other users never see the picker, so their
 * tabs stay on ALL. launch sends the user to login instead when no user is stored and a current
 * activity exists. No presenter is used, since newP returns null.
 */
package com.valdebex.android.app.mall.order.ui.group;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.ActivityOrderGroupListBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 功能描述：我的拼团活动
 */
public class GroupOrderListActivity extends XActivity<XPresent, ActivityOrderGroupListBinding> {

    /**
     * Scope codes forwarded to each fragment's presenter; initTab creates every tab with ALL.
     */
    public static final int MY_JOIN = 2;
    public static final int MY_CREATE = 1;
    public static final int ALL = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.title_parent)
    View title_parent;
    @BindView(R.id.arrow_more)
    View arrow_more;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Order must match titles: success, in progress, failed.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    String[] titles = {"拼团成功", "拼团中", "拼团失败"};
    XFragmentAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initTab();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled((true));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("全部拼团");

        // For non-shop users the picker overlay is hidden and no listeners are attached, so
        // tapping the title does nothing.
        if (!User.isShoper()) {
            mViewBinding.orderTypeParent.setVisibility(View.GONE);
        } else {
            title_parent.setOnClickListener(v -> {
                mViewBinding.orderTypeParent.setVisibility(View.VISIBLE);
                // Scale and alpha are reset to 0 with the pivot at the top, so every opening
                // replays the animation, growing down from the top edge.
                mViewBinding.orderScopeParent.setScaleY(0);
                mViewBinding.orderScopeParent.setAlpha(0);
                mViewBinding.orderScopeParent.setPivotY(0);

                // A 2000 ms anticipate-overshoot scale runs alongside a separate 300 ms alpha
                // fade, so the options become opaque long before the bounce settles.
                ObjectAnimator scale = ObjectAnimator.ofFloat(mViewBinding.orderScopeParent, View.SCALE_Y, 1).setDuration(2000);
                scale.setInterpolator(new AnticipateOvershootInterpolator());
                scale.start();

                mViewBinding.orderScopeParent
                        .animate()
                        .alpha(1)
                        .setDuration(300);
            });

            // Tapping the overlay outside the options closes it.
            mViewBinding.orderTypeParent
                    .setOnClickListener(v -> mViewBinding.orderTypeParent.setVisibility(View.GONE));

            for (int i = 0; i < mViewBinding.orderScopeParent.getChildCount(); i++) {
                // Every child of orderScopeParent must be a TextView, or this cast throws
                // ClassCastException.
                final TextView view = (TextView) mViewBinding.orderScopeParent.getChildAt(i);

                view.setOnClickListener(v -> {
                    // All options are shown first and then the chosen one is hidden, so the
                    // current scope is never offered again. For example, choosing my_order hides
                    // only my_order.
                    for (int j = 0; j < mViewBinding.orderScopeParent.getChildCount(); j++) {
                        mViewBinding.orderScopeParent.getChildAt(j).setVisibility(View.VISIBLE);
                    }
                    view.setVisibility(View.GONE);
                    toolbar_title.setText(view.getText());

                    // An id outside the three cases changes no scope, but the title, the tab and
                    // the overlay are still updated.
                    switch (view.getId()) {
                        case R.id.all_order:
                            refreshType(ALL);
                            break;
                        case R.id.my_order:
                            refreshType(MY_CREATE);
                            break;

                        case R.id.other_order:
                            refreshType(MY_JOIN);
                            break;
                    }
                    // Returns to the first tab after a scope change.
                    mViewBinding.viewPager.setCurrentItem(0);
                    mViewBinding.orderTypeParent.setVisibility(View.GONE);
                });
            }

            arrow_more.setVisibility(View.VISIBLE);
        }
    }

    private void refreshType(int type) {
        for (Fragment fragment : fragmentList) {
            // The cast holds because initTab fills the list only with GroupOrderListFragment
            // instances.
            GroupOrderListFragment f = (GroupOrderListFragment) fragment;
            f.refreshType(type);
        }
    }

    private void initTab() {
        // Clearing first keeps a repeated call from adding a second set of three fragments.
        fragmentList.clear();
        fragmentList.add(GroupOrderListFragment.newInstance(ALL, GroupActivity.SUCCESS));
        fragmentList.add(GroupOrderListFragment.newInstance(ALL, GroupActivity.DOING));
        fragmentList.add(GroupOrderListFragment.newInstance(ALL, GroupActivity.FAILER));


        // A reused adapter still refers to this same list instance, which was just refilled.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(),
                    fragmentList, titles);
        }

        mViewBinding.viewPager.setAdapter(adapter);
        // The limit equals the tab count, 3, so ViewPager keeps every page alive and refreshType
        // can reach all three fragments.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);

        ViewPagerIndicatorManager
                .builder()
                .context(context)
                .indicator(magicIndicator)
                .viewPager(mViewBinding.viewPager)
                .item(titles[0])
                .item(titles[1])
                .item(titles[2])
                .build()
                .fire();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The event is not consumed here, so super also handles it after finish.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Activity activity) {
        // Not logged in: open the login screen instead
        XActivity currentContext = XActivity.currentContext;
        // Both conditions must hold to redirect. With no user but no current activity, the list
        // screen opens anyway.
        if (User.read() == null && currentContext != null) {
            LoginActivity.launch(currentContext);
            return;
        }
        Router.newIntent(activity)
                .to(GroupOrderListActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_group_list;
    }

    @Override
    public XPresent newP() {
        // No presenter is needed, since this screen only hosts the tabs.
        return null;
    }
}
