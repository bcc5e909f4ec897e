/*
 * Phone-number login screen offering SMS code, voice code and WeChat sign-in, with the work passed
 * to a PLogin presenter. Button handlers check the input and the agreement box, then pass the
 * phone number and code to the presenter. Public methods such as sendSuccess, inputImgCode,
 * showSendSmsError, loginSuccess and goBindMobile update the screen after those requests. The SMS
 * button is disabled while a send or the 60-second countdown runs, and is re-enabled by the timer,
 * an image-code prompt or an error. After login the screen either opens the main screen or returns
 * RESULT_OK, depending on the GO_MAIN extra.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.present.PLogin;
import com.valdebex.android.app.ui.fragment.CodeFragment;
import com.valdebex.android.app.ui.pop.VoiceCodePop;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.databinding.ActivityLoginBinding;
import com.valdebex.android.event.WxEvent;
import com.valdebex.android.kit.CookieStore;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.HttpResult;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<PLogin, ActivityLoginBinding> implements CodeFragment.Listener {
    /**
     * Request code used by the launch overloads that expect a result, so the starting activity
     * receives the RESULT_OK set in loginSuccess.
     */
    public static final int AUTH_REQUST_CODE = 0xc8;
    /**
     * onActivityResult treats only an OK result carrying this code as a finished login.
     */
    public static final int BINDMOBILE_REQUST_CODE = 0x12c;
    /**
     * Intent extra key; when true, a successful login opens MainActivity instead of returning a
     * result.
     */
    public static final String GO_MAIN = "goMain";
    /**
     * Image-code dialog, recreated on each inputImgCode call and dismissed when a code is
     * submitted or an SMS is sent.
     */
    CodeFragment fragment;
    CountDownTimer timer;
    boolean isGoMain;
    VoiceCodePop voiceCodePop;
    /**
     * Kept so that a repeated WeChat tap can dispose of the earlier subscription before making a
     * new one.
     */
    Disposable wxSubscription;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as false, so the overloads that don't set it finish by returning a
        // result.
        isGoMain = getIntent().getBooleanExtra(GO_MAIN, false);
        // Stored cookies are cleared before the session request below, so that request starts
        // without them.
        CookieStore.clearCookie();
        // Request a fresh session; the result itself is not used
        Api.getYqService().getSession().subscribe(new Consumer<HttpResult<String>>() {
            @Override
            public void accept(HttpResult<String> httpResult) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        // Runs for 60 seconds with a tick each second; sendSuccess starts it, and the SMS button
        // stays unclickable (set in validateCode) until onFinish restores it.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds, and integer division truncates it, e.g.
                // 59400 ms shows 59.
                mViewBinding.smsSend.setText("等待(" + l / 1000 + ")秒");
            }

            @Override
            public void onFinish() {
                mViewBinding.smsSend.setClickable(true);
                mViewBinding.smsSend.setText(R.string.send_sms);

            }
        };

        mViewBinding.shop.setOnClickListener(view -> {
            EventStatisticsKit.onEvent(context, "7000", "立即成为店长");
            // The shop link comes from the dictionary data; when it is null or empty, the tap only
            // logs the event.
            String shopUrl = DictionaryResults.read().getBuyShop();
            if (!Strings.isNullOrEmpty(shopUrl)) {
                WebActivity.launch(this, shopUrl, "");
            }
        });

        mViewBinding.agreement.setOnClickListener(view -> WebActivity.launch(this, Api.WEB_AGREEMENT, "平台协议"));


    }

    @OnClick(R.id.sms_send)
    public void sendSms() {
        // The first SMS request sends a null image code; a real code is only sent later, through
        // validateCode from the CodeFragment.
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        validateCode(null);
    }

    @OnClick(R.id.voicesms_send)
    public void sendVoiceSms() {
        if (EmptyUtils.isEmpty(mViewBinding.phone.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        // The popup is built once and reused; its action reads the phone field at tap time, so
        // later edits are still used.
        if (voiceCodePop == null) {
            voiceCodePop = VoiceCodePop.newInstance(this, view -> {
                getP().sendVoiceCode(mViewBinding.phone.getText().toString());
            });
        }
        voiceCodePop.show();
    }

    /**
     * Records the send time on the popup; does nothing if the popup was never created.
     */
    public void sendVoiceSuccess() {
        if (voiceCodePop != null) {
            voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
        }
    }

    public void inputImgCode() {
        // Re-enables the SMS button that validateCode disabled, so a send can be retried while the
        // image-code dialog is shown.
        mViewBinding.smsSend.setClickable(true);
        fragment = new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }

    @OnClick(R.id.login)
    public void login() {
        // Checks run in this order: phone present, phone length, SMS code present, agreement
        // ticked; the first failure shows its message and stops.
        String phone = mViewBinding.phone.getText().toString();
        if (EmptyUtils.isEmpty(phone)) {
            Snack.showMessage(this, "请输入手机号");
            return;
        }

        if (!isPhoneValid(phone)) {
            Snack.showMessage(this, "请输入正确的手机号");
            return;
        }

        String code = mViewBinding.smsCode.getText().toString();
        if (EmptyUtils.isEmpty(code)) {
            Snack.showMessage(this, "请输入短信验证码");
            return;
        }

        boolean isAgree = mViewBinding.agree.isChecked();
        if (!isAgree) {
            Snack.showMessage(this, "请阅读协议");
            return;
        }

        mViewBinding.contentLayout.showLoading();

        // The phone is read again from the field rather than from the local checked above.
        getP().login(mViewBinding.phone.getText().toString(), code);
    }

    private boolean isPhoneValid(String phone) {
        // Only the length is checked: "13800138000" (11 chars) passes and any other length fails;
        // the characters are not inspected.
        return phone.length() == 11;
    }

    @OnClick(R.id.wx)
    public void wx() {
        boolean isAgree = mViewBinding.agree.isChecked();
        if (!isAgree) {
            Snack.showMessage(this, "请阅读协议");
            return;
        }
        // Disposing here keeps repeated taps from piling up subscribers that would each request a
        // token.
        if (wxSubscription != null) wxSubscription.dispose();
        // A WxEvent posted on the app bus carries the auth code; the subscription ends on DESTROY
        // at the latest.
        wxSubscription = BusProvider.getBus().toObservable(WxEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<IBus.IEvent>() {
                    @Override
                    public void accept(IBus.IEvent iEvent) throws Exception {
                        getP().getWxToken(((WxEvent) iEvent).getCode());
                    }
                });
        loading();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks for user-info access; the code that comes back in WxEvent is passed to
        // getWxToken.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // complete() runs on every pause, so the loading state started in wx() does not persist
        // while another screen is in front.
        complete();
    }

    /**
     * Both result-expecting overloads use AUTH_REQUST_CODE; only this one sets GO_MAIN.
     */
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
     * Without a request code, no result is delivered, so the setResult in loginSuccess reaches no
     * one unless GO_MAIN is set.
     */
    public static void launchNoResult(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public PLogin newP() {
        return new PLogin();
    }

    @Override
    public void validateCode(String validateCode) {
        if (fragment != null)
            fragment.dismiss();

        mViewBinding.smsSend.setClickable(false);
        getP().sendSmsCode(mViewBinding.phone.getText().toString(), validateCode);
    }

    public void sendSuccess(String msg) {
        Snack.showMessage(this, msg);
        if (fragment != null)
            fragment.dismiss();

        // The countdown starts only after a successful send; the button was already disabled in
        // validateCode.
        timer.start();
    }

    public void loginSuccess(User data) {
        // The disk cache is flushed before the screen finishes, so cached login data is written
        // out.
        DiskCache.getInstance(context).flush();
        if (isGoMain) {
            MainActivity.launch(this);
            finish();
        } else {
            // Reaches the activity that launched with AUTH_REQUST_CODE.
            setResult(RESULT_OK);
            finish();
        }
    }

    public void showSendSmsError(NetError error) {
        // Restores the button and replaces any loading view with the content.
        mViewBinding.smsSend.setClickable(true);
        getContentLayout().showContent();
    }

    public void goBindMobile() {
        BindMobileActivity.launch(context, BINDMOBILE_REQUST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BINDMOBILE_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            // loginSuccess does not read its User argument, so null is enough here.
            loginSuccess(null);
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks after destroy from writing to the binding.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
