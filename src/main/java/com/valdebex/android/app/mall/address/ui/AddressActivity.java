/*
 * Screen for adding or editing a shipping address. initData reads an optional Item and a default
 * flag from the intent and fills the form. Tapping the area row opens a bottom dialog whose tab
 * strip and list are driven by PAddress: list taps fetch the next level, and tab taps redisplay an
 * earlier one. submit validates the form, copies it into the Item and asks the presenter to save;
 * editSuccess returns the saved id as the activity result and finishes.
 */
package com.valdebex.android.app.mall.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.address.adapter.AreaAdapter;
import com.valdebex.android.app.mall.address.bean.AreaSelect;
import com.valdebex.android.app.mall.address.present.PAddress;
import com.valdebex.android.databinding.ActivityAddressBinding;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.AddressServiceModel;
import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.base.Strings;

import java.util.List;

public class AddressActivity extends BaseActivity<PAddress, ActivityAddressBinding> {

    AddressListResults.Item address;
    private static final String ADDRESS = "address";
    private static final String IS_DEFAULT = "isDefault";
    /**
     * Both launch variants use this request code when the caller asks for a result.
     */
    private static final int REQUEST_CODE = 113;

    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.toolbar) Toolbar toolbar;

    BottomDialog areaDialog;
    AreaAdapter areaAdapter;
    TabLayout tabLayout;
    /**
     * Intent flag that forces the default checkbox on at start; submit reads the checkbox, not
     * this field.
     */
    boolean isDefault;

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText(address == null ? "添加地址" : "修改地址");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        address = (AddressListResults.Item) intent.getSerializableExtra(ADDRESS);
        isDefault = intent.getBooleanExtra(IS_DEFAULT, false);

        if (address != null) {
            // Marking the Item as default lets showAddress tick the checkbox; the next line covers
            // launches without an Item.
            if (isDefault) address.isdefault = "1";
            showAddress(address);
        }
        if (isDefault) mViewBinding.isDefault.setChecked(true);
        mViewBinding.submit.setOnClickListener(v ->  submit());
        // Each click builds a new dialog; its viewListener replaces tabLayout and areaAdapter with
        // the dialog's views before calling getProvince, so the presenter's callbacks reach the
        // current dialog and the picker restarts at provinces.
        mViewBinding.areaParent.setOnClickListener(v -> areaDialog = BottomDialog.builder()
            .fragmentManager(getSupportFragmentManager())
            .height(ScreenUtils.getScreenHeight() / 2)
            .layout(R.layout.dialog_area)
            .outside(true)
            .viewListener((dialogView, dialogFragment) -> {
                XRecyclerView xRecyclerView = (XRecyclerView) dialogView.findViewById(R.id.list);
                tabLayout = (TabLayout) dialogView.findViewById(R.id.tab);
                areaAdapter = new AreaAdapter(context);
                // The tapped region's id becomes the parent id; the presenter either loads its
                // children or, for a final pick, fills the area field.
                areaAdapter.setRecItemClick((position, model, tag, holder) -> getP().getArea(model.id));
                xRecyclerView.verticalLayoutManager(context).setAdapter(areaAdapter);
                getP().getProvince();
            }).build().show());
        initToolbar();
    }

    public void submit() {
        String receiverStr = mViewBinding.receiver.getText().toString();
        String mobileStr = mViewBinding.mobile.getText().toString();
        String areaStr = mViewBinding.area.getText().toString();
        String addressStr = mViewBinding.address.getText().toString();

        // The area text is "province city area" as written by showAreaDetail or showAddress;
        // indexes 0 to 2 are read only after validation passes.
        String[] areas = areaStr.split(" ");

        boolean isDefault = mViewBinding.isDefault.isChecked();

        // Created before validation, so a rejected submit keeps this Item and later submits reuse
        // it with id "0", which PAddress.edit reports as an add.
        if (address == null) {
            address = new AddressListResults.Item();
            address.id = "0";
        }

        if (Strings.isNullOrEmpty(receiverStr)) {
            ToastUtils.showShortToast("收货人姓名不可为空");
        } else if (Strings.isNullOrEmpty(mobileStr)) {
            ToastUtils.showShortToast("收货手机号不可为空");
        } else if (mobileStr.length() != 11) {
            ToastUtils.showShortToast("请输入正确的手机号");
        } else if (Strings.isNullOrEmpty(areaStr)) {
            ToastUtils.showShortToast("收货区域不可为空");
        } else if (Strings.isNullOrEmpty(addressStr)) {
            ToastUtils.showShortToast("收货详细地址不可为空");
        } else {
            // The checkbox at submit time decides the default flag, overriding any value from the
            // intent.
            address.isdefault = isDefault ? "1" : "0";
            address.mobile = mobileStr;
            address.realname = receiverStr;
            address.province = areas[0];
            address.city = areas[1];
            address.area = areas[2];
            address.address = addressStr;
            getP().edit(address);
        }
    }

    public void showArea(List<AreaResults.Item> areaList) {
        if (areaAdapter != null) areaAdapter.setData(areaList);
    }

    /**
     * Called when the top-level list loads: adds a selected "请选择" tab at index 0.
     */
    public void showDefaultTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayout.Tab tabProvince = tabLayout.newTab();
        tabProvince.setText("请选择");
        tabLayout.addTab(tabProvince, 0, true);
    }

    /**
     * Rebuilds the strip from AreaSelect: a province tab always, a city tab from CITY level on,
     * and an area tab only at AREA level, each showing its selected name or "请选择". Every tab is
     * added selected, so the deepest one ends selected. Example: with a province picked and level
     * CITY, the tabs read the province name and "请选择".
     */
    public void showTabLayout(AreaSelect areaSelect) {
        tabLayout.removeAllTabs();
        TabLayout.Tab tabProvince = tabLayout.newTab();
        AreaResults.Item province = areaSelect.getProvince();
        if (province == null) {
            tabProvince.setText("请选择");
        } else {
            tabProvince.setText(province.name);
        }
        tabLayout.addTab(tabProvince, 0, true);

        if (areaSelect.getLevel() >= AreaSelect.CITY) {
            TabLayout.Tab tabCity = tabLayout.newTab();
            AreaResults.Item city = areaSelect.getCity();
            if (city == null) {
                tabCity.setText("请选择");
            } else {
                tabCity.setText(city.name);
            }
            tabLayout.addTab(tabCity, 1, true);
        }

        if (areaSelect.getLevel() == AreaSelect.AREA) {
            TabLayout.Tab tabArea = tabLayout.newTab();
            AreaResults.Item area = areaSelect.getArea();
            if (area == null) {
                tabArea.setText("请选择");
            } else {
                tabArea.setText(area.name);
            }
            tabLayout.addTab(tabArea, 2, true);
        }
        // The tab views are the children of the TabLayout's first child, in tab order, so child i
        // gets a listener for position i.
        ViewGroup parent = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = parent.getChildAt(i);
            final int position = i;
            tabView.setOnClickListener(v -> changeTab(position));
        }
    }

    /**
     * Tab clicks only switch AreaSelect's level and redisplay its stored list; no request is made,
     * and positions above 2 do nothing.
     */
    private void changeTab(int clickPosition) {
        switch (clickPosition) {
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

    public static void launch(Activity from, boolean requestResult) {
        // Only an empty Bundle is passed, so initData finds no Item and a false default flag.
        Router router = Router.newIntent(from).to(AddressActivity.class).data(new Bundle());
        if (requestResult) router.requestCode(REQUEST_CODE);
        router.launch();
    }

    public static void launch(Activity from, AddressListResults.Item address, boolean isDefault, boolean requestResult) {
        Router router = Router.newIntent(from).to(AddressActivity.class)
            .putSerializable(ADDRESS, address)
            .putBoolean(IS_DEFAULT, isDefault);
        if (requestResult) router.requestCode(REQUEST_CODE);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public PAddress newP() {
        return new PAddress();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public void showAddress(AddressListResults.Item address) {
        mViewBinding.address.setText(address.address);
        mViewBinding.area.setText(address.province + " " + address.city + " " + address.area);
        mViewBinding.receiver.setText(address.realname);
        mViewBinding.mobile.setText(address.mobile);
        if ("1".equals(address.isdefault)) mViewBinding.isDefault.setChecked(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void editSuccess(AddressServiceModel model, boolean isAdd) {
        if (isAdd) {
            ToastUtils.showShortToast("添加地址成功");
        } else {
            ToastUtils.showShortToast("地址修改成功");
        }
        // For a new address the response's lastInsertId is returned; when it is null, the Item's
        // own id is used instead, so editing id "42" with no lastInsertId returns "42". The id
        // goes back under the ADDRESS key with RESULT_OK.
        String lastInsertId = model.getResult().lastInsertId;
        Intent intent = new Intent();
        if (lastInsertId == null && address != null) {
            lastInsertId = address.id;
        }
        intent.putExtra(ADDRESS, lastInsertId);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showAreaDetail(String addressArea) {
        // Closes the picker once a final region is chosen and writes the joined names that submit
        // later splits.
        if (areaDialog != null) areaDialog.dismiss();
        mViewBinding.area.setText(addressArea);
    }
}
