/*
 * Shows the success screen after a shop purchase. It displays the order number and asks the
 * presenter for the pay note. If a stored User exists, that user is raised to userType 1, saved,
 * and announced with a LoginEvent, and the screen shows the upgrade texts with a button that
 * closes it. Without a stored user the button leads to login instead. An agent-info note is read
 * from the stored dictionary results.
 */
package com.valdebex.android.app.mall.payment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.payment.present.PPayShopResult;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.ActivityPayShopResultBinding;
import com.valdebex.android.event.BuyShopEvent;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.DictionaryResults;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PayShopResultActivity extends BaseActivity<PPayShopResult, ActivityPayShopResultBinding> {

    private static final String CODE_SN = "codeSn";
    private static final String PRICE = "price";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("支付成功");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Only the order number is read from the intent; the PRICE extra put by launch is not read
        // in this class.
        mViewBinding.codeSn.setText("  订单号：" + getIntent().getStringExtra(CODE_SN));
        getP().getPayNote();

        // The sticky BuyShopEvent subscription is tied to the activity lifecycle and released on
        // DESTROY.
        BusProvider.getBus().toStickyObservable(BuyShopEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                });

        User user;
        if ((user = User.read()) != null) {
            // userType is set before save and before posting, so both the stored user and the
            // LoginEvent carry the new value 1.
            user.userType = 1;
            user.save();
            BusProvider.getBus().post(new LoginEvent(user.userType));
            mViewBinding.ivShopSuccess.setImageResource(R.drawable.ic_shop_success_upgrade);
            mViewBinding.loginNote.setText("在订单管理中查看您购买的商品");
            mViewBinding.loginBtn.setText("继续体验品荐之旅");
            // A signed-in user's button only closes this screen.
            mViewBinding.loginBtn.setOnClickListener(view -> finish());
            User.changeNew(false);
        } else {
            mViewBinding.loginBtn.setOnClickListener(v -> {
                // Without a stored user, the button opens login, passing true, and closes this
                // screen.
                LoginActivity.launch(this, true);
                finish();
            });
        }

        // Any exception while reading the dictionary or its fields is swallowed, leaving shopNote
        // with whatever text it already had.
        try {
            mViewBinding.shopNote.setText(DictionaryResults.read().result.agentInfo);
        } catch (Exception e) {
        }
    }

    /**
     * Copies the payment's order number and fee into the intent.
     */
    public static void launch(Activity activity, Payment payment) {
        Router.newIntent(activity)
                .to(PayShopResultActivity.class)
                .putString(CODE_SN, payment.orderSn)
                .putString(PRICE, payment.orderFee)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_shop_result;
    }

    @Override
    public PPayShopResult newP() {
        return new PPayShopResult();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
