/*
 * Shows the progress of a request to cancel an order. initData reads the order number from the
 * intent extra that launch sets and passes it to the presenter's orderCancelDetailResult request.
 * showData then renders an OrderCancelDetailResult: a copyable order number, a two-colour status
 * line, the reason, an optional failure reason and a list of progress rates. The toolbar's up
 * arrow closes the screen.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.order.adapter.RateAdapter;
import com.valdebex.android.app.mall.order.present.POrderCancelDetail;
import com.valdebex.android.databinding.ActivityOrderCancelDetailBinding;
import com.valdebex.android.repository.model.OrderCancelDetailResult;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;

public class OrderCancelDetailActivity extends BaseActivity<POrderCancelDetail, ActivityOrderCancelDetailBinding> {

    /**
     * Intent extra key used by both launch and initData, so the two must keep using this constant.
     */
    public static final String KEY_ORDERSN = "key_ordersn";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // This is null if the activity was started without launch; it is passed to the presenter
        // unchanged.
        String orderCode = getIntent().getStringExtra(KEY_ORDERSN);
        getP().orderCancelDetailResult(orderCode);
    }

    public void showData(OrderCancelDetailResult orderCancelDetailResult) {
        mViewBinding.tvOrderCancelSn.setText("订单号：" + orderCancelDetailResult.getOrder_sn());
        // Tapping copies only the raw order number, not the label prefix shown in the text.
        mViewBinding.tvOrderCancelSn.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderCancelDetailResult.getOrder_sn());
            Snack.showMessage(context, R.string.copy_success);
        });
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("申请取消进度：");
        // The blankj builder applies each setter to the segment appended most recently, so this
        // colours the label and the later call colours the status text.
        builder.setForegroundColor(ContextCompat.getColor(context,R.color.text_primary));
        builder.append(orderCancelDetailResult.getCancel_status_text());
        // Status "-1" colours the status in the accent colour and shows the fail-reason view even
        // if no fail cause is set. Any other status, including null, uses order_pro.
        if ("-1".equals( orderCancelDetailResult.getCancel_status())){
            mViewBinding.tvOrderCancelFailReason.setVisibility(View.VISIBLE);
            builder.setForegroundColor(ContextCompat.getColor(context,R.color.colorAccent));
        }
        else {
            builder.setForegroundColor(ContextCompat.getColor(context,R.color.order_pro));
        }
        mViewBinding.tvOrderCancelState.setText(builder.create());
        mViewBinding.tvOrderCancelReason.setText("退款原因：" + orderCancelDetailResult.getReason());
        // The fail cause is added only when non-empty; the view may already be visible from the
        // "-1" branch above.
        if (!TextUtils.isEmpty(orderCancelDetailResult.getFail_cause())) {
            SpannableStringUtils.Builder failBuilder = SpannableStringUtils.getBuilder("失败原因：");
            failBuilder.setForegroundColor(ContextCompat.getColor(context,R.color.text_primary));
            failBuilder.append(orderCancelDetailResult.getFail_cause());
            failBuilder.setForegroundColor(ContextCompat.getColor(context,R.color.colorAccent));
            mViewBinding.tvOrderCancelFailReason.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderCancelFailReason.setText(failBuilder.create());
        }
        // A new layout manager and adapter are created on every showData call, so a repeated call
        // replaces the list rather than appending to it.
        mViewBinding.recyclerOrderCancel.setLayoutManager(new LinearLayoutManager(context));
        RateAdapter rateAdapter = new RateAdapter(context,orderCancelDetailResult.getPosition());
        rateAdapter.setData(orderCancelDetailResult.getRate());
        mViewBinding.recyclerOrderCancel.setAdapter(rateAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_cancel_detail;
    }

    @Override
    public POrderCancelDetail newP() {
        return new POrderCancelDetail();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Puts the order code under KEY_ORDERSN, which is where initData reads it.
     */
    public static void launch(Activity activity, String orderCode) {
        Router.newIntent(activity).to(OrderCancelDetailActivity.class).putString(KEY_ORDERSN, orderCode).launch();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("申请取消进度");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
