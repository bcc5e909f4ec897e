/*
 * Shows the daily sign-in result in its simpler layout: a day image for the streak count and one
 * of three reward panels, chosen by the model's type. For a coupon reward only the first coupon is
 * shown. Its use button opens either the main screen or that coupon's goods list.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.app.mall.user.bean.SignBean;
import com.valdebex.android.databinding.PopSignNormalBinding;
import com.valdebex.android.repository.model.SignResModel;

public class SignPop extends BasePopupWindow<PopSignNormalBinding, SignResModel> {

    public SignPop(Activity activity, LayoutInflater inflater, SignResModel model) {
        super(activity, inflater, R.layout.pop_sign_normal, model);
    }

    public static SignPop newInstance(Activity activity, SignResModel model) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SignPop(activity, layoutInflater, model);
    }

    @Override
    public void show() {
        super.show();
        // SignBean maps the day count to an image resource.
        binding.ivSignDay.setImageResource(SignBean.INSTANCE.getDayImg(model.number));

        switch (model.type) {
            case SignResModel.NONE:
                binding.ivSignRewardNo.setVisibility(View.VISIBLE); //未中奖
                break;
            case SignResModel.MONEY:
                binding.layoutSignRewardGold.setVisibility(View.VISIBLE);
                binding.tvSignReward.setText("恭喜获得金币");
                binding.tvSignRewardGold.setText("x " + model.glod);
                break;
            case SignResModel.COUPON:
                binding.tvSignReward.setText("恭喜获得一张优惠券");
                binding.layoutSignRewardCoupon.setVisibility(View.VISIBLE);
                binding.includeSignRewardCoupon.setItem(model.coupon.get(0));
                // An empty listener makes the panel clickable, so taps on it are consumed there
                // instead of reaching the views behind it.
                binding.popSignContent.setOnClickListener(v -> {
                });
                binding.getRoot().findViewById(R.id.tv_use_coupon).setOnClickListener(v -> {
                    // Coupon type 1 goes to the main screen; any other type opens
                    // CouponGoodsListActivity with an empty first argument and the coupon's batch
                    // id.
                    if (model.coupon.get(0).getType() == 1) {
                        MainActivity.launch(activity);
                    } else {
                        CouponGoodsListActivity.launch(
                                activity
                                , "", model.coupon.get(0).getBatch_id()
                        );
                    }
                });
                break;
        }
        // Set after the switch so that the close icon works for every type.
        binding.icDismiss.setOnClickListener(view1 -> dismiss());
    }
}
