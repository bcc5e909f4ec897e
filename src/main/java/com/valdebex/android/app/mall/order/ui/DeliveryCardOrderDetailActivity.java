/*
 * Shows the detail of one card order: its goods, its delivery packages, an order-code copy button,
 * a cancel button and a customer-service link. initData reads the order code and an optional flag,
 * shows the loading state and asks the presenter for the detail, which comes back through
 * showData. Goods and packages each go into a list fragment placed in its own container.
 * Cancelling goes through a confirm dialog whose positive answer asks the presenter to cancel, and
 * the presenter reports back through cancelSuccess. When the flag is set, the scroll view moves to
 * the package section after layout.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.order.adapter.OrderCardDetailAdapter;
import com.valdebex.android.app.mall.order.adapter.OrderPackAdapter;
import com.valdebex.android.app.mall.order.present.PDeliveryCardOrder;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityDeliverycardOrderDetailBinding;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.MoreListFragment;
import com.valdebex.android.v.MoreListModel;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class DeliveryCardOrderDetailActivity extends BaseActivity<PDeliveryCardOrder, ActivityDeliverycardOrderDetailBinding>
        implements ConfirmDialog.Listener {

    private static final String ORDER_CODE = "orderCode";
    private static final String ORDER_LOGIS = "orderLogis";

    String orderCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * One Gson instance turns the goods and package lists into JSON for the list fragments.
     */
    Gson gson = new Gson();
    /**
     * When true, drawPackList scrolls the page to the package section once it has been laid out.
     */
    boolean isLogis;

    @Override
    public void initData(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        isLogis = getIntent().getBooleanExtra(ORDER_LOGIS, false);
        initToolbar();
        load();
    }

    private void load() {
        // Switches to the loading state before the request, so the content stays hidden until
        // showData calls showContent.
        loading();
        getP().getOrderDetail();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单详情");
    }

    public static void launch(Activity activity, String orderCode) {
        // Opens the detail without scrolling to the packages.
        launch(activity, orderCode, false);
    }

    public static void launch(Activity activity, String orderCode, boolean isLogis) {
        Router.newIntent(activity)
                .to(DeliveryCardOrderDetailActivity.class)
                .putString(ORDER_CODE, orderCode)
                .putBoolean(ORDER_LOGIS, isLogis)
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliverycard_order_detail;
    }

    @Override
    public PDeliveryCardOrder newP() {
        return new PDeliveryCardOrder(orderCode);
    }

    private void drawGoodsList(List<OrderResults.Goods> goodsList) {
        // A null or empty list leaves the goods container empty.
        if (EmptyUtils.isEmpty(goodsList)) {
            return;
        }
        // The list travels to the fragment as a JSON string plus a TypeToken type, so the fragment
        // can rebuild a typed generic list. The adapter class and the target activity class decide
        // how rows are drawn and which screen opens.
        MoreListModel moreListModel =
                new MoreListModel<>("商品信息", R.drawable.goods_title_icon, null, null, "查看其它",
                                    "个商品", gson.toJson(goodsList),
                                    new TypeToken<List<OrderResults.Goods>>() {
                                    }.getType(), OrderCardDetailAdapter.class,
                                    GoodsDetailActivity.class,
                                    null, true);
        Fragment fragment = MoreListFragment.Factory.newInstance(context, moreListModel);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.goods_container, fragment);
        transaction.commit();
    }

    private void drawPackList(List<OrderResults.Pack> packList) {
        // With no packages, nothing is added to the container and the isLogis scroll does not
        // happen.
        if (EmptyUtils.isEmpty(packList)) {
            return;
        }
        // The map key is LogisticsActivity.ORDER_CODE, the same extra name LogisticsActivity reads
        // its order code from.
        MoreListModel moreListModel = new MoreListModel<>("包裹信息", R.drawable.pack_title_icon, "您的订单将通过", "个包裹派送",
                "查看其它", "个包裹", gson.toJson(packList),
                new TypeToken<List<OrderResults.Pack>>() {
                }.getType(),
                OrderPackAdapter.class, LogisticsActivity.class,
                MapsKt.hashMapOf(new Pair<>(LogisticsActivity.ORDER_CODE, orderCode)), true);
        Fragment fragment = MoreListFragment.Factory.newInstance(context, moreListModel);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.pack_container, fragment);
        transaction.commit();
        // The scroll waits for the first layout pass in which packContainer has a height, because
        // its Y is only known once it has been laid out, and then runs once.
        if (isLogis) {
            mViewBinding.packContainer.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (mViewBinding.packContainer.getHeight() <= 0) {
                                return;
                            }
                            mViewBinding.packContainer.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            mViewBinding.rootSv
                                    .scrollTo(0, (int) mViewBinding.packContainer.getY());
                        }
                    });
        }
    }

    public void showData(OrderResults.Item item) {
        mViewBinding.setOrder(item);
        drawGoodsList(item.goods_list);
        drawPackList(item.packList);
        mViewBinding.contentLayout.showContent();

        mViewBinding.codeCp.setOnClickListener(v -> {
            // Copies the orderCode field from the intent, not a value taken from the loaded item.
            ClipboardUtils.copyText(orderCode);
            Snack.showMessage(context, R.string.copy_success);
        });

        mViewBinding.cancelBtn
                .setOnClickListener(v -> {
                    ConfirmDialog.newInstance("确认取消订单吗？")
                            .show(getSupportFragmentManager(), ConfirmDialog.TAG);
                });

        // The cancel button shows only when is_cancel is exactly "1"; null or any other value
        // hides it, and the constant-first equals never throws on null.
        mViewBinding.cancelBtn
                .setVisibility("1".equals(item.is_cancel) ? View.VISIBLE : View.GONE);

        OrderStatus orderStatus = new OrderStatus(item.order_status.status_code);
        // Opens the web chat page with the current user's openid added to the URL's query.
        mViewBinding.customerBtn
                .setOnClickListener(v -> WebActivity.launch(context,
                                                            "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&partnerId=" + User
                                                                    .getOpenid(),
                                                            "在线客服"));
        // OrderStatus, built from the status code, decides whether the copy button is shown; this
        // runs after the listeners are attached.
        orderStatus.setCodeCpVisible(mViewBinding.codeCp);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * After a successful cancel the cancel button is hidden and the copy button shown, without
     * reloading the order.
     */
    public void cancelSuccess(BaseModel item) {
        ToastUtils.showLongToast("取消订单成功");
        mViewBinding.cancelBtn.setVisibility(View.GONE);
        mViewBinding.codeCp.setVisibility(View.VISIBLE);
    }

    @Override
    public void positive(int index) {
        // The dialog's index is ignored; any positive answer cancels this screen's order.
        getP().cancelOrder();
    }

    @Override
    public void negative() {

    }
}
