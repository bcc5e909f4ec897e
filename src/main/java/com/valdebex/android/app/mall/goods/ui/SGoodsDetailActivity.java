/*
 * Shows the detail page of one goods item whose id arrives as an intent extra: an image banner,
 * title, price, property table, HTML description and a buy button. initData sets up the toolbar
 * and the buy button, shows the loading state and asks the presenter for the data by id. showData
 * then fills the views from a loaded result. A scroll listener switches the toolbar between a
 * transparent look with a black arrow and a filled look with a white arrow and title, tracked by
 * isHideTop. A bus subscription closes the page once an order is created.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintSet;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.adapter.SheetAdapter;
import com.valdebex.android.app.mall.goods.adapter.holder.DetailHolderView;
import com.valdebex.android.app.mall.goods.present.PSGoodsDetail;
import com.valdebex.android.app.mall.order.ui.SCheckoutActivity;
import com.valdebex.android.databinding.ActivitySgoodsDetailBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SGoodsDetailActivity extends BaseActivity<PSGoodsDetail, ActivitySgoodsDetailBinding> {

    private static final String ID = "id";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bg)
    View toolbar_bg;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    /**
     * Kept so that plantForOrderSuc can dispose of an earlier subscription before it makes a new
     * one.
     */
    private Disposable orderFinishDisposable;
    private GoodsDetailResults.Goods goods;

    String id;
    /**
     * True while the toolbar is in its transparent state. The scroll listener flips it only when
     * the scroll position crosses the 100 dp threshold, so the restyling and fade-in run once per
     * crossing instead of on every scroll event.
     */
    boolean isHideTop = true;
    /**
     * Set by the first loadUrl call, so the HTML description is loaded into the WebView only once
     * even if showData runs again.
     */
    boolean isLoadUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        EventStatisticsKit.onEvent(context, "7000", "查看开店礼包详情");
        id = getIntent().getStringExtra(ID);
        initToolbar();
        initBuyBtn();
        // Starts in the transparent state, matching the initial true value of isHideTop.
        changeTrans();
        mViewBinding.rootNv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // For example, scrolling from 80 dp to 120 dp restyles the toolbar once. Further
            // scrolling down returns early until the position drops back to 100 dp or less.
            if(scrollY > SizeUtils.dp2px(100)) {
                if(!isHideTop)return;
                isHideTop = false;
                mViewBinding.goodsToolbarParent.setBackgroundColor(getToolbarBgColor());
                toolbar_bg.setVisibility(View.VISIBLE);
                // Resetting alpha to 0 before animating to 1 makes the new style fade in over one
                // second.
                mViewBinding.goodsToolbarParent.setAlpha(0f);
                mViewBinding.goodsToolbarParent.animate().alpha(1f).setDuration(1000).start();
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
                toolbar_title.setText("商品详情");
            } else {
                if(isHideTop)return;
                isHideTop = true;
                changeTrans();
                mViewBinding.goodsToolbarParent.setAlpha(0f);
                mViewBinding.goodsToolbarParent.animate().alpha(1f).setDuration(1000).start();
            }
        });
        loading();
        getP().getData(id);
        plantForOrderSuc();
    }

    private void initBuyBtn() {
        User user = User.read();
        // Only a user who is an agent and not a temporary agent gets the grey "already bought"
        // button, and that branch attaches no click listener. Every other user, including a null
        // one, gets a button that opens checkout for this id.
        if(user != null && user.isAgent()&& !user.isTmpAgent()){
            mViewBinding.buyBtn.setBackgroundColor(Color.parseColor("#bbbbbb"));
            mViewBinding.buyBtn.setText("已经购买过");
            mViewBinding.buyBtn.getPaint().setFakeBoldText(true);
        } else
            mViewBinding.buyBtn.setOnClickListener(v -> SCheckoutActivity.launch(context, id));
    }

    private void plantForOrderSuc() {
        if (orderFinishDisposable != null) orderFinishDisposable.dispose();
        // bindUntilEvent ends the subscription at DESTROY. Until then, any CreateOrderEvent posted
        // on the bus finishes this page.
        orderFinishDisposable = BusProvider.getBus().toObservable(CreateOrderEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(e -> finish());
    }

    /**
     * 降透明度
     */
    private void changeTrans() {
        toolbar_title.setText("");
        toolbar_bg.setVisibility(View.GONE);
        mViewBinding.goodsToolbarParent.setBackgroundColor(Color.TRANSPARENT);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_title.setText("");
    }

    private void showBanner(List<String> pics) {
        mViewBinding.cursor.setVisibility(View.VISIBLE);
        // The counter starts at the first page, and onPageSelected rewrites it with the 1-based
        // position. With 4 pictures, page index 2 shows "3/4".
        mViewBinding.cursor.setText("1/" + pics.size());
        ConvenientBanner banner = mViewBinding.list;
        ConstraintSet set = new ConstraintSet();
        set.clone(mViewBinding.viewHead);
        // Setting the banner height to the screen width makes the banner a square as wide as the
        // screen.
        set.constrainHeight(R.id.list, ScreenUtils.getScreenWidth());
        set.applyTo(mViewBinding.viewHead);
        banner.setPages(DetailHolderView::new, pics);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewBinding.cursor.setText((position + 1) + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void launch(Activity activity, String goodsId) {
        Router.newIntent(activity).to(SGoodsDetailActivity.class).putString(ID, goodsId).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sgoods_detail;
    }

    @Override
    public PSGoodsDetail newP() {
        return new PSGoodsDetail(id);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public void showData(GoodsDetailResults.Result data) {
        goods = data.goods;
        showBanner(data.pics);
        mViewBinding.goodsTitle.setText(goods.title);
        Money money = new Money(goods.marketprice);
        mViewBinding.goodsSalePrice.setText("￥" + money.getNzPrice());
        initProperties(data.properties);
        loadUrl();
    }

    private void initProperties(List<GoodsDetailResults.Property> properties) {
        mViewBinding.goodsProperties.setLayoutManager(new LinearLayoutManager(this));
        SheetAdapter adapter = new SheetAdapter(properties, this);
        mViewBinding.goodsProperties.setAdapter(adapter);
    }

    private void loadUrl() {
        mViewBinding.webView.setFocusable(false);
        WebSettings webSettings = mViewBinding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // The WebView settings are applied on every call, but the content load returns early after
        // the first one.
        if (isLoadUrl) return;
        isLoadUrl = true;
        // With a null base URL, loadDataWithBaseURL renders goods.content as inline HTML decoded
        // as UTF-8.
        mViewBinding.webView.loadDataWithBaseURL(null, goods.content, "text/html", "UTF-8", null);
    }

    @Override
    public void setStatusBar() {
        setStatusBarColor(getResources().getColor(R.color.status_color), 0);
        setTransparentStatusBarFromColor(true);
    }

}
