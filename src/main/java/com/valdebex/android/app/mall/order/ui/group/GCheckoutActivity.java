/*
 * Shows the checkout screen for a group-buy order, where the user reviews the goods, picks an
 * address, adjusts money and coin use, adds a remark and submits. The static launchers put the
 * goods id, group id, optional group order id and a count of 1 in the intent, and newP reads them
 * back to build the PGroupCheckout presenter. initData wires the clicks to the presenter and
 * starts initOrder. The presenter then calls back showOrder, showMoney and showBuyNum to fill the
 * views, and createSuccess once the order exists. The addressId field links these steps: showOrder
 * sets it, and the submit button and address pickers read it.
 */
package com.valdebex.android.app.mall.order.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.order.adapter.CheckoutAdapter;
import com.valdebex.android.app.mall.order.present.PGroupCheckout;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.app.ui.BaseActivity;
import com.valdebex.android.app.ui.LoginActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityOrderGroupCheckoutBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.nanoModel.OrderMoney;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CreateOrderModel;
import com.valdebex.android.repository.model.OrderInitResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;

public class GCheckoutActivity extends BaseActivity<PGroupCheckout, ActivityOrderGroupCheckoutBinding> {

    /**
     * Intent extra keys, shared by the launchers and newP so that both sides use the same names.
     */
    private static final String GOODS_ID = "goodsId";
    private static final String TOTAL = "total";
    private static final String PT_ID = "ptid";
    private static final String PT_ORDER_ID = "ptorderid";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private CheckoutAdapter checkoutAdapter;
    /**
     * Set only in showOrder from the address the order was built with; while it is empty,
     * submitting is refused.
     */
    private String addressId;

    @CheckLogin
    public static void launch(Activity activity, String ptid, String goodsId) {
        // Not logged in: open the login screen instead
        XActivity currentContext = XActivity.currentContext;
        // A missing user only leads to the login screen when a current activity exists to start it
        // from; otherwise checkout opens anyway.
        if (User.read() == null && currentContext != null) {
            LoginActivity.launch(currentContext);
        } else {
            // Starts a new group with no group order id, so newP receives null for PT_ORDER_ID.
            Router.newIntent(activity)
                    .to(GCheckoutActivity.class)
                    .putString(GOODS_ID, goodsId)
                    .putString(PT_ID, ptid)
                    .putInt(TOTAL, 1)
                    .launch();
        }
    }

