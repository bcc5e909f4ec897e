/*
 * Runs one SMS-verification screen that serves four flows, chosen by KEY_TYPE: setting or
 * resetting the pay password, checking the current mobile before changing it, and binding a new
 * mobile. Sending a code goes through the presenter, which can ask for an image code via
 * inputImgCode; the CodeFragment then calls validateCode back with that code. A 60-second
 * CountDownTimer keeps the send button disabled after a successful send. On success
 * validateCodeSuccess launches the next step, and onActivityResult passes OK results back to the
 * caller so the whole chain closes.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.fragment.CodeFragment;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.user.present.PAuthentication;
import com.valdebex.android.databinding.ActivityAuthenticationBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;

public class AuthenticationActivity extends BaseActivity<PAuthentication, ActivityAuthenticationBinding> implements CodeFragment.Listener {

    /**
     * Every KEY_TYPE read falls back to TYPE_SETPAYPASS when the extra is missing.
     */
    public static final String KEY_TYPE = "key_type";
    public static final int TYPE_SETPAYPASS = 101;
    public static final int TYPE_FORGETPAYPASS = 102;
    public static final int TYPE_MODIFYMOBILE = 103;
    public static final int TYPE_BINDMOBILE = 104;
    /**
     * KEY_APITYPE and KEY_CODE carry the earlier step's code type and SMS code into bind mode,
     * where bindMobile sends them along.
     */
    public static final String KEY_APITYPE = "key_APITYPE";
    public static final String KEY_CODE = "key_code";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    CountDownTimer timer;
    CodeFragment fragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initUIByType();
        // Ticks once per second for 60000 ms. millisUntilFinished 59400 shows as "59s" because of
        // integer division.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvCodeSend.setText(millisUntilFinished / 1000 + "s 重新发送");

            }

            @Override
            public void onFinish() {
                mViewBinding.tvCodeSend.setEnabled(true);
                mViewBinding.tvCodeSend.setText("发送验证码");
            }
        };
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    /**
     * The three flows for an existing account fill in the stored mobile and lock it, so codes only
     * go to that number. Bind mode leaves the field editable for the new number. A type matching
     * no case changes nothing.
     */
    private void initUIByType() {
        int type = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        switch (type) {
            case TYPE_SETPAYPASS:
            case TYPE_FORGETPAYPASS:
                toolbar_title.setText("手机号验证");
                mViewBinding.tvMobile.setText("手机号");
                mViewBinding.editMobole.setText(User.read().mobile);
                mViewBinding.editMobole.setFocusable(false);
                break;
            case TYPE_MODIFYMOBILE:
                toolbar_title.setText("手机号验证");
                mViewBinding.editMobole.setText(User.read().mobile);
                mViewBinding.editMobole.setFocusable(false);
                break;
            case TYPE_BINDMOBILE:
                toolbar_title.setText("绑定手机号");
                mViewBinding.tvMobile.setText("新手机号");
                break;
        }
    }

    /**
     * Bind mode submits the new mobile together with the earlier code; every other mode only
     * validates the entered SMS code.
     */
    @OnClick(R.id.btn_ok)
    public void okClick() {

        String smsCode = mViewBinding.editCode.getText().toString();
        String mobile = mViewBinding.editMobole.getText().toString();
        if (EmptyUtils.isEmpty(mobile)) {
            Snack.showMessage(this, "请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(smsCode)) {
            Snack.showMessage(this, "请输入短信验证码");
            return;
        }

        if (getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS) == TYPE_BINDMOBILE) {
            getP().bindMobile(mobile, smsCode, getIntent().getStringExtra(KEY_APITYPE), getIntent().getStringExtra(KEY_CODE));
        } else {
            getP().validateCode(mobile, smsCode);
        }
    }

    /**
     * Clears the code field so a returning user cannot resubmit it. The modify-mobile flow starts
     * a second instance of this screen in bind mode, passing the validated code as KEY_CODE.
     */
    public void validateCodeSuccess(String smsCode) {
        mViewBinding.editCode.setText("");
        int pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_SETPAYPASS);
        switch (pageType) {
            case TYPE_SETPAYPASS:
                ToastUtils.showShortToast("验证成功");
                InputPassActivity.launchForSetPass(context, InputPassActivity.TYPE_SETPAYPASS, "smscode", smsCode);
                break;
            case TYPE_FORGETPAYPASS:
                ToastUtils.showShortToast("验证成功");
                InputPassActivity.launchForSetPass(context, InputPassActivity.TYPE_MODIFYPAYPASS, "smscode", smsCode);
                break;
            case TYPE_MODIFYMOBILE:
                ToastUtils.showShortToast("验证成功");
                AuthenticationActivity.launchForUpdateMobile(context, TYPE_BINDMOBILE, "smscode", smsCode);
                break;
            case TYPE_BINDMOBILE:
                ToastUtils.showShortToast("更换手机号成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * A first send carries no image code; validateCode is shared with the CodeFragment callback.
     */
    @OnClick(R.id.tv_code_send)
    public void sendSms() {
        String mobile = mViewBinding.editMobole.getText().toString();
        if (EmptyUtils.isEmpty(mobile)) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        this.validateCode(null);
    }

    /**
     * Disables the send button before the request so it cannot be pressed twice. The button is
     * enabled again by the timer's finish, by a send error, or when an image code is needed.
     */
    @Override
    public void validateCode(String validatecode) {
        if (fragment != null) {
            fragment.dismiss();
        }
        mViewBinding.tvCodeSend.setEnabled(false);
        String mobile = mViewBinding.editMobole.getText().toString();
        getP().sendSmsCode(mobile, validatecode);
    }

    /**
     * The countdown starts only after the server accepts the send.
     */
    public void sendSuccess(String message) {
        Snack.showMessage(this, message);
        if (fragment != null) {
            fragment.dismiss();
        }
        timer.start();
    }

    public void showSendSmsError(NetError error) {
        mViewBinding.tvCodeSend.setEnabled(true);
        getContentLayout().showContent();
    }

    /**
     * Created lazily and kept, so the state set by setLastSuccessDate stays on the same popup.
     */
    VoiceCodePop voiceCodePop;

    @OnClick(R.id.tv_sendvoice)
    public void sendVoiceSms() {
        String mobile = mViewBinding.editMobole.getText().toString();
        if (EmptyUtils.isEmpty(mobile)) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        if (voiceCodePop == null) {
            // The mobile is read when the popup's callback fires, not when the popup is built.
            voiceCodePop = VoiceCodePop.newInstance(this, unused -> {
                getP().sendVoiceCode(mViewBinding.editMobole.getText().toString());
            });
        }
        voiceCodePop.show();
    }

    public void sendVoiceSuccess() {
        if (voiceCodePop != null) {
            voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
        }
    }

    /**
     * Re-enables sending so the user can retry, then shows the image-code dialog. Its callback
     * leads back into validateCode with the entered code.
     */
    public void inputImgCode() {
        mViewBinding.tvCodeSend.setEnabled(true);
        fragment = new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }

    /**
     * The type also serves as the request code, which lets onActivityResult in the launching
     * screen tell the flows apart.
     */
    public static void launchForValidate(Activity activity, int validatetype) {
        Router.newIntent(activity)
                .to(AuthenticationActivity.class)
                .putInt(KEY_TYPE, validatetype)
                .requestCode(validatetype)
                .launch();
    }

    public static void launchForUpdateMobile(Activity activity, int validatetype, String apitype, String code) {
        Router.newIntent(activity)
                .to(AuthenticationActivity.class)
                .putInt(KEY_TYPE, validatetype)
                .putString(KEY_APITYPE, apitype)
                .putString(KEY_CODE, code)
                .requestCode(validatetype)
                .launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. An OK result is passed on to this screen's caller. The
        // screen closes only for the three listed request codes: for example, when the bind-mode
        // screen (request code 104, launched from modify mode) returns OK, the modify screen
        // finishes too.
        if (resultCode != Activity.RESULT_OK) return;
        setResult(resultCode, data);
        if (requestCode == InputPassActivity.TYPE_SETPAYPASS ||
                requestCode == InputPassActivity.TYPE_MODIFYPAYPASS ||
                requestCode == AuthenticationActivity.TYPE_BINDMOBILE) finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches the views after they are torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public PAuthentication newP() {
        return new PAuthentication();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
