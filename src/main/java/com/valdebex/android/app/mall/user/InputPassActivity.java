/*
 * Takes a 6-digit payment password in four modes chosen by the KEY_TYPE extra: set, modify,
 * validate before changing the mobile number, and validate before modifying. Keyboard input fills
 * the password view, and the confirm button sends the text through goNetActionByType to the
 * presenter. Its outcomes come back through setPassSuccess, validatePassSuccess and
 * validatePassError. A successful validation chains to another screen: AuthenticationActivity for
 * the mobile mode, or this activity again in modify mode with paybasswd as its code.
 * onActivityResult passes a RESULT_OK from those screens up to this activity's own caller.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.user.kit.PayPassUseKit;
import com.valdebex.android.app.mall.user.present.PInputPass;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityInputpassBinding;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.widget.paypass.InputListener;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class InputPassActivity extends BaseActivity<PInputPass, ActivityInputpassBinding> {

    /**
     * Intent extra keys read by initUIByType, goNetActionByType and the result callbacks.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_CODE = "key_code";
    public static final String KEY_APITYPE = "key_APITYPE";

    /**
     * Each mode value is also used as the request code by the launchers.
     */
    public static final int TYPE_SETPAYPASS = 1; //设置支付密码
    public static final int TYPE_VALIDATE_MOBILE = 2; //验证手机号
    public static final int TYPE_VALIDATE_PASS = 3; //验证支付密码
    public static final int TYPE_MODIFYPAYPASS = 4; //修改支付密码

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    //设置支付密码
    @CheckLogin
    public static void launchForSetPass(Activity activity, int type, String apitype, String code) {
        // The request code equals the type, so modify mode launches with 4, which onActivityResult
        // recognizes as TYPE_MODIFYPAYPASS.
        Router.newIntent(activity)
                .to(InputPassActivity.class)
                .data(new Bundle())
                .putInt(KEY_TYPE, type)
                .putString(KEY_APITYPE, apitype)
                .putString(KEY_CODE, code)
                .requestCode(type)
                .launch();
    }

    //验证：支付密码，手机号
    @CheckLogin
    public static void launchForValidate(Activity activity, int apiType) {
        // Only the type is stored, so KEY_APITYPE and KEY_CODE are absent; the validation modes
        // never read them.
        Router.newIntent(activity)
                .to(InputPassActivity.class)
                .data(new Bundle())
                .putInt(KEY_TYPE, apiType)
                .requestCode(apiType)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inputpass;
    }

    @Override
    public PInputPass newP() {
        return new PInputPass();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any open keyboard is hidden first; the delayed post below reopens it on the password
        // view after 300 ms.
        KeyboardUtils.hideSoftInput(this.context);
        initToolbar();
        initUIByType();

        //延迟弹出软键盘
        new Handler().postDelayed(() -> {
            KeyboardUtils.showSoftInput(mViewBinding.inputPass);
        }, 300);

        //确认
        RxView.clicks(mViewBinding.btnOk)
                .compose(RxSchedulers.ignoreParkinson())
                .subscribe(o -> goNetActionByType(mViewBinding.inputPass.getText().toString()));

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    private void initUIByType() {
        // A missing extra falls back to set mode; the onComplete listener captures this value.
        int pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        //按类型,初始页面UI
        switch (pageType) {
            case TYPE_SETPAYPASS:
                toolbar_title.setText("设置支付密码");
                mViewBinding.tvInfo.setText("请输入 6 位数字支付密码");
                break;
            case TYPE_VALIDATE_MOBILE:
                toolbar_title.setText("支付密码验证");
                mViewBinding.tvInfo.setText("输入支付密码，进行身份验证");
                break;
            case TYPE_VALIDATE_PASS:
                toolbar_title.setText("支付密码验证");
                mViewBinding.tvInfo.setText("请输入原 6 位数字支付密码");
                break;
            case TYPE_MODIFYPAYPASS:
                toolbar_title.setText("修改支付密码");
                mViewBinding.tvInfo.setText("请输入新 6 位数字支付密码");
                break;
        }

        //键盘输入监听
        mViewBinding.viewKeyboard.setKeyBoardListener(key -> {
            // Each keyboard callback replaces the input's whole text with the value it reports.
            mViewBinding.inputPass.setText(key);
        });

        //自定义密码控件，输入监听
        mViewBinding.inputPass.setInputListener(new InputListener() {
            @Override
            public void onInput(String text) {
                // Any change disables confirm until onComplete, so a partial password cannot be
                // submitted.
                mViewBinding.btnOk.setEnabled(false);
            }

            @Override
            public void onComplete(String text) {
                mViewBinding.btnOk.setEnabled(true);
                // Only the two validation modes submit on their own; set and modify wait for a tap
                // on confirm.
                if (pageType == TYPE_VALIDATE_MOBILE || pageType == TYPE_VALIDATE_PASS) {
                    KeyboardUtils.hideSoftInput(context);
                    mViewBinding.btnOk.performClick();  //模拟点击确认按钮，进行验证
                }
            }
        });

    }

    /*网络请求，按type区分*/
    private void goNetActionByType(String pass) {
        // The mode is read from the intent again on each confirm; set and modify both call setPass
        // with the apitype and code extras.
        int pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        switch (pageType) {
            case TYPE_SETPAYPASS:
                getP().setPass(pass, getIntent().getStringExtra(KEY_APITYPE), getIntent().getStringExtra(KEY_CODE));
                break;
            case TYPE_VALIDATE_MOBILE:
                getP().validatePass(pass);
                break;
            case TYPE_VALIDATE_PASS:
                getP().validatePass(pass);
                break;
            case TYPE_MODIFYPAYPASS:
                getP().setPass(pass, getIntent().getStringExtra(KEY_APITYPE), getIntent().getStringExtra(KEY_CODE));
                break;
        }
    }

    /**
     * 密码设置（第一步进行设置，第二步进行修改）成功
     */
    public void setPassSuccess(String paybasswd) {
        // Only the set and modify modes react; in other modes this does nothing.
        int pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        switch (pageType) {
            case TYPE_SETPAYPASS:
                ToastUtils.showShortToast("设置密码成功");
                // RESULT_OK is what the caller's onActivityResult expects.
                setResult(RESULT_OK);
                finish();
                break;
            case TYPE_MODIFYPAYPASS:
                ToastUtils.showShortToast("密码修改成功");
                setResult(RESULT_OK);
                finish();
                break;
        }

    }

    /**
     * 密码验证成功
     */
    public void validatePassSuccess(String paybasswd) {
        mViewBinding.inputPass.setText("");     //验证成功后 清空输入
        int pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        switch (pageType) {
            case TYPE_VALIDATE_MOBILE:
                ToastUtils.showShortToast("验证成功");
                // Hands paybasswd on with the apitype "paypwd" for the mobile change.
                AuthenticationActivity.launchForUpdateMobile(context, AuthenticationActivity.TYPE_BINDMOBILE, "paypwd", paybasswd);
                break;
            case TYPE_VALIDATE_PASS:
                ToastUtils.showShortToast("验证成功");
                // The chained modify screen uses request code 4, so its RESULT_OK reaches
                // onActivityResult here and finishes this screen too.
                launchForSetPass(context, TYPE_MODIFYPAYPASS, "paypwd", paybasswd);
                break;
        }
    }

    /**
     * 密码验证错误，显示错误提示，清空输入后可重新输入
     */
    public void validatePassError(NetErrorV2 apiErrorV2) {
        // The input is cleared before the error is shown and again when the error's click listener
        // runs, which also reopens the keyboard.
        mViewBinding.inputPass.setText("");    //验证错误后 清空输入
        mViewBinding.viewKeyboard.setKeyValue(null);
        PayPassUseKit.builder()
                .context(this)
                .build()
                .showError(apiErrorV2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.inputPass.setText("");    //验证错误后 清空输入
                        KeyboardUtils.showSoftInput(mViewBinding.inputPass);
                    }
                });
    }

    /**
     * Consumes clicks on the pass view without any action.
     */
    @OnClick(R.id.pass)
    public void passClick() {

    }

    /**
     * 显示/隐藏 密码
     */
    @OnClick(R.id.tv_toogle)
    public void toogleClick() {
        //自定义密码控件，[显示/隐藏] 文字按钮
        if (mViewBinding.inputPass.isDrawCircle()) {
            // The label names the action the next tap will take: while circles mask the text it
            // offers to hide, and the toggle at the end switches the masking.
            mViewBinding.tvToogle.setText("隐藏密码");
            mViewBinding.tvToogle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_invisible_pass), null, null, null);

        } else {
            mViewBinding.tvToogle.setText("显示密码");
            mViewBinding.tvToogle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_visible_pass), null, null, null);
        }
        mViewBinding.inputPass.toogleDrawCircle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results are not passed on.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Forwards the child's result so the original caller receives RESULT_OK from the chained
        // screen.
        setResult(resultCode, data);
        // Only results from the mobile-binding and modify screens finish this activity.
        if (requestCode == AuthenticationActivity.TYPE_BINDMOBILE || requestCode == TYPE_MODIFYPAYPASS) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items go to the superclass; home finishes the activity and returns true to
        // consume the event.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

}
