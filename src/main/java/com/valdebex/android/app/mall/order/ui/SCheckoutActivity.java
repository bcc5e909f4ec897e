/*
 * Collects a receiver's name, phone, area and detailed address, checks the phone with an SMS code
 * or a voice code, and asks the PSCheckout presenter to create an order for the goods id passed in
 * by launch. User actions call the presenter, and the presenter reports back through the public
 * show*, send*, createSuccess and showSendSmsError methods. The SMS path needs two steps: an
 * image-code dialog first, then the SMS request, which starts a 60-second countdown on success.
 * The area picker is a bottom dialog whose list and tabs are rebuilt from presenter callbacks
 * until a full province, city and area string is chosen.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.fragment.CodeFragment;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.address.adapter.AreaAdapter;
import com.valdebex.android.app.mall.address.bean.AreaSelect;
import com.valdebex.android.app.mall.order.present.PSCheckout;
import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.databinding.ActivityScheckoutBinding;
import com.valdebex.android.event.BuyShopEvent;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.base.Strings;

import java.util.List;

public class SCheckoutActivity extends BaseActivity<PSCheckout, ActivityScheckoutBinding> implements CodeFragment.Listener {

    private static final String GOODS_ID = "goodsId";
    /**
     * Countdown for the SMS button, created in initData, started by sendSuccess and cancelled in
     * onDestroy.
     */
    CountDownTimer timer;
    /**
     * The image-code dialog currently shown; inputImgCode replaces it each time.
     */
    CodeFragment fragment;
    /**
     * Both are assigned inside the area dialog's view listener, so they stay null until the area
     * row has been tapped once.
     */
    AreaAdapter areaAdapter;
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    BottomDialog areaDialog;
    String goodsId;
    /**
     * The address sent with the order; submit creates it with id "0" if nothing has set it yet.
     */
    private AddressListResults.Item address;
    VoiceCodePop voiceCodePop;

    /**
     * Besides setting up the toolbar, this fills the phone field from the stored user and locks
     * it, so a logged-in user cannot edit the number.
     */
    private void initToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("获得品荐师资格");

        User user = User.read();

        if (user != null) {
            mViewBinding.mobile.setText(user.mobile);
            mViewBinding.mobile.setEnabled(false);
        }
    }

    /**
     * The goods id travels as an intent extra and is read back in initData.
     */
    public static void launch(Activity activity, String goodsId) {
        Router.newIntent(activity)
                .to(SCheckoutActivity.class)
                .putString(GOODS_ID, goodsId)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scheckout;
    }

    @Override
    public PSCheckout newP() {
        // The presenter gets whatever goodsId holds at the moment the base class calls this.
        return new PSCheckout(goodsId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra(GOODS_ID);
        // The countdown runs for 60 s and ticks each second; a tick at 59500 ms left shows 59,
        // because integer division drops the fraction.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.smsSend.setText("等待(" + millisUntilFinished / 1000 + ")秒");
            }

            @Override
            public void onFinish() {
                // Reopens the button that validateCode made unclickable.
                mViewBinding.smsSend.setClickable(true);
                mViewBinding.smsSend.setText(R.string.send_sms);
            }
        };
        mViewBinding.submit.setOnClickListener(v -> submit());

        mViewBinding.areaParent.setOnClickListener(v -> {
            // A new dialog, adapter and tab layout are built on every tap, so the presenter's
            // later callbacks always reach the views of the latest dialog.
            areaDialog = BottomDialog.builder()
                    .fragmentManager(getSupportFragmentManager())
                    .height(ScreenUtils.getScreenHeight() / 2)
                    .layout(R.layout.dialog_area)
                    .outside(true)
                    .viewListener((dialogView, dialogFragment) -> {
                        XRecyclerView xRecyclerView = dialogView.findViewById(R.id.list);
                        tabLayout = dialogView.findViewById(R.id.tab);
                        areaAdapter = new AreaAdapter(context);
                        // Selecting an area loads its child areas
                        areaAdapter.setRecItemClick((position, model, tag, holder) -> getP().getArea(model.id));
                        xRecyclerView.verticalLayoutManager(context).setAdapter(areaAdapter);
                        // Starts the selection from the top level; the presenter then fills the
                        // list through showArea.
                        getP().getProvince();
                    }).build().show();
        });
        initToolbar();
    }

    @OnClick(R.id.voice_code)
    public void sendVoiceSms() {
        if (EmptyUtils.isEmpty(mViewBinding.mobile.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        // The pop is built once; its callback reads the phone field when it is clicked, not when
        // the pop is created.
        if (voiceCodePop == null) {
            voiceCodePop = VoiceCodePop.newInstance(this, view -> getP().sendVoiceCode(mViewBinding.mobile.getText().toString()));
        }
        voiceCodePop.show();
    }

    /**
     * Records the send time on the pop so it can track the last successful voice send.
     */
    public void sendVoiceSuccess() {
        if (voiceCodePop != null)
            voiceCodePop.setLastSuccessDate(System.currentTimeMillis());
    }

    @OnClick(R.id.sms_send)
    public void sendSms() {
        // Only an empty field is checked here; the 11-digit rule is enforced in submit.
        if (EmptyUtils.isEmpty(mViewBinding.mobile.getText().toString())) {
            Snack.showMessage(this, "请填写手机号");
            return;
        }
        inputImgCode();
    }

    /**
     * Called by CodeFragment with the image code. The SMS button stays unclickable until the
     * countdown ends or showSendSmsError runs, which stops duplicate requests.
     */
    @Override
    public void validateCode(String code) {
        if (fragment != null)
            fragment.dismiss();
        mViewBinding.smsSend.setClickable(false);
        getP().sendSmsCode(mViewBinding.mobile.getText().toString(), code);
    }

    private void inputImgCode() {
        // The button is clickable again here so a dismissed image-code dialog does not leave it
        // locked.
        mViewBinding.smsSend.setClickable(true);
        fragment = new CodeFragment();
        fragment.show(getSupportFragmentManager(), Api.API_IMG_CODE);

    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Reports the presenter's message, closes any image-code dialog still open and starts the
     * 60-second lockout.
     */
    public void sendSuccess(String message) {
        Snack.showMessage(this, message);
        if (fragment != null)
            fragment.dismiss();
        timer.start();
    }

    public void showSendSmsError(NetError error) {
        mViewBinding.smsSend.setClickable(true);
        getContentLayout().showContent();
    }

    /**
     * Checks the fields in a fixed order (name, phone, exact 11-character length, SMS code, area,
     * detail address) and stops at the first failure with a message.
     */
    public void submit() {
        String name = mViewBinding.receiver.getText().toString();
        String mobile = mViewBinding.mobile.getText().toString();
        String area = mViewBinding.area.getText().toString();
        String address = mViewBinding.address.getText().toString();
        // The area text is read as three space-separated parts, the same form showAddress writes;
        // "A B C" gives province A, city B, area C.
        String[] areas = area.split(" ");

        // This runs before validation, so an id "0" address object is created even when a check
        // below rejects the input.
        if (this.address == null) {
            this.address = new AddressListResults.Item();
            this.address.id = "0";
        }

        if (Strings.isNullOrEmpty(name)) {
            ToastUtils.showShortToast("收货人姓名不可为空");
            return;
        }

        if (Strings.isNullOrEmpty(mobile)) {
            ToastUtils.showShortToast("收货手机号不可为空");
            return;
        }

        if (mobile.length() != 11) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }

        String code = mViewBinding.smsCode.getText().toString();
        if (Strings.isNullOrEmpty(code)) {
            Snack.showMessage(this, "请输入短信验证码");
            return;
        }

        if (Strings.isNullOrEmpty(area)) {
            ToastUtils.showShortToast("收货区域不可为空");
            return;
        }

        if (Strings.isNullOrEmpty(address)) {
            ToastUtils.showShortToast("收货详细地址不可为空");
            return;
        }

        this.address.mobile = mobile;
        this.address.realname = name;
        this.address.province = areas[0];
        this.address.city = areas[1];
        this.address.area = areas[2];
        this.address.address = address;

        // The SMS code is sent along with the order so the server can check the phone.
        getP().createOrder(this.address, code);
    }

    /**
     * Fills the form from an existing address, joining province, city and area with single spaces
     * so submit can split them again.
     */
    public void showAddress(AddressListResults.Item address) {
        mViewBinding.address.setText(address.address);
        mViewBinding.area.setText(address.province + " " + address.city + " " + address.area);
        mViewBinding.receiver.setText(address.realname);
        mViewBinding.mobile.setText(address.mobile);
    }

    /**
     * Announces the new order, leaves a sticky event with the phone number for subscribers that
     * register later, opens the payment confirmation for the order number and closes this screen.
     */
    public void createSuccess(String orderSn) {
        BuyShopEvent event = new BuyShopEvent();
        event.setPhone(address.mobile);
        BusProvider.getBus().post(new CreateOrderEvent());
        BusProvider.getBus().postSticky(event);
        PayConfirmActivity.launchForAgent(context, orderSn);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick touches this activity's views after it is destroyed.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the final area string, closes the picker and shows the choice.
     */
    public void showAreaDetail(String addressArea) {
        if (areaDialog != null) {
            areaDialog.dismiss();
        }
        mViewBinding.area.setText(addressArea);
    }

    public void showArea(List<AreaResults.Item> items) {
        if (areaAdapter != null)
            areaAdapter.setData(items);
    }

    /**
     * Depends on tabLayout having been set by the area dialog's view listener.
     */
    public void showDefaultTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab, 0, true);
    }

    /**
     * Rebuilds every tab from the current selection. The province tab is always shown, the city
     * tab from the CITY level upward, and the area tab only at the AREA level. Each tab is added
     * as selected, so the deepest level ends up selected.
     */
    public void showTabLayout(AreaSelect select) {
        tabLayout.removeAllTabs();

        TabLayout.Tab provinceTab = tabLayout.newTab();
        AreaResults.Item pro = select.getProvince();
        if (pro != null) {
            provinceTab.setText(pro.name);
        } else {
            provinceTab.setText("请选择");
        }
        tabLayout.addTab(provinceTab, 0, true);

        if (select.getLevel() >= AreaSelect.CITY) {
            TabLayout.Tab cityTab = tabLayout.newTab();
            AreaResults.Item city = select.getCity();
            if (city != null) {
                cityTab.setText(city.name);
            } else {
                cityTab.setText("请选择");
            }
            tabLayout.addTab(cityTab, 1, true);
        }
        if (select.getLevel() == AreaSelect.AREA) {
            TabLayout.Tab areaTab = tabLayout.newTab();
            AreaResults.Item area = select.getArea();
            if (area != null) {
                areaTab.setText(area.name);
            } else {
                areaTab.setText("请选择");
            }
            tabLayout.addTab(areaTab, 2, true);
        }
        // The first child of TabLayout holds the tab views; attach click handlers to them directly
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        // Tab index i maps to the i-th child of the strip; at the AREA level, three tabs map to
        // changeTab(0..2).
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final int j = i;
            View tabView = slidingTabStrip.getChildAt(i);
            tabView.setOnClickListener(v -> changeTab(j));
        }
    }

    /**
     * Asks the presenter to show the list for the tapped level; any other index is ignored.
     */
    private void changeTab(int i) {
        switch (i) {
            case 0:
                getP().showProvince();
                break;
            case 1:
                getP().showCity();
                break;
            case 2:
                getP().showArea();
                break;
            default:
                break;
        }
    }
}
