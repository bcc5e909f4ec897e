/*
 * Screen that shows a toolbar with an up arrow that closes it, and fills its data binding with
 * fixed sample values. It also draws one ItemIconView item whose click handler does nothing. No
 * presenter is created. launch opens the screen through Router with an empty Bundle.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ActivityAboutBinding;
import com.valdebex.android.widget.item.ItemIconView;

public class AboutActivity extends XActivity<XPresent, ActivityAboutBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public XPresent newP() {
        // Returns no presenter; nothing in this activity uses one.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up the toolbar from the field injected through BindView before the binding values
        // are filled.
        initToolbar();
        mViewBinding.setTitle("今日订单");
        mViewBinding.setContent("¥387.5");
        // This second setTitle call replaces the value set two lines earlier, so the bound title
        // ends as the later string.
        mViewBinding.setTitle("待支付");
        mViewBinding.setIcon(R.drawable.ic_order_package);
        mViewBinding.setNum(100);
        mViewBinding.setNews(1);
        mViewBinding.setIconRes(R.drawable.ic_news_circle);
        mViewBinding.setNanoIconRes(R.drawable.ic_icon);
        ((ActivityAboutBinding) mViewBinding).itemIcon.drawItem(ItemIconView.Item.builder()
                .title("test")
                .line(true)
                .icon(R.drawable.ic_my_icon)
                .handler((v) -> {
                })
                .note("2")
                .build());
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // The action bar is the toolbar just installed, which is why the up arrow and home button
        // apply to it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        getSupportActionBar().setTitle("关于百城优品");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Responds to the up arrow enabled in initToolbar. finish closes this screen, and
        // returning true marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AboutActivity.class)
                .data(new Bundle())
                .launch();
    }
}
