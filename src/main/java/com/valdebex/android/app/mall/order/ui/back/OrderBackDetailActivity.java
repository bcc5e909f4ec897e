/*
 * Shows the refund details of one order, identified by an order code passed in the launching
 * intent. launch stores the code under the ORDER_CODE key, and initData reads it back, sets up the
 * toolbar and asks the POrderBack presenter to fetch the detail. The presenter is expected to call
 * showData with the result. showData binds that result to the layout and wires the copy and
 * customer-service buttons.
 */
package com.valdebex.android.app.mall.order.ui.back;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.order.present.POrderBack;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityOrderBackDetailBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.OrderBackDetailResults;
import com.blankj.utilcode.utils.ClipboardUtils;

public class OrderBackDetailActivity extends BaseActivity<POrderBack, ActivityOrderBackDetailBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private static final String ORDER_CODE = "orderCode";
    String orderCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the activity was started without launch; the value is passed on unchanged to the
        // presenter.
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        initToolbar();
        load();
    }

    private void load() {
        getP().getOrderDetail(orderCode);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("退款详情");
    }

    public static void launch(Activity activity, String orderCode) {
        Router.newIntent(activity)
                .to(OrderBackDetailActivity.class)
                .putString(ORDER_CODE, orderCode)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes the up press, so the superclass does not handle it as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_back_detail;
    }

    @Override
    public POrderBack newP() {
        return new POrderBack();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Listeners are reassigned on every call, so a repeated load replaces them rather than
     * stacking them. The copy button uses the code from the intent, not a field of the model.
     */
    public void showData(OrderBackDetailResults model) {
        mViewBinding.setOrderBack(model.getResult());

        mViewBinding.codeCp.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderCode);
            Snack.showMessage(context, R.string.copy_success);
        });
        // Opens the online customer service chat for the current user
        mViewBinding.customerBtn.setOnClickListener(v -> {
            // The current user's openid is appended as the partnerId query parameter.
            WebActivity.launch(context, "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&partnerId=" + User.read().openid, "在线客服");
        });

    }

}
