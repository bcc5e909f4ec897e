/*
 * Shows two tabs, invited agents and fans, whose titles carry counts that are fetched before the
 * tabs exist. initData requests the first follower page (page 1, size 10) only to read the agent
 * and customer totals, fills both titles, and then builds the pager. launchFans marks the intent
 * so the fans tab opens already selected.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.follower.present.PFollower;
import com.valdebex.android.databinding.ActivityFollowerListBinding;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.repository.net.Api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowerListActivity extends XActivity<XPresent, ActivityFollowerListBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Filled only in the request's success callback and then read by the adapter and the tab
     * indicator, so it must be populated before initTab runs.
     */
    String[] titles = new String[2];
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Intent extra key written by launchFans and read in initTab.
     */
    private static final String FANS = "fans";

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Only the two totals of this response are used; its list items are not shown here.
        Api.getYqService()
                .getFollowerList(1, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(bindToLifecycle()))
                .subscribe(model -> {
                    titles[0] = "我邀请的品荐师（" + model.getResult().agent_total + "）";
                    titles[1] = "我的粉丝（" + model.getResult().customer_total + "）";
                    // initTab runs only when the request succeeds; on failure the error goes to
                    // ApiError and the pager never receives an adapter or any tabs.
                    initTab(model.getResult().agent_total);
                }, new ApiError(null));

    }

    private void initTab(int agentTotal) {
        // The agent tab is told whether the agent total is zero; for example, 0 invited agents
        // gives true.
        fragmentList.add(AgentTabFragment.newInstance(agentTotal == 0));
        fragmentList.add(new FollowerFragment());
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);
        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(titles))
                .build()
                .fire();
        // launch sends an empty bundle, so the extra is absent and defaults to false, leaving the
        // first tab selected; launchFans sets it to true.
        boolean fans = getIntent().getBooleanExtra(FANS, false);
        if (fans) {
            // Index 1 is the fans list; this runs after the adapter is set, so the page exists to
            // select.
            mViewBinding.viewPager.setCurrentItem(1);
        }
    }

    private void initToolbar() {
        toolbar_title.setText("粉丝列表");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    public static void launch(Activity activity) {
        Router
                .newIntent(activity)
                .to(FollowerListActivity.class)
                .data(new Bundle())
                .launch();
    }

    /**
     * Opens the same screen as launch but with the fans tab preselected.
     */
    public static void launchFans(Activity activity) {
        Router
                .newIntent(activity)
                .to(FollowerListActivity.class)
                .putBoolean(FANS, true)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follower_list;
    }

    @Override
    public PFollower newP() {
        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
