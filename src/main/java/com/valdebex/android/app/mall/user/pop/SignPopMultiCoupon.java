/*
 * Shows the popup for a sign-in that earned several coupons. The constructor hands the layout and
 * result model to BasePopupWindow and fills a count-to-Chinese-numeral table. show() then fills
 * the views from the model: the day image, a vertical coupon list, and a headline whose count word
 * comes from that table.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.mall.user.adapter.SignRewardCouponAdapter;
import com.valdebex.android.app.mall.user.bean.SignBean;
import com.valdebex.android.databinding.PopSignCouponsBinding;
import com.valdebex.android.repository.model.SignResModel;

/**
 * desc: 多张优惠劵签到成功
 * <p>
 */
public class SignPopMultiCoupon extends BasePopupWindow<PopSignCouponsBinding, SignResModel> {
    
    /**
     * Keys 1 to 10 map to a Chinese count word; 2 maps to 两 because it comes before a measure
     * word. Other counts have no entry.
     */
    public SparseArray<String> array = new SparseArray<>();

    public SignPopMultiCoupon(Activity activity, LayoutInflater inflater, SignResModel model) {
        super(activity, inflater, R.layout.pop_sign_coupons, model);
        array.put(1, "一");
        array.put(2, "两");
        array.put(3, "三");
        array.put(4, "四");
        array.put(5, "五");
        array.put(6, "六");
        array.put(7, "七");
        array.put(8, "八");
        array.put(9, "九");
        array.put(10, "十");
    }

    public static SignPopMultiCoupon newInstance(Activity activity, SignResModel model) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SignPopMultiCoupon(activity, inflater, model);
    }

    @Override
    public void show() {
        super.show();
        // SignBean picks the drawable for model.number; this popup does no mapping of its own.
        binding.ivSignDay.setImageResource(SignBean.INSTANCE.getDayImg(model.number));
        binding.getRoot().setOnClickListener(view -> dismiss());
        
        SignRewardCouponAdapter couponAdapter = new SignRewardCouponAdapter(activity);
        couponAdapter.setData(model.coupon);
        binding.couponList.setAdapter(couponAdapter);
        binding.couponList.verticalLayoutManager(activity);
        binding.couponList.horizontalDivider(android.R.color.transparent,
                R.dimen.sign_note_divider);
        // With three coupons, size() is 3 and array.get(3) gives 三, so the text becomes 恭喜获得三张优惠券.
        binding.tvSignReward.setText("恭喜获得" + array.get(model.coupon.size()) + "张优惠券");
        binding.icDismiss.setOnClickListener(v -> dismiss());
    }
}
