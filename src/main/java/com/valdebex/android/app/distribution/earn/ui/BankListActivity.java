/*
 * Lets the user pick a bank from a list loaded by the presenter, and returns the chosen bank's
 * name to the calling activity as a result. initData sets up the toolbar, then builds the adapter
 * and page loader, then asks the presenter for the list. The presenter answers through showList,
 * which hands every item to the loader as page 1. Tapping a row sends the name back under BANK_KEY
 * with RESULT_OK and closes the screen; a pull to refresh runs the same presenter request again.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.adapter.BankListAdapter;
import com.valdebex.android.app.distribution.earn.present.PBankList;
import com.valdebex.android.databinding.ActivityEarnBankListBinding;
import com.valdebex.android.databinding.AdapterBankBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.BankListResults;

public class BankListActivity extends XActivity<PBankList, ActivityEarnBankListBinding> {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    PageLoader pageLoader;
    BankListAdapter adapter;

    /**
     * Extra key for the selected bank name in the result intent; callers must read it with this
     * same constant.
     */
    public static final String BANK_KEY="bankKEy";
    @Override
    public void initData(Bundle savedInstanceState) {

        // The adapter and page loader must exist before getBankList runs, because the reply
        // arrives in showList, which writes into pageLoader.
        initToolbar();
        initAdapter();
        getP().getBankList();
    }

    private void initAdapter() {

        // The null guards make a second call reuse the existing adapter and loader instead of
        // creating new ones; init still runs on every call.
        if (adapter==null){
            adapter=new BankListAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<BankListResults.Item, XViewHolder<AdapterBankBinding>>() {
                @Override
                public void onItemClick(int position, BankListResults.Item model, int tag, XViewHolder<AdapterBankBinding> holder) {
                    // The result carries only the bank's name, so the caller gets no other field
                    // of the item.
                    Intent data=new Intent();
                    data.putExtra(BANK_KEY,model.name);
                    setResult(Activity.RESULT_OK,data);
                    BankListActivity.this.finish();
                }
            });
        }
        // Only a refresh action is given, with no next-page callback, so the whole bank list comes
        // back from a single getBankList request.
        if (pageLoader==null)
            pageLoader= PageLoader.builder().context(context)
                    .contentLayout(mViewBinding.contentLayout).
                            adapter(adapter).divider(true).
                            refresh(getP()::getBankList).
                            build();
        pageLoader.init();

    }


    private void initToolbar() {
        toolbar_title.setText("选择银行");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    /**
     * Request code used when this screen is opened for a result. It has the same value, 11, as
     * CardAddActivity.REQUEST_CODE, which is the code that activity checks when this one returns.
     */
    public static final int SELECT_BANK_CODE=11;
    public static void launch(Activity activity) {

        Router.newIntent(activity).
                to(BankListActivity.class).
                data(new Bundle()).
                requestCode(SELECT_BANK_CODE).
                launch();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_bank_list;
    }

    @Override
    public PBankList newP() {
        return new PBankList();
    }

    public void showList(BankListResults results) {
        // The list is fetched in one request, so it is always passed to the loader as page 1.
        pageLoader.showData(1,results.getResult());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Going back this way finishes without setResult, so the caller receives RESULT_CANCELED
        // and keeps whatever bank it already had.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
