/*
 * Shows the message center, with one MessageItemView row per message category. Rows are built
 * first from a result passed in the launching intent, if present. On every resume, PMessageIndex
 * fetches fresh data and calls showList again, so counts change after the user comes back from a
 * category list.
 */
package com.valdebex.android.app.mall.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.message.present.PMessageIndex;
import com.valdebex.android.app.mall.message.widget.MessageItemView;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityMessageIndexBinding;
import com.valdebex.android.repository.model.MessageIndexResults;

public class MessageIndexActivity extends XActivity<PMessageIndex, ActivityMessageIndexBinding> {

    /**
     * Intent extra key under which launch stores the serializable category result.
     */
    private static final String MESSAGE_INDEX = "messageIndex";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @CheckLogin
    public static void launch(Activity activity, MessageIndexResults.Result messageIndex) {
        Router.newIntent(activity).to(MessageIndexActivity.class).putSerializable(MESSAGE_INDEX, messageIndex).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than only in initData means unread counts are refreshed each time
        // the screen returns to the foreground.
        getP().getData();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        Intent intent = getIntent();
        // With no extra, the screen stays empty until the onResume fetch returns.
        if (intent.getSerializableExtra(MESSAGE_INDEX) == null) {
            return;
        }
        MessageIndexResults.Result messageIndexResults = (MessageIndexResults.Result) intent.getSerializableExtra(MESSAGE_INDEX);
        MessageIndexActivity.this.showList(messageIndexResults);
    }

    private void initToolbar() {
        toolbar_title.setText("消息中心");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Must follow setSupportActionBar, since getSupportActionBar is null until a toolbar is
        // installed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_index;
    }

    @Override
    public PMessageIndex newP() {
        return new PMessageIndex();
    }

    public void showList(MessageIndexResults.Result result) {
        // Clearing first matters because showList runs again after each fetch. Without it, the
        // rows from the intent and from every resume would stack up as duplicates.
        mViewBinding.container.removeAllViews();
        // Each category maps to one row carrying its id, icon, unread count, title and latest
        // message. An empty categoryList leaves the container empty.
        for (MessageIndexResults.Item item : result.categoryList) {
            MessageItemView messageItemView = new MessageItemView(context);
            MessageItemView.Model model = MessageItemView.Model.builder()
                    .categoryId(item.categoryId)
                    .icon(item.image)
                    .num(item.unRead)
                    .title(item.categoryTitle)
                    .content(item.message)
                    .build();
            messageItemView.drawData(model, context);
            mViewBinding.container.addView(messageItemView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //关闭当前Activity
        if (item.getItemId() == android.R.id.home) {
            // The call still falls through to the superclass so other menu handling keeps working.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
