/*
 * Binds a phone number to an account authorized through WeChat, using the openid and access token
 * read from a sticky WxResults event. The send button calls validateCode(null), and the presenter
 * then calls sendSuccess to start a 60-second countdown or inputImgCode to ask for an image code.
 * That code re-enters validateCode through CodeFragment. bindMobile checks the inputs, shows
 * loading and submits. bindSuccess finishes with RESULT_OK, and bindError shows an alert.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.present.PBindMobile;
import com.valdebex.android.app.ui.fragment.CodeFragment;
import com.valdebex.android.app.ui.pop.VoiceCodePop;
import com.valdebex.android.databinding.ActivityBindmobileBinding;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.AlertDialog;
import com.blankj.utilcode.utils.EmptyUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BindMobileActivity extends BaseActivity<PBindMobile, ActivityBindmobileBinding> implements CodeFragment.Listener {

    /**
     * Counts from 60000 ms in 1000 ms ticks, so 59500 ms left shows 59 seconds; the button becomes
     * clickable again only in onFinish.
     */
    CountDownTimer timer;
    CodeFragment fragment;

    /**
     * These stay null until a WxResults event is delivered, and bind sends whatever they hold.
     */
    private String openId;
    private String accessToken;

    /**
     * Created once and reused, so the last success time set by sendVoiceSuccess stays on the same
     * popup.
     */
    VoiceCodePop voiceCodePop;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindmobile;
    }

    @Override
    public PBindMobile newP() {
        return new PBindMobile();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        //倒计时获取验证码
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.smsSend.setText("等待(" + millisUntilFinished / 1000 + ")秒");
            }

            @Override
            public void onFinish() {
                mViewBinding.smsSend.setClickable(true);
                mViewBinding.smsSend.setText(R.string.send_sms);
            }
        };
        // The sticky stream also delivers a WxResults posted before this activity subscribed; it
        // is disposed at DESTROY.
        BusProvider.getBus().toStickyObservable(WxResults.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    //微信授权成功返回数据
                    openId = result.getOpenid();
                    accessToken = result.getAccess_token();
                });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    @OnClick(R.id.sms_send)
    public void sendSms() {
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
        } else {
            // A null code makes the first request without an image code.
            validateCode(null);
        }
    }

    @OnClick(R.id.sms_send_voice)
    public void sendVoiceSms(){
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
        } else {
            if(voiceCodePop==null){
                // The lambda reads the phone field when the popup's action runs, not when the
                // popup is created.
                voiceCodePop = VoiceCodePop.newInstance(this,v-> getP().sendVoiceCode(mViewBinding.phone.getText().toString()));
            }
            voiceCodePop.show();
        }
    }

    public void sendVoiceSuccess(){
        if(voiceCodePop!=null){
            voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
        }
    }

    @Override
    public void validateCode(String code) {
        if (fragment != null) {
            fragment.dismiss();
        }
        mViewBinding.smsSend.setClickable(false);
        getP().sendSmsCode(mViewBinding.phone.getText().toString(), code);
    }

    public void sendSuccess(String message) {
        Snack.showMessage(this, message);
        if (fragment != null) {
            fragment.dismiss();
        }
        // The button stays disabled while counting; onFinish restores it.
        timer.start();
    }

    public void inputImgCode() {
        // The server wants an image code, so the button is re-enabled and the captcha dialog,
        // tagged with the image code API path, sends its input back through validateCode.
        mViewBinding.smsSend.setClickable(true);
        fragment = new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }

    @OnClick(R.id.bind_mobile)
    public void bindMobile() {
        String phone = mViewBinding.phone.getText().toString();
        if (EmptyUtils.isEmpty(phone)) {
            Snack.showMessage(this, "请输入手机号");
        } else if (!isPhoneValid(phone)) {
            Snack.showMessage(this, "请输入正确的手机号");
        } else {
            String smsCode = mViewBinding.smsCode.getText().toString();
            if (EmptyUtils.isEmpty(smsCode)) {
                Snack.showMessage(this, "请输入短信验证码");
            } else {
                // Loading is shown before the asynchronous bind request.
                mViewBinding.contentLayout.showLoading();
                getP().bind(openId, accessToken, mViewBinding.phone.getText().toString(), smsCode);
            }
        }
    }

    public void bindSuccess(User model) {
        setResult(RESULT_OK);
        finish();

    }

    public void bindError(NetError apiException) {
        AlertDialog alertDialog = AlertDialog.newInstance(apiException.getMessage());
        alertDialog.show(getSupportFragmentManager(), AlertDialog.TAG);
    }

    public void showSendSmsError(NetError error) {
        // Re-enables the send button after a failed request and leaves the loading state.
        mViewBinding.smsSend.setClickable(true);
        getContentLayout().showContent();
    }

    private boolean isPhoneValid(String email) {
        return email.length() == 11;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the screen, then still returns the superclass result for the item.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onDestroy() {
        //销毁界面是倒计时停止
        if (timer != null) {
            // Stops ticking so onTick no longer writes to views after the activity is destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }

    public static void launch(Activity activity, int requestCode) {
        // The caller picks the request code; a successful bind returns RESULT_OK to it.
        Router.newIntent(activity)
                .to(BindMobileActivity.class)
                .requestCode(requestCode)
                .launch();
    }
}
