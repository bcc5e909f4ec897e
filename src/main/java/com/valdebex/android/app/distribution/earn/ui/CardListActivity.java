/*
 * Shows the user's saved bank cards for withdrawal and routes every action on a card. The
 * presenter loads the cards through getCardList and replies through showList. Row taps are
 * dispatched on the tag the adapter reports: one tag sets the default card, one deletes it, and
 * any other tag opens TxActivity with that card. The menu's add action opens CardAddActivity, and
 * an OK result from any screen opened for a result makes the list reload. Two text links open a
 * help article and the withdrawal record list.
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
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.distribution.earn.adapter.BankAdapter;
import com.valdebex.android.app.distribution.earn.present.PCardList;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityEarnBankChooseBinding;
import com.valdebex.android.databinding.AdapterBankCardBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.ConfirmDialog;

import java.util.List;

public class CardListActivity extends BaseActivity<PCardList, ActivityEarnBankChooseBinding> {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    PageLoader pageLoader;
    BankAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolbar();

        // The help article is a web page whose address is built from Api.WAP_BASE_URL plus a fixed
        // path.
        mViewBinding.txDescribe.setOnClickListener(v ->
                WebActivity.launch(context, Api.WAP_BASE_URL +"/article/help-49.html", ""));
        initAdapter();
        // The loading state is shown before getCardList is requested, so the screen is not empty
        // while the request runs.
        loading();
        getP().getCardList();
    }


    private void initAdapter() {

        if (adapter == null) {
            adapter = new BankAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<CardListResults.Item, XViewHolder<AdapterBankCardBinding>>() {
                @Override
                public void onItemClick(int position, CardListResults.Item model, int tag, XViewHolder<AdapterBankCardBinding> holder) {
                    // The tag says which part of the row was tapped. DEFAULT and DELETE are
                    // handled here; a tap anywhere else lands in default.
                    switch (tag){
                        case BankAdapter.DEFAULT://设置默认
                            getP().setDefault(model);
                            break;
                        case BankAdapter.DELETE://删除银行卡
                            // The row is removed from the list first, and only then is the server
                            // delete requested, so the row disappears without waiting for the
                            // server's reply.
                            deleteCard(model.id);
                            getP().deleteCard(model.id);
                            break;
                        default:
                            TxActivity.launch(CardListActivity.this,model);
                            break;
                    }
                }

                @Override
                public void onItemLongClick(int position, CardListResults.Item model, int tag, XViewHolder<AdapterBankCardBinding> holder) {
                    // The row position is passed to the dialog, so its answer can refer back to
                    // the card that was long-pressed.
                    ConfirmDialog.newInstance("确认删除此银行卡吗？", position).show(getSupportFragmentManager(), ConfirmDialog.TAG);
                }
            });

        }


        if (pageLoader == null) {
            // userMore(true) is set but no next callback is given; pull to refresh reruns
            // getCardList through the presenter.
            pageLoader = PageLoader.builder().context(context).
                    contentLayout(mViewBinding.contentLayout).adapter(adapter).
                    divider(true).userMore(true).refresh(getP()::getCardList).build();
        }

        pageLoader.init();

        mViewBinding.txRecord.setOnClickListener(v ->
                //跳转到银行卡提现记录
                RecordListActivity.launch(this));


    }


    private void initToolbar() {
        toolbar_title.setText("提现");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }


    public static void launch(Activity activity) {
        Router.newIntent(activity).
                to(CardListActivity.class).
                data(new Bundle()).
                launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any screen opened for a result
        // here, such as CardAddActivity, reloads the list.
        if (resultCode==RESULT_OK){
            mViewBinding.contentLayout.getRecyclerView().refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_bank_choose;
    }

    @Override
    public PCardList newP() {
        return new PCardList();
    }

    public void showList(CardListResults results) {

        // An empty result switches the layout to its empty state; the empty list is still passed
        // to the loader afterwards.
        if (results.getResult().size()==0){
            mViewBinding.contentLayout.showEmpty();
        }
        pageLoader.showData(1, results.getResult());
    }

    /**
     * Finds the card's row by a linear scan over the adapter's own list and removes it in place.
     * For example, with ids [a, b, c] and cardId "b", ssPosition becomes 1, so b is removed and
     * row 1 is animated out. If several rows match, the last one wins.
     */
    public void deleteCard(String cardId) {
        List<CardListResults.Item> itemList =adapter.getDataSource();

        int ssPosition=0;
        for (int i = 0; i <itemList.size() ; i++) {
            CardListResults.Item item=itemList.get(i);
            if (item.id.equals(cardId)){
                ssPosition=i;
            }
        }

        itemList.remove(ssPosition);
        adapter.notifyItemRemoved(ssPosition);

        // After the last card is removed, the layout switches to its empty state, the same one
        // showList uses for an empty result.
        if (itemList.size()==0) {
            mViewBinding.contentLayout.showEmpty();
        }
    }

    @Override
    public int getOptionsMenuId() {

        // This menu supplies the action_add item handled below.
        return R.menu.menu_bank_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_add) {
            CardAddActivity.launch(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        // Gives BaseActivity the state controller that the loading and empty states are drawn on.
        return mViewBinding.contentLayout;
    }

    /**
     * Reloads the list through the content layout's own refresh action rather than by calling the
     * presenter directly.
     */
    public void refresh() {
        mViewBinding.contentLayout.onRefresh();
    }
}
