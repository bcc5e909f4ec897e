/*
 * Order detail screen. initData reads the order code and the logistics flag, loads the details
 * through the POrder presenter, and subscribes to OrderEvent on the bus. showData binds the
 * returned item: status icon and text, cancel and after-sale rows, goods and package list
 * fragments, and the action buttons. Confirm-receipt and cancel dialogs both report to this
 * activity's positive, where the dialog index picks the presenter call. Results from the comment
 * and after-sale screens either hide the comment button or reload the whole screen.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.order.adapter.OrderDetailAdapter;
import com.valdebex.android.app.mall.order.adapter.OrderPackAdapter;
import com.valdebex.android.app.mall.order.pop.ChoiceReasonPop;
import com.valdebex.android.app.mall.order.present.POrder;
import com.valdebex.android.app.mall.order.ui.back.OrderBackDetailActivity;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityOrderDetailBinding;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.MoreListFragment;
import com.valdebex.android.v.MoreListModel;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class OrderDetailActivity extends BaseActivity<POrder, ActivityOrderDetailBinding>
                     implements ConfirmDialog.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Title of the confirm-receipt dialog.
     */
    public static final String SURE_TILE = "确认收货";
    /**
     * Intent extra keys written by launch and read in initData.
     */
    private static final String ORDER_CODE = "orderCode";
    private static final String ORDER_LOGIS = "orderLogis";
    Gson gson = new Gson();
    /**
     * Created on the first showCancelReason call; later taps on the cancel button reuse it, so the
     * reasons are fetched once.
     */
    private ChoiceReasonPop choiceReasonPop;
    String orderCode;
    /**
     * When true, the screen scrolls to the package section after it is laid out.
     */
    boolean isLogis;
    private Disposable subscription;
    /**
     * Index given to the confirm-receipt dialog. positive compares against it, and any other index
     * triggers cancelOrder.
     */
    private static final int CONFIRM_SURE_ORDER = 11;

    @Override
    public void initData(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        isLogis = getIntent().getBooleanExtra(ORDER_LOGIS, false);
        initToolbar();
        this.load();

        // The null check keeps a single subscription, and bindUntilEvent(DESTROY) disposes it with
        // the activity.
        if (subscription == null) {
            subscription = BusProvider.getBus()
                    .toObservable(OrderEvent.class)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(iEvent -> {
                        // Events for other orders are ignored; only a COMMENT event for this order
                        // hides the comment button.
                        if (orderCode.equals(iEvent.getOrderSn())) {
                            if (iEvent.getTag() == OrderEvent.COMMENT) {// 评价成功后的回调
                                mViewBinding.comment.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * 获取订单详情
     */
    private void load() {
        // loading() shows the loading state first; showData and showCancelReason switch the
        // content layout back to content.
        loading();
        getP().getOrderDetail();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单详情");
    }

    /**
     * Defaults to not scrolling to the package section.
     */
    public static void launch(Activity activity, String orderCode) {
        launch(activity, orderCode, false);
    }
    /**
     * Starts the screen with request code 100 through the router, so the caller can see the
     * RESULT_OK set in onActivityResult after a comment.
     */
    public static void launch(Activity activity, String orderCode, boolean isLogis) {
        Router.newIntent(activity)
                .to(OrderDetailActivity.class)
                .requestCode(100)
                .putString(ORDER_CODE, orderCode)
                .putBoolean(ORDER_LOGIS, isLogis)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public POrder newP() {
        return new POrder(orderCode);
    }
    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * A null or empty list returns early and leaves the goods container empty. The list is sent to
     * the fragment as JSON plus its TypeToken type, and replace keeps a reload from stacking
     * fragments.
     */
    private void drawGoodsList(List<OrderResults.Goods> data) {
        if (EmptyUtils.isEmpty(data)) return;
        MoreListModel<OrderResults.Goods> model =
                new MoreListModel<>(
                        "商品信息",
                        R.drawable.goods_title_icon,
                        null,
                        null,
                        "查看其它",
                        "个商品",
                        gson.toJson(data),
                        new TypeToken<List<OrderResults.Goods>>(){}.getType(),
                        OrderDetailAdapter.class,
                        GoodsDetailActivity.class,
                        null,
                        true);
        Fragment fragment = MoreListFragment.Factory.newInstance(context,model);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.goods_container, fragment);
        transaction.commit();
    }

    private void drawPackList(List<OrderResults.Pack> data) {
        if (EmptyUtils.isEmpty(data)) return;
        // Same pattern as the goods list, plus two sentence parts around the package count and a
        // map that carries orderCode to the package detail screen.
        MoreListModel<OrderResults.Pack> model =
                new MoreListModel<>(
                        "包裹信息",
                        R.drawable.pack_title_icon,
                        "您的订单将通过",
                        "个包裹派送",
                        "查看其它",
                        "个包裹",
                        gson.toJson(data),
                        new TypeToken<List<OrderResults.Pack>>(){}.getType(),
                        OrderPackAdapter.class,
                        LogisticsActivity.class,
                        MapsKt.hashMapOf(new Pair<String, String>("orderCode", orderCode)),
                        true);
        Fragment fragment = MoreListFragment.Factory.newInstance(context,model);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.pack_container, fragment);
        transaction.commit();
        // Scrolls to the package section once, at the first layout pass in which the container has
        // a height. Before layout, getY() of the container is still 0.
        if (isLogis) {
            final ViewTreeObserver vto = mViewBinding.packContainer.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Until the container has a height, the listener stays registered and waits
                    // for a later layout pass.
                    if (mViewBinding.packContainer.getHeight() <= 0) {
                        return;
                    }
                    // Removed before scrolling, so the jump happens once and later layouts do not
                    // move the user back.
                    mViewBinding.packContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // 在此可以知道子布局的各个高度
                    mViewBinding.rootSv.scrollTo(0, (int) mViewBinding.packContainer.getY());
                }
            });
        }
    }
    /**
     * Steps run in this order: data binding, status and service rows, list fragments, then
     * showContent. The buttons are wired after that.
     */
    public void showData(OrderResults.Item item) {
        mViewBinding.setOrder(item);

        setOrderStatusUI(item);

        setOrderService(item);

        drawGoodsList(item.goods_list);

        drawPackList(item.packList);

        mViewBinding.contentLayout.showContent();
        // Remaining payment time is shown only for status "0".
        if ("0".equals(item.order_status.status_code)) { //待付款
            setOrderRemainTime(item.createtime);
        }
        mViewBinding.orderCode.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderCode);
            Snack.showMessage(context, R.string.copy_success);
        });
        mViewBinding.sureBtn.setOnClickListener(v ->
                ConfirmDialog.newInstance(User.getSureOrderMsg(), CONFIRM_SURE_ORDER)
                        .setTitle(SURE_TILE).show(getSupportFragmentManager(), ConfirmDialog.TAG));
        // The pay button is shown only when is_canpay is "1".
        boolean canPay = "1".equals(item.is_canpay);
        mViewBinding.payBtn.setVisibility(canPay ? View.VISIBLE : View.GONE);
        mViewBinding.payBtn.setOnClickListener(v -> PayConfirmActivity.launch(context, item.order_sn));
        mViewBinding.cancelBtn.setVisibility("1".equals(item.is_cancel) ? View.VISIBLE : View.GONE);
        // For status "0", cancel uses a plain confirm dialog created without an index, so positive
        // calls cancelOrder. For other statuses, the first tap fetches reasons and later taps
        // reopen the popup.
        if ("0".equals(item.order_status.status_code))  //待付款
            mViewBinding.cancelBtn.setOnClickListener(v -> {
                ConfirmDialog.newInstance("确认取消订单吗？")
                        .show(getSupportFragmentManager(), ConfirmDialog.TAG);
            });
        else
            mViewBinding.cancelBtn.setOnClickListener(v -> {
                if (null == choiceReasonPop) {
                    getP().getCancelReason();
                } else {
                    choiceReasonPop.show();
                }
            });
        // OrderStatus, built from the status code, decides whether the comment button shows, using
        // can_comment.
        OrderStatus status = new OrderStatus(item.order_status.status_code);
        status.setCommentVisible(mViewBinding.comment, item.can_comment);
        mViewBinding.comment.setOnClickListener(v -> CommentActivity.launch(context, item.order_sn));
        // Opens the online customer-service chat in a WebActivity, with the user's openid passed
        // as the partner id.
        mViewBinding.customerBtn.setOnClickListener(v -> WebActivity.launch(context,
                "https://www.sobot.com/chat/h5/index.html?" +
                        "sysNum=YOUR_SOBOT_SYS_NUM" +
                        "&partnerId=" + User.getOpenid(),
                "在线客服"));
        // The after-sale entry is visible only for status "2".
        mViewBinding.saleService.setVisibility(
                "2".equals(item.order_status.status_code) ?
                        View.VISIBLE : View.GONE);
        // If an after-sale record already exists, an info dialog opens with only a positive
        // button. Its own empty listener keeps this activity's positive from firing sureOrder or
        // cancelOrder.
        if (item.hasGdRate()) {
            mViewBinding.saleService.setOnClickListener(v -> {
                ConfirmDialog.newInstance("该订单已发起售后申请，如有其它问题请联系在线客服。")
                        .setListener(new ConfirmDialog.Listener() {
                            @Override
                            public void positive(int index) {

                            }

                            @Override
                            public void negative() {

                            }
                        }).setHideNegative(true).show(getSupportFragmentManager(), ConfirmDialog.TAG);
            });
        } else {
            mViewBinding.saleService.setOnClickListener(v -> SaleServiceActivity.launch(context, orderCode));
        }
    }

    /**
     * Builds a new popup on each call and opens it. The chosen reason goes to cancelOrderByReason.
     */
    public void showCancelReason(List<String> data) {
        mViewBinding.contentLayout.showContent();
        choiceReasonPop = ChoiceReasonPop.newInstance(context, ChoiceReasonPop.TYPE_CANCEL, data, new ChoiceReasonPop.OnReasonChoiceListener() {
            @Override
            public void onChoice(String reason) {
                getP().cancelOrderByReason( reason);
            }
        });
        choiceReasonPop.show();
    }

    /**
     * 依据订单状态设置界面元素状态
     */
    private void setOrderStatusUI(OrderResults.Item item) {
        // Status "1" shows the cancel icon while a cancel is in progress and the send icon
        // otherwise; any unknown code also gets the cancel icon. A sub-status text, when present,
        // replaces the main status text.
        switch (item.order_status.status_code) {
            case "0":    //待付款
                mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_pay);
                break;
            case "1":     //待收货
                if (item.isCanceling()) {
                    mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_cancel);
                } else {
                    mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_send);
                }
                break;
            case "2": //已收货/待评价
                mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_receive);
                break;
            case "3": //已评价/已完成
                mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_complete);
                break;
            default:
                mViewBinding.ivOrderStatus.setImageResource(R.drawable.ic_order_status_cancel);
        }
        if (item.hasSubStatus()) {
            mViewBinding.tvOrderStatus.setText(item.sub_status.status_text);
        } else {
            mViewBinding.tvOrderStatus.setText(item.order_status.status_text);
        }
    }

    /**
     * 设置订单服务信息。
     */
    private void setOrderService(OrderResults.Item item) {
        // The bottom divider shows if either row exists, and the centre divider only when both do.
        // These views are only ever set visible, never hidden again on reload.
        if (item.hasCancelRate() || item.hasGdRate()) {
            mViewBinding.lineOrderServiceBottom.setVisibility(View.VISIBLE);
        }
        if (item.hasCancelRate() && item.hasGdRate()) {
            mViewBinding.lineOrderServiceCenter.setVisibility(View.VISIBLE);
        }
        if (item.hasCancelRate()) {
            mViewBinding.layoutOrderCancel.setVisibility(View.VISIBLE);
            setOrderServiceText(mViewBinding.tvOrderCancel, item.cancel_rate);
            mViewBinding.layoutOrderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel status "1" opens the return detail screen; any other status opens
                    // OrderCancelDetailActivity.
                    if ("1".equals(item.cancel_rate.status)) {
                        OrderBackDetailActivity.launch(context, orderCode);
                    } else {
                        OrderCancelDetailActivity.launch(context, orderCode);
                    }

                }
            });
        }
        if (item.hasGdRate()) {
            mViewBinding.layoutOrderService.setVisibility(View.VISIBLE);
            setOrderServiceText(mViewBinding.tvOrderService, item.gd_rate);
            mViewBinding.layoutOrderService.setOnClickListener(v -> SaleServiceDetailActivity.launch(context, orderCode));
        }
    }

    /**
     * Uses the same colour rule as OrderCancelDetailActivity: "-1" gets the accent colour,
     * everything else gets order_pro.
     */
    private void setOrderServiceText(TextView textView, OrderResults.OrderService orderService) {
        textView.setText(orderService.status_text);
        if ("-1".equals(orderService.status)) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.order_pro));
        }
    }

    /**
     * Assumes a 60-minute payment window counted from creation. For example, an order created 25
     * minutes ago shows 35; at 61 minutes the interval is -1, so the method returns and leaves the
     * title unchanged.
     */
    private void setOrderRemainTime(String create) {
        if (null == create) return;
        long createtime = TimeUtils.string2Millis(create);
        long now = System.currentTimeMillis();
        long interval = 60 - TimeUtils.getTimeSpan(now, createtime, ConstUtils.TimeUnit.MIN);
        if (interval < 0) return;
        String note = "付款剩余时间：" + interval + "分钟";
        mViewBinding.payTitle.setRightContent(note);
    }

    /**
     * A successful cancel reloads the whole detail, because status, buttons and service rows may
     * all change.
     */
    public void cancelSuccess(BaseModel item) {
        ToastUtils.showLongToast("取消订单成功");
        load();
    }

    @Override
    public void positive(int index) {
        if (CONFIRM_SURE_ORDER == index) {
            getP().sureOrder();
        } else {
            getP().cancelOrder();
        }
    }

    @Override
    public void negative() {

    }

    /**
     * Hides only the confirm button; the rest of the screen is not reloaded.
     */
    public void successSure() {
        mViewBinding.sureBtn.setVisibility(View.GONE);
    }

    public void goComment() {
        CommentActivity.launch(context, orderCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommentActivity.REQUESTCODE_ORDERCOMMENT && resultCode == RESULT_OK) {
            mViewBinding.comment.setVisibility(View.GONE);
            setResult(RESULT_OK);
        }
        if (requestCode == SaleServiceActivity.KEY_START_SALESERVICE && resultCode == RESULT_OK) {
            // 重新加载整个界面
            this.load();
        }
    }
}
