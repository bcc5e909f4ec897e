/*
 * Withdrawal screen that moves money from the user's balance to the bank card passed in under the
 * "bank" extra, and then hands off to TxResultActivity. Verification takes one of two paths. A
 * user with a pay password confirms on the PayPassUseKit keyboard. Any other user must type an SMS
 * code, requested through the CodeFragment image-code dialog (`sendSms` then `validateCode`) or
 * through the voice-code popup. Both paths end in `PTx.getMoney`. The presenter then calls back
 * into `showData`, `showError`, `createError`, `sendVoiceSuccess` or `goNext`. The fields `money`,
 * `model` and `user` carry state between these callbacks.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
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
import com.valdebex.android.app.distribution.earn.present.PTx;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.user.kit.PayPassUseKit;
import com.valdebex.android.databinding.ActivityEarnTxBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.widget.paypass.InputListener;

public class TxActivity extends BaseActivity<PTx, ActivityEarnTxBinding> implements CodeFragment.Listener {
    /**
     * Public and non-final; `launch` passes it as the request code.
     */
    public static int REQUEST_CODE = 123;
    private static final String BANK = "bank";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    CountDownTimer timer;
    CardListResults.Item model;
    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_tx;
    }

    @Override
    public PTx newP() {
        return new PTx();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The card must be put in by `launch` under the same key; its `id` is later sent with
        // every withdrawal request.
        model = (CardListResults.Item)  getIntent().getSerializableExtra(BANK);

        // Sixty-second resend lockout ticking once a second; with 45300 ms left the button reads
        // 45 because of integer division.
        timer=new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mViewBinding.smsSend.setText("等待(" + millisUntilFinished / 1000 + ")秒");
            }
            public void onFinish() {
                // Re-enables the SMS button that `validateCode` disabled.
                mViewBinding.smsSend.setClickable(true);
                mViewBinding.smsSend.setText(R.string.send_sms);
            }

        };
        user =  User.read();
        mViewBinding.setUser(user);
        // The "withdraw all" button fills the amount field with the whole balance from the stored
        // user.
        mViewBinding.allTx.setOnClickListener(v -> mViewBinding.money.setText(user.money));
        mViewBinding.txHistory.setOnClickListener(v -> RecordListActivity.launch(this));
    }

    @OnClick(R.id.voicesms_send)
    public void sendVoiceSms(){
        // Created once and then reused; its action sends a voice code to the user's stored mobile
        // number.
        if(voiceCodePop==null)  voiceCodePop=  VoiceCodePop.newInstance(this,v -> getP().sendVoiceCode(user.mobile));
        voiceCodePop.show();
    }

    public void sendVoiceSuccess(){
        // Stamps the current time on the popup only if the user has opened it at least once.
        if(voiceCodePop!=null) voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
    }

    @OnClick(R.id.sms_send)
    public void sendSms(){
        // A fresh dialog is shown on each tap, and the field keeps the latest one so that
        // `validateCode` can dismiss it.
        fragment=new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);
    }

    CodeFragment fragment;
    @OnClick(R.id.tx)
    public void tx(){
       money =  mViewBinding.money.getText().toString();
       String smsCode=mViewBinding.smsCode.getText().toString();
        // The SMS code is required only when no pay password exists, since pay-password users
        // confirm on the keyboard instead.
        if(!user.hasPayPass()&&TextUtils.isEmpty(smsCode)){
            Snack.showMessage(this, "请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(money)){
            Snack.showMessage(this, "请填写提现信息");
            return;
        }
        if(user.hasPayPass()){
            showPayKeyBoard();
        }else {
            // SMS mode sends the typed code and an empty password.
            getP().getMoney(money,model.id,"smscode",smsCode,"");
        }
    }

    private PayPassUseKit payPassUseKit;
    String money;
    public void showPayKeyBoard(){
        // Reads the amount and SMS code again, so a retry from `createError` uses the current
        // field contents.
        money =  mViewBinding.money.getText().toString();
        String smsCode=mViewBinding.smsCode.getText().toString();
        if(payPassUseKit==null) {
            // Built lazily on first use and rooted in the content layout; `createError` relies on
            // this having already run.
            payPassUseKit = PayPassUseKit.builder()
                    .context(this)
                    .rootView(findViewById(R.id.contentLayout))
                    .build();
        }
        payPassUseKit.usePayPass("继续体现", new InputListener() {
            @Override
            public void onInput(String result) {
            }
            @Override
            public void onComplete(String result) {
                // Passes the entered password in "paypwd" mode, with the SMS code captured when
                // the keyboard opened.
                getP().getMoney(money,model.id,"paypwd",smsCode,result);
            }
        });
    }

    public void createError(NetErrorV2 apiErrorV2) {
        // Shows the error on the keyboard; tapping its action reopens the keyboard for another
        // attempt.
        payPassUseKit.showError(apiErrorV2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayKeyBoard();
            }
        });
    }

    private void initToolbar() {
        toolbar_title.setText("提现");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

    }

    public static void launch(Activity activity, CardListResults.Item model){
        Router.newIntent(activity)
                .to(TxActivity.class)
                .requestCode(REQUEST_CODE)
                .putSerializable(BANK,model)
                .launch();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    User user;
    @Override
    public void validateCode(String code) {
        // Assumes `sendSms` has already created `fragment`.
        fragment.dismiss();
        mViewBinding.smsSend.setClickable(false);
        // Cancelling before starting restarts a full 60-second countdown, even if one is already
        // running.
        timer.cancel();
        timer.start();
        // Requests the SMS with the image code the user just entered.
        getP().sendSmsCode(user.mobile,code);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void showError(NetError error) {
        Snack.showMessage(this,error.getMessage());
    }

    public void showData(String data) {
       Snack.showMessage(this,data);
    }

    public void goNext() {
        // Passes the card and the amount that was last read from the field, then closes this
        // screen.
        TxResultActivity.launch(this,model,money);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to views after the activity is gone.
        if(timer!=null)
            timer.cancel();
        super.onDestroy();
    }
    VoiceCodePop voiceCodePop;
}
