/*
 * Hosts a five-tab pager of order lists for one scope, buyer ("buy") or seller ("sell"), which the
 * launch methods choose and initData reads back from the intent. initData first sets up the
 * toolbar, its drop-down panel of extra order lists and a guide. It then builds one
 * OrderListFragment per tab and opens the tab named in the intent. The activity holds no order
 * data itself: it forwards confirm-dialog results and returned activity results to the fragment on
 * the current page. Fragments can switch the page back through setCurrentItem.
 */
package com.valdebex.android.app.mall.order.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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
import com.valdebex.android.app.mall.order.ui.back.OrderBackListActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityOrderListBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 订单列表
 *
 */
public class OrderListActivity extends XActivity<XPresent, ActivityOrderListBinding> implements ConfirmDialog.Listener {
    /**
     * Intent extra holding the tab index to open; initTab reads it and falls back to ORDER_ALL
     * when it is absent.
     */
    private static final String CURRENT_ITEM = "currentItem";
    /**
     * Tab indices into titles and fragmentList: 0 all, 1 awaiting payment, 2 awaiting shipment, 3
     * awaiting receipt; index 4 (completed) has no constant.
     */
    public static final int ORDER_ALL = 0;
    public static final int ORDER_PAY = 1;
    public static final int ORDER_SEND = 2;
    public static final int ORDER_PACKAGE = 3;


    /**
     * One fragment per title, kept in the same order as titles; initTab refills it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter;
    /**
     * Either "buy" or "sell", taken from the intent; it is passed to every tab fragment and to the
     * search and refund-order screens.
     */
    String scope;

    String[] titles = new String[]{"全部", "待支付", "待发货", "待收货", "已完成"};

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_parent)
    View title_parent;
    @BindView(R.id.arrow_more)
    View arrow_more;


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * @param currentItem 默认tab
     */
    @CheckLogin
    public static void launch(Activity activity, int currentItem) {
        // Buyer entry point: sets scope "buy" and opens the given tab, e.g. ORDER_PAY opens the
        // awaiting-payment tab.
        Router.newIntent(activity)
                .to(OrderListActivity.class)
                .putInt(CURRENT_ITEM, currentItem)
                .putString("scope", "buy")
                .launch();
    }


    @CheckLogin
    public static void launchForSeller(Activity activity) {
        // Seller entry point: always opens the all-orders tab with scope "sell".
        Router.newIntent(activity)
                .to(OrderListActivity.class)
                .putInt(CURRENT_ITEM, ORDER_ALL)
                .putString("scope", "sell")
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public XPresent newP() {
        // No presenter here; each OrderListFragment loads its own data.
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // scope must be read before initToolbar and initTab, because both use it.
        scope = getIntent().getStringExtra("scope");
        initToolbar();
        initTab();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

        toolbar_title.setText(R.string.order_all);
        arrow_more.setVisibility(View.VISIBLE);
        // The two-step guide, pointing at the drop-down arrow and then the search field, is set up
        // only for buyers.
        if ("buy".equals(scope)) {
            Guide.builder()
                    .context(context)
                    .holoSize(-1)
                    .localKey("orderSearch")
                    .guide(Guide.GuideItem.builder()
                            .describe("新增退款订单和我的拼团查看入口  ")
                            .direction(Gravity.BOTTOM | Gravity.LEFT)
                            .targetView(arrow_more)
                            .build())
                    .guide(Guide.GuideItem.builder()
                            .describe("支持订单号、收货人及收货人手机号搜索  ")
                            .direction(Gravity.BOTTOM | Gravity.LEFT)
                            .targetView(mViewBinding.sPlace)
                            .build())
                    .build()
                    .init();
        }
        // Tapping the title shows an overlay. The panel inside it grows down from its top edge
        // (pivot 0) from zero height to full height over 2 s with an overshoot, while fading in
        // over 300 ms.
        title_parent.setOnClickListener(v -> {
            mViewBinding.orderTypeParent.setVisibility(View.VISIBLE);
            mViewBinding.orderScopeParent.setScaleY(0f);
            mViewBinding.orderScopeParent.setAlpha(0f);
            mViewBinding.orderScopeParent.setPivotY(0f);
            ObjectAnimator scale = ObjectAnimator.ofFloat(mViewBinding.orderScopeParent, View.SCALE_Y, 1f).setDuration(2000L);
            scale.setInterpolator(new AnticipateOvershootInterpolator());
            scale.start();
            mViewBinding.orderScopeParent.animate().alpha(1f).setDuration(300L);

        });
        // Tapping the overlay hides it again; each menu entry below also hides it after launching
        // its screen.
        mViewBinding.orderTypeParent.setOnClickListener(v -> mViewBinding.orderTypeParent.setVisibility(View.GONE));
        mViewBinding.groupOrder.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "6000", "我的拼团");
            GroupOrderListActivity.launch(context);
            mViewBinding.orderTypeParent.setVisibility(View.GONE);
        });
        mViewBinding.backOrder.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "6000", "退款订单");
            OrderBackListActivity.launch(context, scope);
            mViewBinding.orderTypeParent.setVisibility(View.GONE);
        });
        mViewBinding.groupOrder.setVisibility("buy".endsWith(scope) ? View.VISIBLE : View.GONE);
    }

    private void initTab() {
        // Cleared first so that a repeated call does not append a second set of five pages. Status
        // "" means all orders, and "0" to "3" select the other four tabs in title order.
        fragmentList.clear();
        fragmentList.add(OrderListFragment.newInstance("", scope));
        fragmentList.add(OrderListFragment.newInstance("0", scope));
        fragmentList.add(OrderListFragment.newInstance("1", scope));
        fragmentList.add(OrderListFragment.newInstance("2", scope));
        fragmentList.add(OrderListFragment.newInstance("3", scope));


        // The adapter is created once and reused on any later call.
        if (adapter == null){
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // A limit of titles.length (5) keeps every tab alive, so switching tabs does not rebuild
        // their lists.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);

        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(titles))
                .build()
                .fire();


        Intent intent = getIntent();
        // Opens the tab requested at launch; without the extra this is tab 0.
        mViewBinding.viewPager.setCurrentItem(intent.getIntExtra(CURRENT_ITEM, ORDER_ALL));
    }

    /**
     * Lets a tab fragment jump to another page, e.g. index 4 after a comment.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewBinding.viewPager.setCurrentItem(item, smoothScroll);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_search:
                EventStatisticsKit.onEvent(context, "6000", "搜索");
                SearchOrderActivity.launch(this, scope);
                break;
        }
        // Items handled above still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_search;
    }

    /**
     * Opens the buyer's all-orders tab.
     */
    public static void launch(Activity activity) {
        launch(activity, ORDER_ALL);
    }

    @Override
    public void positive(int requesCode) {
        // Hands the dialog result to the fragment on the page now showing, if that fragment
        // listens for dialog results; the request code is passed through unchanged.
        Fragment fragment = (Fragment) adapter.instantiateItem(mViewBinding.viewPager, mViewBinding.viewPager.getCurrentItem());
        if (fragment instanceof ConfirmDialog.Listener) {
            ((ConfirmDialog.Listener) fragment).positive(requesCode);
        }
    }

    @Override
    public void negative() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 100 makes the current page's fragment clear the comment
        // flag of the order last opened from it. The cast relies on every page being an
        // OrderListFragment, which initTab ensures.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ((OrderListFragment) adapter.instantiateItem(mViewBinding.viewPager, mViewBinding.viewPager.getCurrentItem())).refreshCommentState();
            }
        }

    }
}
