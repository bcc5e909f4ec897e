/*
 * Lets the user bind a coupon by entering its number and password, with the presenter making the
 * request. launch opens the screen with a request code, so the caller learns of success through
 * RESULT_OK set in bindSuccess. Leaving by the home button finishes without setting a result,
 * which the caller receives as Activity.RESULT_CANCELED.
 */
package com.valdebex.android.app.mall.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.coupon.present.PBindCoupon;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityBindcouponBinding;
import com.blankj.utilcode.utils.ToastUtils;

public class BindCouponActivity extends BaseActivity<PBindCoupon, ActivityBindcouponBinding> {

    /**
     * Request code the caller checks in onActivityResult to spot a finished binding.
     */
    public final static int REQUESTCODE_BINDCOUPN = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(BindCouponActivity.class)
                .data(new Bundle())
                .requestCode(REQUESTCODE_BINDCOUPN)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("绑定优惠券");
    }

    @OnClick(R.id.button_bindcoupon)
    public void bindClick() {
        String couponNo = mViewBinding.editBindcouponNumber.getText().toString();
        String couponPwd = mViewBinding.editBindcouponPass.getText().toString();
        if (TextUtils.isEmpty(couponNo)) {
            ToastUtils.showShortToast("请输入卡号");
        } else if (TextUtils.isEmpty(couponPwd)) {
            ToastUtils.showShortToast("请输入卡密码");
        } else {
            getP().bindCoupon(couponNo, couponPwd);
        }
    }

    /**
     * Called once binding succeeds; RESULT_OK tells the launching screen to update its coupons.
     */
    public void bindSuccess() {
        ToastUtils.showShortToast("绑定成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindcoupon;
    }

    @Override
    public PBindCoupon newP() {
        return new PBindCoupon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes without a result, unlike bindSuccess.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
