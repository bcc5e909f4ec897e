/*
 * Binds a short coupon row from a sign-in result, showing a styled price line and routing taps by
 * the coupon's type. A type of "1" opens the main screen. Any other type, or a null type, opens
 * the goods list for the coupon's batch.
 */
package com.valdebex.android.app.mall.coupon.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.databinding.AdapterCouponSimpleBinding;
import com.valdebex.android.repository.model.SignResModel;
import com.blankj.utilcode.utils.SpannableStringUtils;

public class CouponSimpleAdapter extends BindingRecAdapter<SignResModel.Coupon, XViewHolder<AdapterCouponSimpleBinding>> {

    private Activity activity;
    public CouponSimpleAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_coupon_simple;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCouponSimpleBinding> holder, int position) {
        final SignResModel.Coupon couponModel = data.get(position);
        // Builds the price with the amount enlarged 1.8 times, then the minimum-spend text at
        // normal size in the primary text colour. For example, price 5 and satisfy 50 read as the
        // price followed by the threshold of 50.
        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("￥")
                .append(couponModel.price)
                .setProportion(1.8f)
                .append("  满" + couponModel.satisfy + "可用")
                .setProportion(1.0f)
                .setForegroundColor(activity.getResources().getColor(R.color.text_primary))
                .create();
        holder.mViewDataBinding.unit.setText(stringBuilder);

        holder.mViewDataBinding.setItem(couponModel);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            // The constant is on the left, so a null type never throws and takes the goods-list
            // branch.
            if ("1".equals(couponModel.type)) {
                MainActivity.launch(activity);
            } else {
                // Passes an empty ticket number and the batch id, so the goods list is looked up
                // by batch.
                CouponGoodsListActivity.launch(activity, "", couponModel.batch_id);
            }

        });
    }

}
