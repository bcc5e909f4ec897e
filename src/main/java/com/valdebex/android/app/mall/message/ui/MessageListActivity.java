/*
 * Lists the messages of one category with paging, pull to refresh, tap to open the linked page,
 * and long press or menu to delete. The title and category id arrive as intent extras. The id also
 * builds the presenter, so the same value drives both the requests and the UI rules. Deleting and
 * clearing share one ConfirmDialog; its position argument tells them apart, with -1 meaning clear
 * all. Presenter results come back through showList, and delete or clear success comes back
 * through refresh.
 */
package com.valdebex.android.app.mall.message.ui;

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
import com.valdebex.android.app.mall.message.adapter.MessageAdapter;
import com.valdebex.android.app.mall.message.present.PMessageList;
import com.valdebex.android.databinding.ActivityMessageListBinding;
import com.valdebex.android.databinding.AdapterMessageBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.repository.model.MessageListResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.TimeUtils;

public class MessageListActivity extends BaseActivity<PMessageList, ActivityMessageListBinding> implements ConfirmDialog.Listener {

    /**
     * Category id for which long press delete and the options menu are turned off. The presenter
     * also fetches this category from a separate endpoint.
     */
    public static final String CATEID_YPTX = "cateid_yptx";

    private static final String MESSAGE_CATEID = "messageCateId";
    private static final String TITLE = "title";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    MessageAdapter adapter;
    PageLoader pageLoader;

    public static void launch(Activity activity, String title, String messageCateId) {
        Router.newIntent(activity).to(MessageListActivity.class).putString(TITLE, title).putString(MESSAGE_CATEID, messageCateId).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initAdapter();
        // loading() shows the loading state before the first request. getP().getData() then loads
        // page 1, and readMessage reports the category as read at the same time.
        loading();
        getP().getData();
        getP().readMessage();
    }

    private void initAdapter() {
        // The null checks keep one adapter and one page loader if initAdapter runs again.
        // pageLoader.init() is still called each time.
        if (adapter == null) {
            adapter = new MessageAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<MessageListResults.Item, XViewHolder<AdapterMessageBinding>>() {
                @Override
                public void onItemClick(int position, MessageListResults.Item model, int tag, XViewHolder<AdapterMessageBinding> holder) {
                    // Tapping a row opens whatever page the item names by its pageType and
                    // pageKey.
                    MainRouter.builder().context(context)
                            .pageType(model.pageType)
                            .pageKey(model.pageKey)
                            .build()
                            .launch();
                }

                @Override
                public void onItemLongClick(int position, MessageListResults.Item model, int tag, XViewHolder<AdapterMessageBinding> holder) {
                    // For the CATEID_YPTX category a long press does nothing, which matches the
                    // hidden menu there.
                    if (CATEID_YPTX.equals(getIntent().getStringExtra(MESSAGE_CATEID))) {
                        return;
                    }
                    ConfirmDialog
                            .newInstance("确认删除此条消息吗？", position)
                            .show(getSupportFragmentManager(), ConfirmDialog.TAG);
                }
            });
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .refresh(() -> getP().getData())
                    .next(page -> getP().getData(page))
                    .build();
        }
        pageLoader.init();

    }

    private void initToolbar() {
        toolbar_title.setText(getIntent().getStringExtra(TITLE));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a launched screen reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            mViewBinding.contentLayout.getRecyclerView().refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public PMessageList newP() {
        return new PMessageList(getIntent().getStringExtra(MESSAGE_CATEID));
    }

    public void showList(MessageListResults messageListResults) {
        MessageListResults.Page page = messageListResults.getResult().page;
        for (MessageListResults.Item item : messageListResults.getResult().list) {
            // createTime is multiplied by 1000 to turn seconds into milliseconds. The L suffix
            // makes the product a long, so a value such as 1,600,000,000 gives 1,600,000,000,000
            // without int overflow. The date is formatted as year, month and day.
            item.createStr = TimeUtils.millis2String(item.createTime * 1000L, "yyyy年MM月dd日");
        }
        // The page number and page count let the page loader decide whether to append or replace
        // and whether another page exists. For example, pagenum 2 of pagecount 2 means no further
        // next call.
        pageLoader.showData(page.pagenum, page.pagecount, messageListResults.getResult().list);
    }

    @Override
    public int getOptionsMenuId() {
        // Returns 0 instead of a menu resource for the CATEID_YPTX category, so the clear action
        // is not offered there.
        if (CATEID_YPTX.equals(getIntent().getStringExtra(MESSAGE_CATEID))) {
            return 0;
        } else {
            return R.menu.menu_message_list;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_clear: {
                // With no rows there is nothing to clear, so no dialog is shown.
                if (adapter.getDataSource().size() == 0) {
                    return super.onOptionsItemSelected(item);
                }
                ConfirmDialog
                        .newInstance("确认清空消息吗？", -1)
                        .show(getSupportFragmentManager(), ConfirmDialog.TAG);

            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void negative() {

    }

    @Override
    public void positive(int position) {
        // Any position other than -1 is a row index from a long press. It is looked up in the
        // adapter's current data to get the message id.
        if (position == -1) {
            getP().clearMessage();
        } else {
            getP().deleteMessage(adapter.getDataSource().get(position).id);
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * The presenter calls this after a successful delete or clear, so the list reloads from the
     * server.
     */
    public void refresh() {
        mViewBinding.contentLayout.onRefresh();
    }

}
