/*
 * Shows the details of one order's after-sales request. initData asks the presenter for the record
 * by order number, and showData fills every view from the returned SaleServiceDetailResult. The
 * status string drives the layout: "-1" colours the state with the accent colour, while any other
 * status shows the progress section in another colour. A result block with the reject text appears
 * only when that text is non-empty and the status is "-1" or "3".
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.ui.ShareDetailActivity;
import com.valdebex.android.app.mall.order.adapter.RateAdapter;
import com.valdebex.android.app.mall.order.adapter.SaleServiceImageAdapter;
import com.valdebex.android.app.mall.order.present.PSaleServiceDetail;
import com.valdebex.android.databinding.ActivitySaleServiceDetailBinding;
import com.valdebex.android.repository.model.SaleServiceDetailResult;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;

public class SaleServiceDetailActivity extends BaseActivity<PSaleServiceDetail, ActivitySaleServiceDetailBinding> {

    public final static String KEY_ORDERSN = "key_ordersn";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The order number comes from the extra written by launch; the record is displayed by
        // showData.
        getP().getOrderServiceDetail(getIntent().getStringExtra(KEY_ORDERSN));
    }

    public void showData(SaleServiceDetailResult result) {
        mViewBinding.tvSaleDetailSn.setText("服务单号：" + result.getGd_sn());
        mViewBinding.tvSaleDetailState.setText(result.getGd_status_text());
        // Status "-1" leaves the progress section as the layout defines it; every other status
        // makes it visible. The progress list is filled in both cases.
        if ("-1".equals(result.getGd_status()))
            mViewBinding.tvSaleDetailState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        else {
            mViewBinding.layoutSaleDetailRate.setVisibility(View.VISIBLE);
            mViewBinding.tvSaleDetailState.setTextColor(ContextCompat.getColor(context, R.color.order_pro));
        }
        mViewBinding.recyclerSaleDetailRate.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives both the result's position value and its rate entries.
        RateAdapter rateAdapter = new RateAdapter(context, result.getPosition());
        rateAdapter.setData(result.getRate());
        mViewBinding.recyclerSaleDetailRate.setAdapter(rateAdapter);
        mViewBinding.tvSaleDetailReason.setText("售后原因：" + result.getReason());
        // With no pictures, both the image section and its divider line are hidden.
        if (EmptyUtils.isEmpty(result.getPics())) {
            mViewBinding.layoutSaleDetailImage.setVisibility(View.GONE);
            mViewBinding.lineSaleDetailImage.setVisibility(View.GONE);
        } else {
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            mViewBinding.recyclerSaleDetailImage.setLayoutManager(manager);
            // The grid shows getImgUriList, but a tap passes getImgList with the same position, so
            // both lists must stay in the same order.
            SaleServiceImageAdapter saleServiceImageAdapter = new SaleServiceImageAdapter(context, result.getImgUriList());
            saleServiceImageAdapter.setRecItemClick(new RecyclerItemCallback() {
                @Override
                public void onItemClick(int position, Object model, int tag, Object holder) {
                    ShareDetailActivity.launch(context, result.getImgList(), position);
                }
            });
            mViewBinding.recyclerSaleDetailImage.setAdapter(saleServiceImageAdapter);
        }
        mViewBinding.tvSaleDetailPhone.setText("手机号：" + result.getPhone());
        mViewBinding.tvSaleDetailDesc.setText(result.getDesc());
        // Without reject text, the result block keeps its layout state and the method ends here.
        if (Strings.isNullOrEmpty(result.getReject()))
            return;
        else {
            // Status "-1" titles the block as a rejection reason. Status "3" titles it as a
            // processing result and hides the time line. Other statuses leave the block's
            // visibility unchanged but still set its texts.
            if ("-1".equals(result.getGd_status())) {
                mViewBinding.layoutSaleDetailResult.setVisibility(View.VISIBLE);
                mViewBinding.tvSaleDetailResultTitle.setText("驳回原因：");
            } else if ("3".equals(result.getGd_status())) {
                mViewBinding.layoutSaleDetailResult.setVisibility(View.VISIBLE);
                mViewBinding.tvSaleDetailResultTime.setVisibility(View.GONE);
                mViewBinding.tvSaleDetailResultTitle.setText("处理结果：");
            }
            mViewBinding.tvSaleDetailResult.setText(result.getReject());
            mViewBinding.tvSaleDetailResultTime.setText("处理时间：" + result.getReject_time());
        }

    }

    /**
     * Starts the screen without a request code, so no result comes back.
     */
    public static void launch(Activity activity, String orderCode) {
        Router.newIntent(activity).to(SaleServiceDetailActivity.class).putString(KEY_ORDERSN, orderCode).launch();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("售后申请详情");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_service_detail;
    }

    @Override
    public PSaleServiceDetail newP() {
        return new PSaleServiceDetail();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.view_loading_transparent;
    }
}
