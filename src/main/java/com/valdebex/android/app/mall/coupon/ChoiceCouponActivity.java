/*
 * Lets the user pick a coupon for an order and returns the choice to the calling screen as an
 * activity result. launch puts the order type, the goods parameters and, when present, an earlier
 * coupon list and selection into the intent, using request code 100. initData reads these back and
 * asks the presenter for the coupon list by order type and goods parameters. showData stores a
 * non-null result and calls initUI, which fills an "available" and an "unavailable" section.
 * Tapping an available coupon returns it under KEY_SELECTCOUPON, and the "no coupon" button
 * returns RESULT_OK with no data.
 */
package com.valdebex.android.app.mall.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.coupon.adapter.CouponAdapter;
import com.valdebex.android.app.mall.coupon.present.PChoiceCoupon;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityChoicecouponBinding;
import com.valdebex.android.repository.model.CouponConfirmResults;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.net.Api;

import java.io.Serializable;
import java.util.List;

public class ChoiceCouponActivity extends BaseActivity<PChoiceCoupon, ActivityChoicecouponBinding> {

    /**
     * Extra keys shared by launch and initData; KEY_SELECTCOUPON also carries the picked coupon
     * back in the result intent.
     */
    public static final String KEY_COUPONCONFIRMRESULTS = "couponConfirmResults";
    public static final String KEY_SELECTCOUPON = "selectCoupon";
    public static final String KEY_ORDERTYPE = "orderType";
    public static final String KEY_GOODSPARAMS = "goodsParams";

    /**
     * Request code that launch starts this screen with; onActivityResult here checks the same
     * value before it reloads the list.
     */
    public static final int REQUESTCODE_CHOICECOUPON = 100;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;

    /**
     * Starts as the list passed in the intent and is replaced by each non-null result given to
     * showData; initUI reads only this field.
     */
    private CouponConfirmResults couponConfirmResults;
    /**
     * Coupon chosen earlier, taken from the intent; it is used only to highlight the matching
     * ticket number in the available list.
     */
    private CouponModel selectCoupon;
    private String orderType;
    private String goodsParams;

    /**
     * Created on the first initUI that has rows for them, then reused, so later refreshes only
     * swap the data and keep the same layout manager.
     */
    private CouponAdapter availableCouponAdapter;
    private CouponAdapter unAvailableCouponAdapter;

    /**
     * A null list or selection is simply left out of the intent, so initData reads it back as
     * null; both strings are always put, even when null.
     */
    @CheckLogin
    public static void launch(Activity activity, String orderType, String goodsParams, CouponConfirmResults couponConfirmResults, CouponModel selectCoupon) {
        Router router = Router.newIntent(activity)
                .to(ChoiceCouponActivity.class);
        if (couponConfirmResults != null) {
            router.putSerializable(KEY_COUPONCONFIRMRESULTS, couponConfirmResults);
        }
        if (selectCoupon != null) {
            router.putSerializable(KEY_SELECTCOUPON, selectCoupon);
        }
        router.putString(KEY_ORDERTYPE, orderType);
        router.putString(KEY_GOODSPARAMS, goodsParams);
        router.requestCode(REQUESTCODE_CHOICECOUPON)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choicecoupon;
    }

