/*
 * Lets the user bind a mobile number, verified by an SMS code, to a WeChat authorization. The
 * openId and accessToken arrive through a sticky WxResults bus event and are passed with the phone
 * and code to the presenter's bind call. Code requests go through validateCode, which disables the
 * send button before asking the presenter. The public methods sendSuccess, showSendSmsError,
 * inputImgCode, bindSuccess and bindError handle the outcomes. inputImgCode opens a CodeFragment,
 * whose entered code comes back through validateCode as its Listener.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.fragment.CodeFragment;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.user.present.PBindMobile;
import com.valdebex.android.databinding.ActivityLoginBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.AlertDialog;
import com.blankj.utilcode.utils.EmptyUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BindMobileActivity extends BaseActivity<PBindMobile, ActivityLoginBinding>
        implements CodeFragment.Listener  {

    /**
     * Created anew by each inputImgCode call and dismissed by validateCode and sendSuccess; stays
     * null until an image code is first requested.
     */
    CodeFragment mCodeFragment;
    /**
     * Built in initData and cancelled in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Created on the first voice-code tap and reused afterwards; sendVoiceSuccess records the send
     * time on it.
     */
    VoiceCodePop voiceCodePop;

    /**
     * Both values stay null until a WxResults event arrives, and bindMobile passes them as they
     * are.
     */
    private String openId;
    private String accessToken;
    @Override
    public void initData(Bundle savedInstanceState) {
        initInputListener();
        // The countdown runs 60,000 ms in 1,000 ms ticks; the send button stays disabled from
        // validateCode until onFinish re-enables it.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows as 59.
                mViewBinding.smsSend.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mViewBinding.smsSend.setEnabled(true);
                mViewBinding.smsSend.setText("获取验证码");
            }
        };

        //接收微信授权结果
        BusProvider.getBus().toStickyObservable(WxResults.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // The sticky observable also delivers a result posted before this
                    // subscription, and bindUntilEvent ends the subscription on DESTROY.
                    openId = result.getOpenid();
                    accessToken = result.getAccess_token();
                });
    }

    /**
     * The focus listeners use a red border while a field is focused, a gray border when it loses
     * focus with text, and the plain shape when it loses focus empty; the text watchers gate the
     * send and login buttons.
     */
    private void initInputListener() {

        mViewBinding.phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.shape_input_redline);
            } else {
                if (mViewBinding.phone.getText().toString().length() > 0) {
                    v.setBackgroundResource(R.drawable.shape_input_grayline);
                } else {
                    v.setBackgroundResource(R.drawable.shape_input);
                }
            }
        });

        mViewBinding.smsCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.shape_input_redline_left);
            } else {
                if (mViewBinding.smsCode.getText().toString().length() > 0) {
                    v.setBackgroundResource(R.drawable.shape_input_grayline_left);
                } else {
                    v.setBackgroundResource(R.drawable.shape_input_left);
                }
            }
        });


        mViewBinding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 11 characters enable sending, so 10 or 12 leave it disabled.
                mViewBinding.smsSend.setEnabled(s.toString().length() == 11);
            }
        });

        mViewBinding.smsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login needs a code of at least 4 characters and an 11-character phone, checked
                // only when the code text changes, so editing the phone afterwards does not update
                // this state.
                mViewBinding.login.setEnabled(s.toString().length()>=4&&mViewBinding.phone.getText().toString().length()==11);
            }
        });
    }

    @OnClick(R.id.sms_send)
    public void sendSms() {
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        // A null code means no image code is sent with this request.
        validateCode(null);
    }

    @OnClick(R.id.voicesms_send)
    public void sendVoiceSms() {

        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }

        // The click lambda reads the phone field when the pop is clicked, so a number edited after
        // the pop was created is still used.
        if(voiceCodePop == null) {
            voiceCodePop = VoiceCodePop.newInstance(this, v -> {
                getP().sendVoiceCode(mViewBinding.phone.getText().toString());
            });
        }
        voiceCodePop.show();
    }

    public void sendVoiceSuccess() {
        if(voiceCodePop != null) {
            voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
        }
    }

    /**
     * Re-enables sending, which validateCode had disabled, and opens a new image-code dialog under
     * the tag Api.API_IMG_CODE.
     */
    public void inputImgCode() {
        mViewBinding.smsSend.setEnabled(true);
        mCodeFragment = new CodeFragment();
        mCodeFragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }

    @OnClick(R.id.login)
    public void bindMobile() {
        String phone = mViewBinding.phone.getText().toString();
        if (EmptyUtils.isEmpty(phone)) {
            Snack.showMessage(this, "请输入手机号");
            return;
        }
        // The validity check is only a length of 11.
        if (!isPhoneValid(phone)) {
            Snack.showMessage(this, "请输入正确的手机号");
            return;
        }
        String smsCode = mViewBinding.smsCode.getText().toString();
        if (EmptyUtils.isEmpty(smsCode)) {
            Snack.showMessage(this, "请输入短信验证码");
            return;
        }

        mViewBinding.contentLayout.showLoading();
        // Loading stays shown until a callback changes the content layout; openId and accessToken
        // are null if no WxResults event arrived.
        getP().bind(openId, accessToken, mViewBinding.phone.getText().toString(), smsCode);
    }

    private boolean isPhoneValid(String phone) {
        return phone.length() == 11;
    }

    /**
     * The caller receives RESULT_OK through the request code when bindSuccess runs.
     */
    public static void launch(Activity from, int requestCode) {
        Router.newIntent(from).to(BindMobileActivity.class).requestCode(requestCode).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public PBindMobile newP() {
        return new PBindMobile();
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        finish();
    }

    /**
     * Called with null from sendSms or with the image code from CodeFragment; disabling the send
     * button blocks repeated requests until the countdown ends or an error re-enables it.
     */
    @Override
    public void validateCode(String code) {
        if (null != mCodeFragment) {
            mCodeFragment.dismiss();
        }
        mViewBinding.smsSend.setEnabled(false);
        getP().sendSmsCode(mViewBinding.phone.getText().toString(), code);
    }

    /**
     * The countdown keeps the send button disabled, as set in validateCode, until onFinish.
     */
    public void sendSuccess(String s) {
        Snack.showMessage(this, s);
        if (null != mCodeFragment) {
            mCodeFragment.dismiss();
        }
        timer.start();
    }

    public void bindSuccess(User model) {
        // RESULT_OK lets the launching activity see the bind as successful through its request
        // code.
        setResult(RESULT_OK);
        finish();
    }

    public void bindError(NetError apiException) {
        // Shows the error's message in a dialog.
        AlertDialog.newInstance(apiException.getMessage()).show(getSupportFragmentManager(), AlertDialog.TAG);
    }

    public void showSendSmsError(NetError error) {
        // Re-enables sending so the user can retry, and leaves the loading state.
        mViewBinding.smsSend.setEnabled(true);
        getContentLayout().showContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops the countdown so onTick and onFinish no longer touch this activity's views.
            timer.cancel();
        }
        super.onDestroy();
    }

}
