/*
 * Shows the result of a sign-in: the running day count for each handled type, plus gold or a list
 * of coupons depending on the model's type. The text is built with spans that colour only the
 * number part. For coupons, the list height is fixed after the first row has been laid out.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.mall.coupon.adapter.CouponSimpleAdapter;
import com.valdebex.android.databinding.PopSignBinding;
import com.valdebex.android.repository.model.SignResModel;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SignMarkPop extends BasePopupWindow<PopSignBinding, SignResModel> {

    /**
     * Maps coupon counts 1 to 10 to Chinese numerals for the coupon text; counts outside that
     * range have no entry.
     */
    public SparseArray<String> array = new SparseArray<>();

    public SignMarkPop(Activity activity, LayoutInflater inflater, SignResModel model) {
        super(activity, inflater, R.layout.pop_sign, model);
        array.put(1, "一");
        array.put(2, "二");
        array.put(3, "三");
        array.put(4, "四");
        array.put(5, "五");
        array.put(6, "六");
        array.put(7, "七");
        array.put(8, "八");
        array.put(9, "九");
        array.put(10, "十");
    }

    public static SignMarkPop newInstance(Activity activity, SignResModel model) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SignMarkPop(activity, layoutInflater, model);
    }

    @Override
    public void show() {
        super.show();

        // Only the appended "N天" part gets the accent colour, e.g. number 7 shows the prefix plain
        // and 7天 coloured.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder("已累计签到 ")
                .append(model.number + "天")
                .setForegroundColor(activity.getResources().getColor(R.color.colorAccent))
                .create();

        // Types other than NONE, MONEY and COUPON fill no text.
        switch (model.type) {
            case SignResModel.NONE:
                binding.signDay.setText(sb);
                break;
            case SignResModel.MONEY:
                binding.moneyDay.setText(sb);
                SpannableStringBuilder goldText = SpannableStringUtils.getBuilder("恭喜获得金币 ")
                        .append(model.glod + "枚")
                        .setForegroundColor(activity.getResources().getColor(R.color.colorAccent))
                        .create();
                binding.moneyValue.setText(goldText);
                break;
            case SignResModel.COUPON:
                // Coupon results rebuild the day text in colorY rather than reusing sb, matching
                // that section's colour.
                SpannableStringBuilder couponDayText = SpannableStringUtils.getBuilder("已累计签到 ")
                        .append(model.number + "天")
                        .setForegroundColor(activity.getResources().getColor(R.color.colorY))
                        .create();
                binding.couponDay.setText(couponDayText);

                // The numeral is looked up in array by coupon count, e.g. 2 coupons reads 二张.
                SpannableStringBuilder couponCountText = SpannableStringUtils.getBuilder("恭喜获得" + array.get(model.coupon.size()) + "张 ")
                        .append("优惠券")
                        .setForegroundColor(activity.getResources().getColor(R.color.colorY))
                        .create();
                binding.couponValue.setText(couponCountText);

                CouponSimpleAdapter signCouponAdapter = new CouponSimpleAdapter(activity);
                // Round-trips through JSON to turn the CouponModel entries into the adapter's
                // SignResModel.Coupon rows.
                Gson gson = new Gson();
                signCouponAdapter.setData(gson.fromJson(gson.toJson(model.coupon), new TypeToken<List<SignResModel.Coupon>>(){}.getType()));
                binding.couponList.setAdapter(signCouponAdapter);
                binding.couponList.verticalLayoutManager(activity);
                binding.couponList.horizontalDivider(android.R.color.transparent, R.dimen.order_detail_driver);
                // Posted so that it runs after the list has laid out its first child, whose height
                // stands in for every row.
                binding.couponList.post(() -> {
                    View view = binding.couponList.getChildAt(0);
                    int height = view.getHeight();
                    // Caps the visible rows at 3 with 6dp gaps, e.g. 5 coupons with 100px rows
                    // give 3*100 + 2*dp2px(6); the remaining rows stay inside that fixed height.
                    int requireNum = Math.min(model.coupon.size(), 3);
                    binding.couponList.getLayoutParams().height = height * requireNum + (requireNum - 1) * SizeUtils.dp2px(6);
                    binding.couponList.requestLayout();
                });

                break;
        }
    }
}