    @CheckLogin
    public static void launchJoin(Activity activity, String goodsId, String ptid, String ptorderid) {
        // Not logged in: open the login screen instead
        XActivity currentContext = XActivity.currentContext;
        if (User.read() == null && currentContext != null) {
            LoginActivity.launch(currentContext);
        } else {
            // Joins an existing group: the same extras as launch, plus the group order id.
            Router.newIntent(activity)
                    .to(GCheckoutActivity.class)
                    .putString(GOODS_ID, goodsId)
                    .putString(PT_ID, ptid)
                    .putString(PT_ORDER_ID, ptorderid)
                    .putInt(TOTAL, 1)
                    .launch();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // On the first call the field is still unset, so the picker gets null here and so does
        // initOrder below.
        mViewBinding.emptyAddress.setOnClickListener(v-> AddressListActivity.launchForResult(context, addressId));
        mViewBinding.moneyParent.setOnClickListener(v -> getP().chooseMoney());
        mViewBinding.coinParent.setOnClickListener(v -> getP().chooseCoin());
        mViewBinding.createOrder.setOnClickListener(v -> {
            // Blocks submission until showOrder has stored a non-empty address id, and shows a
            // toast instead of calling the presenter.
            if (EmptyUtils.isEmpty(addressId)) {
                ToastUtils.showShortToast("请选择地址");
            } else {
                getP().createOrder(mViewBinding.remark.getText().toString());
            }
        });

        // Loads the order with no address yet; the result arrives later through showOrder.
        getP().initOrder(addressId);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单结算");
    }

    /**
     * Creates the adapter lazily, so every showOrder call reuses one instance instead of attaching
     * a new one.
     */
    private CheckoutAdapter getAdapter() {
        if (checkoutAdapter == null) {
            checkoutAdapter = new CheckoutAdapter(this);
        }
        return checkoutAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as an address choice, whatever the request code. The
        // order is rebuilt with the new id, and the field is updated once showOrder runs again.
        if (resultCode == RESULT_OK) {
            String addressId = data.getStringExtra("address");
            getP().initOrder(addressId);
        }
    }

    @Override
    public PGroupCheckout newP() {
        Intent intent = getIntent();
        String goodsId = intent.getStringExtra(GOODS_ID);
        String ptId = intent.getStringExtra(PT_ID);
        String ptOrderId = intent.getStringExtra(PT_ORDER_ID);
        // Falls back to 1 when TOTAL is absent; both launchers store 1 anyway.
        int total = intent.getIntExtra(TOTAL, 1);
        return new PGroupCheckout(goodsId, ptId, ptOrderId, total);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_group_checkout;
    }

    /**
     * Binds the money model, then shows the payable amount with the currency sign in the accent
     * colour, e.g. getPay() "25.00" becomes the label followed by ￥25.00.
     */
    public void showMoney(OrderMoney money) {
        mViewBinding.setMoney(money);
        SpannableStringBuilder price = SpannableStringUtils.getBuilder("应付金额：")
                .append("￥" + money.getPay()).setForegroundColor(getResources().getColor(R.color.colorAccent))
                .create();
        mViewBinding.payMoneyTx.setText(price);
    }

    /**
     * For num 2 and dispatchprice "8", this builds 共2件（含运费 followed by an accent-coloured ￥8 and a
     * closing ")".
     */
    public void showBuyNum(int num, String dispatchprice) {
        SpannableStringBuilder buyNum = SpannableStringUtils.getBuilder("共" + num + "件（含运费")
                .append("￥" + dispatchprice).setForegroundColor(getResources().getColor(R.color.colorAccent))
                .append(")")
                .create();
        mViewBinding.buyNum.setText(buyNum);
    }

    /**
     * Tells bus listeners that an order was created, then closes this screen. goNext runs after
     * finish(), which only schedules the close, so context can still start the next activity.
     */
    public void createSuccess(CreateOrderModel createOrderModel) {
        BusProvider.getBus().post(new CreateOrderEvent());
        complete();
        finish();
        getP().goNext(createOrderModel);
    }

    /**
     * Opens the group payment confirmation for the new order id.
     */
    public void launchPayConfirm(String orderid) {
        PayConfirmActivity.launchForGroup(context, orderid);
    }

    /**
     * Skips payment and goes straight to the group result screen, passing the order id and amount
     * in a Payment.
     */
    public void launchPayResult(String orderid, String amount) {
        Payment payment = new Payment();
        payment.orderSn = orderid;
        payment.orderFee = amount;
        PayGroupResultActivity.launch(context, payment);
    }

    public void showOrder(OrderInitResults.Order orderInitResults) {
        mViewBinding.setOrder(orderInitResults);
        XRecyclerView xRecyclerView = mViewBinding.goodsList;
        // The list is not focusable while its layout manager, adapter, divider and data are set,
        // and becomes focusable again afterwards.
        xRecyclerView.setFocusable(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setAdapter(getAdapter());
        xRecyclerView.horizontalDivider(R.color.color_background, R.dimen.divider_height);
        getAdapter().setData(orderInitResults.goods);
        xRecyclerView.setFocusable(true);
        // Takes the id from the order's address, so the submit check and both address pickers
        // follow the latest server result.
        addressId = orderInitResults.address.id;
        if (!EmptyUtils.isEmpty(addressId)) {
            mViewBinding.emptyAddress.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.emptyAddress.setVisibility(View.VISIBLE);
        }

        // Attached on every showOrder call, this replaces the earlier listener; the lambda reads
        // the field when clicked, so it always passes the current id.
        mViewBinding.addressParent.setOnClickListener(v -> AddressListActivity.launchForResult(context, addressId));
    }
}
