/*
 * Lists the user's saved shipping addresses and lets them edit, delete, set a default or add one,
 * with the presenter doing all loading and changes. It opens in one of two modes: a plain launch
 * for browsing, or launchForResult from an order, where picking an address sends its id back and
 * closes the screen. The list reloads on every resume, so changes made in AddressActivity appear
 * on return. Each way out goes through back(), which always sets RESULT_OK with the current
 * addressId.
 */
package com.valdebex.android.app.mall.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.address.adapter.AddressAdapter;
import com.valdebex.android.app.mall.address.present.PAddressList;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityAddressListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;

public class AddressListActivity
        extends BaseActivity<PAddressList, ActivityAddressListBinding>
        implements ConfirmDialog.Listener {
    /**
     * Intent extra keys read in initData; only launchForResult sets them.
     */
    private static final String ADDRESS_ID = "addressId";
    private static final String IS_FROM_ORDER = "isFromOrder";
    /**
     * Callers compare this with the request code in their onActivityResult.
     */
    public static final int REQUEST_CODE = 112;
    /**
     * Result extra key, used both for this screen's result and for the address id AddressActivity
     * returns.
     */
    public static final String ADDRESS = "address";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    PageLoader pageLoader;
    AddressAdapter addressAdapter;
    /**
     * Id sent back by back(); starts as the caller's current choice and is replaced when the user
     * picks or edits one.
     */
    String addressId;
    /**
     * Stays false for a plain launch, so SELECT taps do nothing and child results are ignored.
     */
    boolean isFromOrder;
    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AddressListActivity.class)
                .data(new Bundle())
                .launch();

    }

    /**
     * Sets isFromOrder, so tapping an address returns it to the caller under ADDRESS.
     */
    public static void launchForResult(Activity activity, String addressId) {
        Router.newIntent(activity).to(AddressListActivity.class).requestCode(REQUEST_CODE).putString(ADDRESS_ID, addressId).putBoolean(IS_FROM_ORDER, true).launch();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public PAddressList newP() {
        return new PAddressList();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        addressId=intent.getStringExtra(ADDRESS_ID);
        isFromOrder=intent.getBooleanExtra(IS_FROM_ORDER,false);
        initToolbar();
        initPage();
        loading();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(isFromOrder && resultCode==RESULT_OK){
            addressId=data.getStringExtra(ADDRESS);
            back();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads here rather than once in initData, so the list stays current after returning
        // from edit or add.
        getP().getAddressList();
    }

    private void initPage() {
        addressAdapter = new AddressAdapter(context);
        addressAdapter.setRecItemClick(new RecyclerItemCallback<AddressListResults.Item, XViewHolder>() {
            @Override
            public void onItemClick(int position, AddressListResults.Item model, int tag, XViewHolder holder) {
                switch (tag) {
                    case AddressAdapter.MODIFY://修改
                        // The third argument is true only when this is the sole address in the
                        // list.
                        AddressActivity.launch(context,model,addressAdapter.getDataSource().size()==1,isFromOrder);
                        break;
                    case AddressAdapter.DELETE://删除
                        // Only the position is carried; positive() maps it back to an item when
                        // the user confirms.
                        ConfirmDialog.newInstance("确认删除此地址吗？",position).show(getSupportFragmentManager(),ConfirmDialog.TAG);
                        break;
                    case AddressAdapter.SET_DEFAULT://设置默认地址
                        getP().setDefault(model);
                        break;
                    case AddressAdapter.SELECT://返回
                        // Selection means something only when an order is waiting for the result.
                        if(isFromOrder){
                            addressId=model.id;
                            back();
                        }
                        break;
                }
            }
        });
        pageLoader = PageLoader.builder()
                .contentLayout(mViewBinding.list)
                .adapter(addressAdapter)
                .context(context)
                .divider(true)
                .dividerHeight(R.dimen.order_divider_height)
                .refresh(new PageLoader.RefreshListener() {
                    @Override
                    public void refresh() {
                        getP().getAddressList();
                    }
                }).build();
        pageLoader.init();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("收货地址");
    }

    public void showAddress(AddressListResults addressListResults) {
        complete();
        // Shows the whole result at once with both page arguments fixed at 1.
        pageLoader.showData(1,1,addressListResults.getResult());
    }

    public void notifyList() {
        // Starts a refresh on the list layout, for the presenter to call after a change.
        mViewBinding.list.onRefresh();
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_bank_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                back();
                break;
            case R.id.action_add:
                // Passes true when the list is still empty.
                AddressActivity.launch(context,null,addressAdapter.getDataSource().size()==0,isFromOrder);
                break;
        }
        // Runs after our own handling, so the base class still sees every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Shared exit path: even a plain launch with no selection sets RESULT_OK, possibly with a null
     * address.
     */
    private void back() {
        Intent result=new Intent();
        result.putExtra(ADDRESS,addressId);
        setResult(RESULT_OK,result);
        finish();
    }


    @Override
    public void positive(int position) {
        // Position comes from the dialog; if the list reloaded meanwhile, it indexes the current
        // data.
        getP().deleteAddress(addressAdapter.getDataSource().get(position).id);
    }

    @Override
    public void negative() {

    }
}
