/*
 * Lists sign-in reward coupons and gives each row a use-coupon button that opens a screen chosen
 * by the coupon's type. The Activity passed to the constructor is kept because both launch targets
 * start from it.
 */
package com.valdebex.android.app.mall.user.adapter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.databinding.AdapterSignRewardCouponBinding;
import com.valdebex.android.repository.model.CouponModel;

public class SignRewardCouponAdapter extends BindingRecAdapter<CouponModel, XViewHolder<AdapterSignRewardCouponBinding>> {

    private Activity activity;

    public SignRewardCouponAdapter(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_sign_reward_coupon;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterSignRewardCouponBinding> h, int position) {
        CouponModel item = data.get(position);
        h.mViewDataBinding.setItem(data.get(position));
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show its previous coupon.
        h.mViewDataBinding.executePendingBindings();

        // A new listener replaces the old one on every bind and captures this row's coupon.
        h.mViewDataBinding.tvUseCoupon.setOnClickListener(v -> {
            // Type 1 opens the main screen; any other type opens the goods list for the coupon's
            // batch id, with an empty string as the first argument.
            if (item.getType() == 1) {
                MainActivity.launch(activity);
            } else {
                CouponGoodsListActivity.launch(activity, "", item.getBatch_id());
            }
        });
    }
}
