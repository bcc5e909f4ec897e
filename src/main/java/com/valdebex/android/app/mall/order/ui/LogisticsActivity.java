/*
 * Tracks one delivery package: its goods thumbnails, the order summary and a list of logistics
 * events. launch passes an order code, a logistics code and a position as extras. initData turns
 * off pull-to-refresh, binds the position, shows loading and asks the presenter for data by
 * logistics code. The presenter then fills the screen through showOrder, showGoodsPics and
 * showLogistics. An empty event list or any network error shows the empty state.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.order.adapter.LogisticsAdapter;
import com.valdebex.android.app.mall.order.present.PLogistics;
import com.valdebex.android.databinding.ActivityLogisticsBinding;
import com.valdebex.android.databinding.AdapterLogisGoodspicBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.OrderLogisticsResults;
import com.valdebex.android.widget.recyclerView.ItemEROffsetDecoration;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity<PLogistics, ActivityLogisticsBinding> {

    /**
     * This key is public so other screens can use it to pass the order code, as the delivery
     * detail screen does for its package list.
     */
    public final static String ORDER_CODE = "orderCode";
    public final static String LOGIS_CODE = "logisCode";
    public final static String POSITION = "position";

    String orderCode;
    String logisCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    PageLoader pageLoader;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Refresh is turned off on both the inner recycler and the state layout, so the refresh
        // callback given to the PageLoader is not started by a pull.
        mViewBinding.contentLayout.getRecyclerView().setRefreshEnabled(false);
        mViewBinding.contentLayout.refreshEnabled(false);
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        logisCode = getIntent().getStringExtra(LOGIS_CODE);
        // Binds the package position, defaulting to 0 when the extra is missing.
        mViewBinding.setPosition(getIntent().getIntExtra(POSITION, 0));
        loading();
        getP().getData(logisCode);
    }

    public void showGoodsPics(ArrayList<String> goodsList, int goodsNum) {
        PicAdapter adapter = new PicAdapter(context);
        adapter.addData(goodsList);
        // The count shown comes from goodsNum, not from the size of goodsList, so the two can
        // differ.
        mViewBinding.title.setRightContent("共" + goodsNum + "件商品", getResources().getColor(R.color.text_four));
        // Items in the horizontal thumbnail strip are spaced 12 dp apart, converted to pixels for
        // the screen density.
        mViewBinding.packPics.addItemDecoration(new ItemEROffsetDecoration(SizeUtils.dp2px(12f)));
        mViewBinding.packPics.setAdapter(adapter);
        mViewBinding.packPics.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("物流跟踪");
    }

    public void showOrder(OrderLogisticsResults.Item result) {
        mViewBinding.setOrder(result);
    }

    public void showLogistics(List<OrderLogisticsResults.Logis> data) {
        // A null or empty list shows the empty state and builds no PageLoader.
        if (EmptyUtils.isEmpty(data)) {
            mViewBinding.contentLayout.showEmpty();
            return;
        }
        // A new PageLoader is built on each call, and its refresh callback reloads by the same
        // logistics code.
        pageLoader = PageLoader.builder().contentLayout(mViewBinding.contentLayout)
                .divider(false)
                .adapter(new LogisticsAdapter(this))
                .refresh(() -> getP().getData(logisCode))
                .context(this)
                .build();
        pageLoader.init();
        // The whole event list goes to the loader in one call, with both page arguments set to 1.
        pageLoader.showData(1, 1, data);
    }

    public static void launch(Activity activity, String orderCode, String logisCode, int position) {
        Router.newIntent(activity)
                .to(LogisticsActivity.class)
                .putString(ORDER_CODE, orderCode)
                .putString(LOGIS_CODE, logisCode)
                .putInt(LogisticsActivity.POSITION, position)
                .launch();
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
        return R.layout.activity_logistics;
    }

    @Override
    public PLogistics newP() {
        return new PLogistics();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void showError(NetError netError) {
        mViewBinding.contentLayout.showEmpty();
    }

    /**
     * A static nested class, so it holds no reference to the activity; each row binds one image
     * URL string from the inherited data list.
     */
    private static class PicAdapter extends BindingRecAdapter<String, XViewHolder<AdapterLogisGoodspicBinding>> {

        public PicAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(XViewHolder<AdapterLogisGoodspicBinding> holder, int position) {
            holder.mViewDataBinding.setUrl(data.get(position));
        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_logis_goodspic;
        }
    }
}
