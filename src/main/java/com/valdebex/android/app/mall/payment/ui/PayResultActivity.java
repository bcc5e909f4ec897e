/*
 * Shows a simple order-success screen with no presenter. An ONLINE flag chooses whether the screen
 * reads as paid or as submitted, affecting the title, the amount label and the note. Order number
 * and amount come straight from the intent, filled from a Payment by the launch helpers. The order
 * button opens the order list and closes this screen.
 */
package com.valdebex.android.app.mall.payment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.databinding.ActivityPayResultBinding;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.SpannableStringUtils;

public class PayResultActivity extends XActivity<XPresent, ActivityPayResultBinding> {

    private static final String CODE_SN = "codeSn";
    private static final String PRICE = "price";
    private static final String ONLINE = "online";
    /**
     * Read from the intent at the start of initData; setPrice depends on it, so it must be set
     * before that call.
     */
    private boolean isOnline;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to false, matching the two-argument launch, which passes false.
        isOnline = getIntent().getBooleanExtra(ONLINE, false);
        toolbar_title.setText(isOnline ? "支付成功" : "下单成功");
        setPrice();
        mViewBinding.payNote.setText(isOnline ? "您的订单已经支付成功！" : "您的订单已经提交成功！");
        mViewBinding.orderBtn.setOnClickListener(v -> {
            OrderListActivity.launch(this);
            finish();
        });
        // Only a loading view is registered on the content layout.
        initContentLayout();

        // Each time this screen initializes, the User new-state is set to false.
        User.changeNew(false);
    }

    private void setPrice() {
        mViewBinding.codeSn.setText("  订单号：" + getIntent().getStringExtra(CODE_SN));
        // The label switches between paid amount and order amount by the same flag; the value is
        // the PRICE extra with a currency sign.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder(isOnline ? "支付金额：" : "订单金额：")
                .append("￥" + getIntent().getStringExtra(PRICE))
                .setForegroundColor(getResources().getColor(R.color.colorAccent)).create();
        mViewBinding.price.setText(sb);
    }

    private void initContentLayout() {
        mViewBinding.contentLayout
                .loadingView(View.inflate(context, R.layout.view_loading, null));
    }

    public static void launch(Activity activity, Payment payment) {
        // Without an explicit flag the screen shows the order-submitted wording.
        launch(activity, payment, false);
    }

    public static void launch(Activity activity, Payment payment, boolean isOnline) {
        Router.newIntent(activity)
                .to(PayResultActivity.class)
                .putString(CODE_SN, payment.orderSn)
                .putString(PRICE, payment.orderFee)
                .putBoolean(ONLINE, isOnline)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public XPresent newP() {
        // No presenter is created for this screen; nothing here calls getP.
        return null;
    }
}
