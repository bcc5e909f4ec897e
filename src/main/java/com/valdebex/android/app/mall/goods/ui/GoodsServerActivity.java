/*
 * Lists the service notes of a goods item under a toolbar with a fixed title. launch serializes
 * the service list to a JSON string extra with Gson. initData parses that string back into a list
 * and feeds it to a GoodsServerAdapter on a vertical list with no dividers.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.GoodsServerAdapter;
import com.valdebex.android.databinding.ActivityGoodsServerBinding;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务说明
 */

public class GoodsServerActivity extends XActivity<XPresent, ActivityGoodsServerBinding> {
    private static final String SERVER = "server";
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Service
        // objects rather than maps. Gson's default collection for a List type is ArrayList, which
        // lets the result be assigned to an ArrayList variable.
        ArrayList<GoodsDetailResults.Service> data = gson.fromJson(getIntent().getStringExtra(SERVER), new TypeToken<List<GoodsDetailResults.Service>>() {
        }.getType());
        mViewBinding.serverList.setAdapter(new GoodsServerAdapter(context, data));
        mViewBinding.serverList.verticalLayoutManager(context);
        mViewBinding.serverList.noDivider();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("服务说明");
    }

    public static void launch(Activity activity, List<GoodsDetailResults.Service> services) {
        Gson gson = new Gson();
        // The list travels as JSON text, so Service needs no Parcelable or Serializable support to
        // pass through the intent; the receiving activity must parse it with the matching element
        // type.
        Router.newIntent(activity).to(GoodsServerActivity.class).putString(SERVER, gson.toJson(services)).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_server;
    }

    @Override
    public XPresent newP() {
        return null;
    }
}