    @Override
    public PChoiceCoupon newP() {
        return new PChoiceCoupon();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Each extra is null when launch was given null for it.
        couponConfirmResults = (CouponConfirmResults) getIntent().getSerializableExtra(KEY_COUPONCONFIRMRESULTS);
        selectCoupon = (CouponModel) getIntent().getSerializableExtra(KEY_SELECTCOUPON);
        orderType = getIntent().getStringExtra(KEY_ORDERTYPE);
        goodsParams = getIntent().getStringExtra(KEY_GOODSPARAMS);
        // The fetch uses only the order type and the goods parameters; the screen is filled only
        // once showData is called.
        getP().getCouponList(orderType, goodsParams);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("使用优惠券");
        toolbar_menu_right.setText("绑定优惠券");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult gives the caller RESULT_CANCELED, which is not the same as
        // the RESULT_OK "no coupon" reply.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * initUI switches this controller to its empty state when there is no list to show.
     */
    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    private void initUI() {
        // A null result or a null inner list shows the empty state and returns before either
        // section is touched.
        if (couponConfirmResults == null || couponConfirmResults.getList() == null) {
            mViewBinding.contentLayout.showEmpty();
            return;
        }
        List<CouponModel> availableDataSource = couponConfirmResults.getList().getAvailable();
        // A null or empty list hides the header and the recycler instead of showing an empty
        // section; for example, 3 available coupons give the header 可使用（3）.
        if (availableDataSource != null && !availableDataSource.isEmpty()) {
            mViewBinding.titleAvailable.setVisibility(View.VISIBLE);
            mViewBinding.recyclerAvailable.setVisibility(View.VISIBLE);
            mViewBinding.tvNumAvailable.setText("可使用（" + availableDataSource.size() + "）");
            if (availableCouponAdapter == null) {
                availableCouponAdapter = new CouponAdapter(context, CouponConfig.TYPE_COUPONADAPTER_CHOICE_CAN);
                mViewBinding.recyclerAvailable.setLayoutManager(new LinearLayoutManager(context));
                mViewBinding.recyclerAvailable.setAdapter(availableCouponAdapter);
            }
            availableCouponAdapter.setData(availableDataSource);
            // Marks the row whose ticket number matches the earlier choice; with no earlier
            // choice, no row is marked.
            if (selectCoupon != null) {
                availableCouponAdapter.setSelectId(selectCoupon.getTicket_no());
            }
            // The listener is set again on every refresh. Only clicks tagged with the row root
            // return a coupon, which is read from the adapter's current data at the clicked
            // position.
            availableCouponAdapter.setRecItemClick(new RecyclerItemCallback<CouponModel, XViewHolder>() {
                @Override
                public void onItemClick(int position, CouponModel model, int tag, XViewHolder holder) {
                    if (tag == R.id.layout_coupon_root) {
                        Intent intent = new Intent();
                        intent.putExtra(KEY_SELECTCOUPON, (Serializable) availableCouponAdapter.getDataSource().get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        } else {
            mViewBinding.titleAvailable.setVisibility(View.GONE);
            mViewBinding.recyclerAvailable.setVisibility(View.GONE);
        }

        // This section gets no click listener, so coupons in it cannot be returned.
        List<CouponModel> unAvailableDataSource = couponConfirmResults.getList().getUnavailable();
        if (unAvailableDataSource != null && !unAvailableDataSource.isEmpty()) {
            mViewBinding.titleUnavailable.setVisibility(View.VISIBLE);
            mViewBinding.recyclerUnavailable.setVisibility(View.VISIBLE);
            mViewBinding.tvNumUnavailable.setText("不可使用（" + unAvailableDataSource.size() + "）");
            if (unAvailableCouponAdapter == null) {
                unAvailableCouponAdapter = new CouponAdapter(context, CouponConfig.TYPE_COUPONADAPTER_CHOICE_CANNOT);
                mViewBinding.recyclerUnavailable.setLayoutManager(new LinearLayoutManager(context));
                mViewBinding.recyclerUnavailable.setAdapter(unAvailableCouponAdapter);
            }
            unAvailableCouponAdapter.setData(unAvailableDataSource);
        } else {
            mViewBinding.titleUnavailable.setVisibility(View.GONE);
            mViewBinding.recyclerUnavailable.setVisibility(View.GONE);
        }
    }


    /**
     * complete() runs even for a null result, but in that case the current lists stay as they are.
     */
    public void showData(CouponConfirmResults couponConfirmResults) {
        complete();
        if (couponConfirmResults != null) {
            this.couponConfirmResults = couponConfirmResults;
            initUI();
        }
    }

    @OnClick(R.id.tv_bindcoupon)
    public void bindCouponClick() {
        BindCouponActivity.launch(context);
    }

    @OnClick(R.id.tv_coupon_rule)
    public void couponRuleClick() {
        WebActivity.launch(context, Api.WEB_COUPONINFO, "优惠券规则说明");
    }

    /**
     * RESULT_OK with no intent means the caller gets null data, which stands for "use no coupon".
     */
    @OnClick(R.id.tv_nousecoupon)
    public void nouseCouponClick() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * When a result for request code 100 comes back OK, the list is fetched again with the same
     * order type and goods parameters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_CHOICECOUPON && resultCode == RESULT_OK) {
            getP().getCouponList(orderType, goodsParams);
        }
    }
}
