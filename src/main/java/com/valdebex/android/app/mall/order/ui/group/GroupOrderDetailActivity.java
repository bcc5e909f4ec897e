/*
 * Shows the details of one group-buy order, identified by the order code passed in the launching
 * intent. initData reads the intent extras, sets up the toolbar and starts a load through the
 * presenter. newP passes orderCode to that presenter, and initData sets orderCode before load()
 * first calls getP(). showData fills the screen from a loaded OrderGroupResults.Item: it binds the
 * order, renders the goods through GroupGoodsModel, adds a pack list fragment when the order has a
 * pack, and wires the copy, confirm and customer-service buttons. When the screen is opened with
 * the logistics flag, it scrolls to the pack section once that section has a height.
 */
package com.valdebex.android.app.mall.order.ui.group;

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
import com.valdebex.android.app.mall.order.adapter.OrderPackAdapter;
import com.valdebex.android.app.mall.order.present.POrderGroup;
import com.valdebex.android.app.mall.order.ui.LogisticsActivity;
import com.valdebex.android.app.mall.order.widget.GroupGoodsModel;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityOrderGroupDetailBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.OrderGroupResults;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.MoreListFragment;
import com.valdebex.android.v.MoreListModel;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class GroupOrderDetailActivity extends BaseActivity<POrderGroup, ActivityOrderGroupDetailBinding> implements ConfirmDialog.Listener{

    /**
     * Public intent extra key. drawPackList also uses it as the map key for the order code it
     * hands to MoreListModel.
     */
    public static final String ORDER_CODE = "orderCode";
    /**
     * Private key, so only launch(activity, code, logis) can set the flag.
     */
    private static final String ORDER_LOGIS = "orderLogis";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    String orderCode;
    /**
     * When true, drawPackList scrolls the page to the pack section after layout.
     */
    boolean isLogis;

    @Override
    public void initData(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        // Defaults to false, so the single-argument launch opens the screen without scrolling.
        isLogis = getIntent().getBooleanExtra(ORDER_LOGIS,false);
        initToolbar();
        load();
    }

    private void load() {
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
        // Delegates with logis false, so the page opens at the top.
        launch(activity,orderCode,false);
    }

    public static void launch(Activity activity, String orderCode,boolean logis) {
        Router.newIntent(activity)
                .to(GroupOrderDetailActivity.class)
                .putString(ORDER_CODE, orderCode)
                .putBoolean(ORDER_LOGIS,logis)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home-as-up closes the screen and consumes the event, so super is not reached.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_group_detail;
    }

    @Override
    public POrderGroup newP() {
        return new POrderGroup(orderCode);
    }

    /**
     * Hosts a MoreListFragment built from the packs in pack_container. A null or empty list
     * returns early, which leaves the container empty and adds no scroll listener.
     */
    private void drawPackList(List<OrderResults.Pack> packList) {
        if (EmptyUtils.isEmpty(packList)) {
            return;
        }

        // The packs are serialized to JSON and passed with a matching TypeToken, so the list can
        // be read back as List<OrderResults.Pack>.
        Gson gson = new Gson();

        MoreListModel model = new MoreListModel<>("包裹信息",
                R.drawable.pack_title_icon,
                "您的订单将通过",
                "个包裹派送",
                "查看其它",
                "个包裹",
                gson.toJson(packList),
                new TypeToken<List<OrderResults.Pack>>() {
                }.getType(),
                OrderPackAdapter.class,
                LogisticsActivity.class,
                MapsKt.hashMapOf(new Pair<String, Object>(ORDER_CODE, orderCode)),
                true
        );

        Fragment fragment = MoreListFragment.Factory.newInstance(context,model);


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so a repeated showData swaps the fragment instead of stacking a
        // second one.
        ft.replace(R.id.pack_container, fragment);
        ft.commit();

        // Runs on global layout of the container until it has a height, so the scroll follows
        // packContainer's Y once the pack fragment has been laid out.
        if(isLogis) {
            mViewBinding.packContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // While the container still has no height, the listener stays registered and
                    // waits for a later layout pass. Scrolling now would target a position taken
                    // before the fragment content is laid out.
                    if (mViewBinding.packContainer.getHeight() <= 0) {
                        return;
                    }
                    // Removed before scrolling so the scroll happens once; otherwise every later
                    // layout would snap the page back to the packs.
                    mViewBinding.packContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // getY is a float and the int cast truncates it. For example, 812.6 scrolls to
                    // 812.
                    mViewBinding.rootSv.scrollTo(0, (int) mViewBinding.packContainer.getY());
                }
            });
        }
    }

    /**
     * orderGroup and its goods field must be non-null, because goods is dereferenced without a
     * check.
     */
    public void showData(OrderGroupResults.Item orderGroup) {
        mViewBinding.setOrder(orderGroup);
        OrderGroupResults.Goods goods = orderGroup.goods;
        GroupGoodsModel.builder()
                .context(context)
                .container(mViewBinding.goodsContainer)
                .needCTitle(true)
                .personNum(goods.peoplenum)
                .price(goods.price)
                .title(goods.title)
                .thumb(goods.thumb)
                .build()
                .fire();

        if(orderGroup.pack!=null){
            // The order carries at most one pack, so it is wrapped as a one-element list for
            // drawPackList.
            drawPackList(Collections.singletonList(orderGroup.pack));
        }

        mViewBinding.contentLayout.showContent();

        // Listeners are set on every showData call and replace the earlier ones. The copied text
        // is orderCode from the intent, not a field of the loaded order.
        mViewBinding.codeCp.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderCode);
            Snack.showMessage(context, R.string.copy_success);
        });

        mViewBinding.sureBtn.setOnClickListener(v -> {
            // Confirming the dialog reaches positive(), which asks the presenter to confirm the
            // order.
            ConfirmDialog.newInstance(User.getSureOrderMsg())
                    .show(getSupportFragmentManager(), ConfirmDialog.TAG);
        });

        mViewBinding.customerBtn.setOnClickListener(v -> {
            // Opens the chat page in WebActivity with the openid from User.read() appended as a
            // query value.
            WebActivity.launch(context,"https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&partnerId=" + User.read().openid,"在线客服");
        });
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public void successSure() {
        // GONE also removes the button's space from the layout.
        mViewBinding.sureBtn.setVisibility(View.GONE);
    }

    @Override
    public void positive(int requestCode) {
        getP().sureOrder();
    }

    @Override
    public void negative() {

    }
}
