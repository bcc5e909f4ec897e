/*
 * Runs phone-number sign-in with an SMS or voice code, plus a WeChat authorization path. Opening
 * the screen clears cookies and asks for a new session, and text watchers enable the send and
 * login buttons by input length. Code requests go through validateCode to the PLogin presenter.
 * sendSuccess, showSendSmsError and inputImgCode are the public entry points that report how a
 * send went, and the picture-code dialog feeds its answer back into validateCode. loginSuccess,
 * also reached after a successful bind-mobile result, either opens the main screen or sets
 * RESULT_OK, depending on the GO_MAIN extra.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.fragment.CodeFragment;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.user.present.PLogin;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityLoginBinding;
import com.valdebex.android.event.WxEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.cookie.CookieStore;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class LoginActivity extends BaseActivity<PLogin, ActivityLoginBinding> implements CodeFragment.Listener {

    /**
     * Intent extra key; when true, a successful login opens MainActivity instead of returning a
     * result.
     */
    public static final String GO_MAIN = "goMain";
    /**
     * Request code set by both launch overloads, so the caller can receive the RESULT_OK that
     * loginSuccess sets.
     */
    public static final int AUTH_REQUST_CODE = 200;
    /**
     * Request code for BindMobileActivity; onActivityResult treats only a RESULT_OK under this
     * code as a finished login.
     */
    public static final int BINDMOBILE_REQUST_CODE = 300;


    /**
     * Created on the first voice-code tap and then reused, so it keeps the last success time that
     * sendVoiceSuccess records.
     */
    VoiceCodePop voiceCodePop;
    /**
     * Picture-code dialog currently or last shown; validateCode and sendSuccess dismiss it when
     * set.
     */
    CodeFragment fragment;
    /**
     * 60-second countdown started by sendSuccess; while it runs, the send button shows the
     * remaining seconds, and onFinish re-enables the button.
     */
    CountDownTimer timer;

    boolean isGoMain;

    /**
     * Current bus subscription for WX events; wx() disposes it before subscribing again, so
     * repeated taps do not stack listeners that would each request a token.
     */
    Disposable wxSubscription;

    @Override
    public void initData(Bundle savedInstanceState) {

        mViewBinding.setIsLogin(true);
        initInputListener();
        // Defaults to false when the extra is absent, as with launch(Activity) and launchNoResult.
        isGoMain = getIntent().getBooleanExtra(GO_MAIN, false);
        CookieStore.clearCookie();

        // Request a fresh session after clearing cookies
        Api.getYqService()
                .getSession()
                .subscribe(model -> {

                }, error -> {
                });
        // Ticks every 1000 ms over 60000 ms; dividing by 1000 turns, for example, 42000 ms left
        // into 42 before the retry label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.smsSend.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mViewBinding.smsSend.setEnabled(true);
                mViewBinding.smsSend.setText("获取验证码");
            }
        };

        // Records an analytics event, then opens the shop URL from the cached dictionary; a null
        // or empty URL makes the tap do nothing.
        mViewBinding.shop.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "7000", "立即成为店长");
            String shopUrl = DictionaryResults.read().getBuyShop();
            if (Strings.isNullOrEmpty(shopUrl)) return;
            WebActivity.launch(LoginActivity.this, shopUrl, "");
        });
        mViewBinding.agreement.setOnClickListener(v -> WebActivity.launch(this, Api.WEB_AGREEMENT, "平台协议"));
    }

    private void initInputListener() {
        // Red outline while focused; on focus loss, gray if the field has text and plain if it is
        // empty. The code field below follows the same rule with left-edge shapes.
        mViewBinding.phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.shape_input_redline);
            } else if (mViewBinding.phone.getText().toString().length() > 0) {
                v.setBackgroundResource(R.drawable.shape_input_grayline);
            } else {
                v.setBackgroundResource(R.drawable.shape_input);
            }
        });
        mViewBinding.smsCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.shape_input_redline_left);
            } else if (mViewBinding.smsCode.getText().toString().length() > 0) {
                v.setBackgroundResource(R.drawable.shape_input_grayline_left);
            } else {
                v.setBackgroundResource(R.drawable.shape_input_left);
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
                // Enabled only at exactly 11 characters, so 10 or 12 disable the button.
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
                // Enabled when the code has at least 4 characters and the phone has exactly 11,
                // e.g. "1234" with an 11-digit phone.
                mViewBinding.login.setEnabled(s.toString().length() >= 4&&mViewBinding.phone.getText().toString().length()==11);
            }
        });

    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        finish();
    }

    @OnClick(R.id.sms_send)
    public void sendSms() {
        // Only emptiness is checked here, not the 11-character length.
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        // Null means no picture code, so the first request goes out without one.
        validateCode(null);
    }

    @OnClick(R.id.voicesms_send)
    public void sendVoiceSms() {

        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }

        if (voiceCodePop == null) {
            // The callback reads the phone field when the user confirms, not when the pop is
            // built, so later edits are used.
            voiceCodePop = VoiceCodePop.newInstance(this, v -> {
                getP().sendVoiceCode(mViewBinding.phone.getText().toString());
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
     * Re-enables the send button that validateCode disabled and shows the picture-code dialog
     * tagged with Api.API_IMG_CODE; its answer returns through validateCode.
     */
    public void inputImgCode() {
        mViewBinding.smsSend.setEnabled(true);
        fragment = new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }


    @OnClick(R.id.login)
    public void login() {
        // Checks run in order and stop at the first failure: empty phone, length other than 11,
        // empty code, agreement unchecked. Only then is loading shown and the presenter asked to
        // log in.
        String phone = mViewBinding.phone.getText().toString();
        if (EmptyUtils.isEmpty(phone)) {
            Snack.showMessage(this, "请输入手机号");
            return;
        }

        if (!isPhoneValid(phone)) {
            Snack.showMessage(this, "请输入正确的手机号");
            return;
        }

        String smsCode = mViewBinding.smsCode.getText().toString();
        if (EmptyUtils.isEmpty(smsCode)) {
            Snack.showMessage(this, "请输入短信验证码");
            return;
        }
        boolean isAgree = mViewBinding.agree.isChecked();
        if (!isAgree) {
            Snack.showMessage(this, "请阅读协议");
            return;
        }

        mViewBinding.contentLayout.showLoading();
        getP().login(mViewBinding.phone.getText().toString(), smsCode);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }


    /**
     * Length is the only check, so any 11 characters pass.
     */
    private boolean isPhoneValid(String phone) {
        return phone.length() == 11;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public PLogin newP() {
        return new PLogin();
    }

    /**
     * CodeFragment.Listener callback, also used by sendSms with null. It closes any picture-code
     * dialog and disables the send button until the countdown ends or showSendSmsError or
     * inputImgCode re-enables it.
     */
    @Override
    public void validateCode(String code) {
        if (fragment != null) {
            fragment.dismiss();
        }
        mViewBinding.smsSend.setEnabled(false);
        getP().sendSmsCode(mViewBinding.phone.getText().toString(), code);
    }

    /**
     * Leaves the send button disabled and starts the countdown; the timer's onFinish enables the
     * button again.
     */
    public void sendSuccess(String message) {
        Snack.showMessage(this, message);
        if (fragment != null) {
            fragment.dismiss();
        }
        timer.start();
    }


    /**
     * Flushes the disk cache before leaving. The user argument is never read, which is why
     * onActivityResult can pass null, and both branches finish this screen.
     */
    public void loginSuccess(User user) {
        DiskCache.getInstance(context).flush();
        if (isGoMain) {
            MainActivity.launch(this);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Undoes the disabling done in validateCode so the user can retry, and replaces any loading
     * state with the content.
     */
    public void showSendSmsError(NetError error) {
        mViewBinding.smsSend.setEnabled(true);
        getContentLayout().showContent();
    }


    @OnClick(R.id.wx)
    public void wx() {

        boolean isAgree = mViewBinding.agree.isChecked();
        if (!isAgree) {
            Snack.showMessage(this, "请阅读协议");
            return;
        }


        if (wxSubscription != null)
            wxSubscription.dispose();

        // Listens for WX events until the activity is destroyed, handing each event's code to the
        // presenter to fetch a token.
        wxSubscription = BusProvider.getBus()
                .toObservable(WxEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(iEvent -> {
                    getP().getWxToken(iEvent.getCode());
                });

        // Shows loading, then sends an auth request with scope snsapi_userinfo through the WX API.
        loading();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // complete() runs on every pause, including when another app comes to the front after
        // sendReq.
        complete();
    }


    public void goBindMobile() {
        BindMobileActivity.launch(context, BINDMOBILE_REQUST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A bound mobile counts as a finished login; other request codes or results are ignored.
        if (requestCode == BINDMOBILE_REQUST_CODE && resultCode == RESULT_OK) {
            loginSuccess(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or onFinish writes to the button after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    public static void launch(Activity activity, boolean isGoMain) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .requestCode(AUTH_REQUST_CODE)
                .putBoolean(GO_MAIN, isGoMain)
                .launch();
    }


    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .requestCode(AUTH_REQUST_CODE)
                .launch();
    }

    /**
     * Sets no request code and no GO_MAIN, so a successful login only sets RESULT_OK and finishes.
     */
    public static void launchNoResult(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }
}
