/*
 * Shows the withdrawal records as a paged list. PageLoader wraps the content layout and a
 * RecordAdapter, and calls loadPage(1) on refresh and loadPage(n) for later pages. loadPage
 * records currentPage before asking the presenter for that page. showList hands currentPage, the
 * total page count and the page's items back to PageLoader. showError swaps the content for the
 * empty state.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.adapter.RecordAdapter;
import com.valdebex.android.app.distribution.earn.present.PRecordList;
import com.valdebex.android.databinding.ActivityEarnBankListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.RecordResults;

public class RecordListActivity extends XActivity<PRecordList, ActivityEarnBankListBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    RecordAdapter adapter;
    PageLoader pageLoader;
    /**
     * loadPage sets this before each request, and showList reads it to tell PageLoader which page
     * the returned items belong to.
     */
    int currentPage = 1;


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initAdapter();
        // The loading state is shown only for the first load; later pages and refreshes go through
        // PageLoader.
        mViewBinding.contentLayout.showLoading();
        loadPage(1);
    }

    private void loadPage(int page) {
        currentPage = page;
        getP().getRecord(page);
    }

    private void initAdapter() {
        // The null checks keep the existing adapter and loader if initAdapter runs again. init is
        // still called every time.
        if (adapter == null) {
            adapter = new RecordAdapter(context);
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> loadPage(1))
                    .next(this::loadPage)
                    .build();
        }
        pageLoader.init();
    }

    private void initToolbar() {
        toolbar_title.setText("提现记录");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(RecordListActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_bank_list;
    }

    @Override
    public PRecordList newP() {
        return new PRecordList();
    }

    public void showList(RecordResults model) {
        // When the response has no pagination, a total of 1 page is passed. For example, page 1
        // with no pagination gives 1 of 1, so no further page is requested.
        pageLoader.showData(currentPage, model.getResult().pagination != null ? model.getResult().pagination.totalPages : 1, model.getResult().data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The screen is finished, and the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showError(NetError error) {
        // Every error gives the empty state, whatever the NetError says.
        mViewBinding.contentLayout.showEmpty();
    }
}
