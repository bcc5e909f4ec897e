/*
 * Shows the order-payment screen: it reads the order number and agent/group flags from the
 * launching intent, asks the presenter for pay info with that number, and lets the user toggle
 * between WeChat and Alipay. The submit handler is attached only in initView, which receives the
 * loaded PayInfoModel. That handler builds a Payment from the intent values, the current method
 * choice and the model's price, and hands it the activity and this screen's single-thread
 * executor. The executor is created in initData and shut down in onDestroy, so the Payment can
 * only queue work on it while the screen is alive.
 */
package com.valdebex.android.app.mall.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.payment.present.PPayConfirm;
import com.valdebex.android.databinding.ActivityPayConfirmBinding;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.repository.model.PayInfoModel;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class PayConfirmActivity extends BaseActivity<PPayConfirm, ActivityPayConfirmBinding> {

    /**
     * The two method flags are kept mutually exclusive by the click listeners but may both be
     * false; isAgent and isGroup stay false unless the matching launch helper set them.
     */
    private boolean isSelectWx, isSelectAli, isAgent, isGroup;
    private static final String CODE_SN = "codeSn";
    private static final String AGENT = "agent";
    private static final String GROUP = "group";
    private static final String ORDER_ID = "orderId";
    private String codeSn;
    /**
     * Created with one thread, so tasks the Payment submits run one at a time in submission order.
     */
    private ListeningExecutorService pool;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单支付");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The pool is created first so it exists before any submit click can reach payment.pay.
        pool = MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(1));
        initToolbar();
        Intent intent = getIntent();
        // Missing extras default to false, so a plain launch() is treated as neither an agent nor
        // a group order.
        isAgent = intent.getBooleanExtra(AGENT, false);
        isGroup = intent.getBooleanExtra(GROUP, false);
        codeSn = getIntent().getStringExtra(CODE_SN);
        mViewBinding.codeSn.setText("  订单号：" + codeSn);
        //选择微信时
        mViewBinding.payWx.setOnClickListener(v -> {
            // Each tap toggles the choice. Selecting WeChat clears Alipay, but deselecting it
            // leaves Alipay alone. For example, WeChat on, then Alipay tapped gives Alipay on and
            // WeChat off; tapping Alipay again leaves both off.
            isSelectWx = !isSelectWx;
            if (isSelectWx) {
                isSelectAli = false;
                mViewBinding.payAliTx.setEnabled(isSelectAli);
            }
            // The enabled state of the label text mirrors the flag and acts as the visual
            // selection marker.
            mViewBinding.payWxTx.setEnabled(isSelectWx);
        });
        //选择支付宝时
        mViewBinding.payAli.setOnClickListener(v -> {
            isSelectAli = !isSelectAli;
            if (isSelectAli) {
                isSelectWx = false;
                mViewBinding.payWxTx.setEnabled(isSelectWx);
            }
            mViewBinding.payAliTx.setEnabled(isSelectAli);

        });
        // The request is keyed by the order number read just above; price and the submit action
        // are wired later, in initView.
        getP().getPayInfo(codeSn);
    }


    /**
     * Starts the screen for a normal order; AGENT and GROUP are not put, so both read back as
     * false.
     */
    public static void launch(Activity activity, String codeSn) {
        Router.newIntent(activity)
                .to(PayConfirmActivity.class)
                .putString(CODE_SN, codeSn)
                .launch();
    }

    /**
     * Same as launch but sets AGENT, which ends up in Payment.isAgent on submit.
     */
    public static void launchForAgent(Activity activity, String codeSn) {
        Router.newIntent(activity)
                .to(PayConfirmActivity.class)
                .putString(CODE_SN, codeSn)
                .putBoolean(AGENT, true)
                .launch();
    }

    /**
     * Same as launch but sets GROUP, which ends up in Payment.isGroup on submit.
     */
    public static void launchForGroup(Activity activity, String codeSn) {
        Router.newIntent(activity)
                .to(PayConfirmActivity.class)
                .putString(CODE_SN, codeSn)
                .putBoolean(GROUP, true)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_confirm;
    }

    @Override
    public PPayConfirm newP() {
        return new PPayConfirm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow simply closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool is only created in initData, so it is guarded against being null here; shutdown
        // stops it accepting new tasks while already queued ones may still run.
        if (pool != null) {
            pool.shutdown();
        }
    }

    public void initView(PayInfoModel model) {
        // The model's price is shown here and is also copied into Payment.orderFee on submit, so
        // the charged fee matches the displayed one.
        mViewBinding.price.setText("￥" + model.getResult().price);
        mViewBinding.submit.setOnClickListener(v -> {

            // With neither method chosen, a toast asks the user to pick one and no Payment is
            // built.
            if (!isSelectWx && !isSelectAli) {
                ToastUtils.showShortToast("请选择支付方式");
                return;
            }
            Payment payment = new Payment();
            payment.orderSn = codeSn;
            payment.isAgent = isAgent;
            payment.isGroup = isGroup;
            // At least one flag is true past the check above, so false for WeChat here means
            // Alipay was chosen.
            payment.requestType=isSelectWx?"orderWxPay":"orderAliPay";
            payment.orderFee = model.getResult().price;
            // The lambda captures this model, so each click pays with the price from the model
            // that set the listener.
            payment.pay(this, pool);
        });

    }
}
