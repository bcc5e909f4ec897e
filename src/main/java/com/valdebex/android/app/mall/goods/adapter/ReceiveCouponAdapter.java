/*
 * Shows claimable coupons, choosing the corner mark and the action button from canUse and the
 * coupon type. A usable coupon gets a red claim button, which reports tag R.id.tv_receive_coupon
 * to the listener. An unusable coupon of type 1 gets a grey button with no action. An unusable
 * coupon of any other type gets a yellow button that opens the goods list for the coupon's batch.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.databinding.AdapterReceiveCouponBinding;
import com.valdebex.android.repository.model.CouponModel;

/**
 * 可领取的优惠券
 */
public class ReceiveCouponAdapter extends
        BindingRecAdapter<CouponModel, XViewHolder<AdapterReceiveCouponBinding>> {

    /**
     * Kept to launch CouponGoodsListActivity from the yellow button.
     */
    private Activity activity;
    public ReceiveCouponAdapter(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_receive_coupon;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterReceiveCouponBinding> holder, final int position) {
        final CouponModel couponModel = data.get(position);
        holder.mViewDataBinding.setItem(couponModel);
        holder.mViewDataBinding.executePendingBindings();

        // The corner mark is visible exactly when the coupon cannot be used. Both branches set it,
        // so a recycled row never keeps the old state.
        if(couponModel.canUse()){
            holder.mViewDataBinding.ivCouponCorner.setVisibility(View.GONE);
        }else {
            holder.mViewDataBinding.ivCouponCorner.setVisibility(View.VISIBLE);
        }

        // Type 1 and the other types differ only when canUse is false. Usable coupons get the same
        // red claim button either way.
        if(couponModel.getType()==1){
            if(couponModel.canUse()){
                holder.mViewDataBinding.tvReceiveCoupon.setText("点击领取");
                holder.mViewDataBinding.tvReceiveCoupon.setBackgroundResource(R.drawable.shape_bg_red_circle);
                holder.mViewDataBinding.tvReceiveCoupon.setOnClickListener(view -> {
                    if (getRecItemClick() != null)
                        getRecItemClick().onItemClick(position, couponModel, R.id.tv_receive_coupon, holder);
                });
            }else{
                holder.mViewDataBinding.tvReceiveCoupon.setText("点击领取");
                holder.mViewDataBinding.tvReceiveCoupon.setBackgroundResource(R.drawable.shape_bg_dbdbdb_circle);
                // The listener is cleared so that a recycled row that earlier held a claim handler
                // no longer reacts to taps.
                holder.mViewDataBinding.tvReceiveCoupon.setOnClickListener(null);
            }

        }else {
            if(couponModel.canUse()){
                holder.mViewDataBinding.tvReceiveCoupon.setText("点击领取");
                holder.mViewDataBinding.tvReceiveCoupon.setBackgroundResource(R.drawable.shape_bg_red_circle);
                holder.mViewDataBinding.tvReceiveCoupon.setOnClickListener(view -> {
                    if (getRecItemClick() != null)
                        getRecItemClick().onItemClick(position, couponModel, R.id.tv_receive_coupon, holder);
                });
            }else{
                // This is the only case where the button opens another screen directly instead of
                // going through the item-click listener.
                holder.mViewDataBinding.tvReceiveCoupon.setText("可用商品");
                holder.mViewDataBinding.tvReceiveCoupon.setBackgroundResource(R.drawable.shape_bg_yellow_circle);
                holder.mViewDataBinding.tvReceiveCoupon.setOnClickListener(view -> {
                    // Uses the coupon's batch id, so the opened list is tied to this coupon's
                    // batch.
                    CouponGoodsListActivity.launch(activity,null,couponModel.getBatch_id());
                });
            }

        }
    }
}
