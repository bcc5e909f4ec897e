/*
 * Shows a follower-management screen with a header bound to the stored user and to follower
 * statistics, a set of shortcut buttons, and a pager of three contribution rankings. initData
 * fixes the order of setup: toolbar, then tabs, then the user is read and bound before initEvent
 * uses it, and last the presenter is asked for statistics. showData is where a statistics item is
 * pushed into the layout binding.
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
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.follower.present.PFollower;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityFollowerBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.FollowerStatResults;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowerActivity extends XActivity<PFollower, ActivityFollowerBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    XFragmentAdapter adapter;
    /**
     * Tab titles, in the same order as the day arguments given to the ranking pages in initTab;
     * their length also sets the pager's offscreen limit.
     */
    String[] titles = {"今日贡献榜", "7日贡献榜", "总贡献榜"};
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set once in initData; initEvent dereferences it, so it must be read before that call.
     */
    private User user;

    @CheckLogin
    public static void launch(Activity activity) {
        Router
                .newIntent(activity)
                .to(FollowerActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initTab();
        // Read before initEvent runs, because the invite button's behaviour depends on this user.
        user = User.read();
        mViewBinding.setUser(user);
        initEvent();
        getP().getFollowerStat();
    }

    private void initEvent() {
        // A temporary agent gets a dimmed invite button with no click listener, so tapping it does
        // nothing.
        if (user.isTmpAgent()) {
            mViewBinding.inviteShop.setAlpha(0.4f);
        } else {
            mViewBinding.inviteShop.setOnClickListener(v -> {
                EventStatisticsKit.onEvent(context, "5000", "粉丝邀请开店");
                // The invite link is looked up at click time; when the stored dictionary is absent
                // or its link is null or empty, the tap is still recorded as an event but no page
                // opens.
                DictionaryResults results = DictionaryResults.read();
                if (results != null && !Strings.isNullOrEmpty(results.getInviteShop())) {
                    WebActivity.launch(context, results.getInviteShop(), "邀请成为品荐师", false);
                }
            });
        }
        mViewBinding.fansList.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "5000", "粉丝列表");
            FollowerListActivity.launchFans(this);
        });
        // These four statistic views only record an event with category "14000" and their label;
        // they navigate nowhere.
        mViewBinding.vtvFansGx.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "14000", "粉丝贡献");
        });
        mViewBinding.vtvFansNew.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "14000", "7日新增");
        });
        mViewBinding.vtvFansWd.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "14000", "我的粉丝");
        });
        mViewBinding.vtvFansTnew.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "14000", "今日新增");
        });
    }

    private void initTab() {
        // Cleared first so a repeated call rebuilds exactly three pages instead of appending more.
        fragmentList.clear();
        // Day arguments by index: "1" for the first title, "7" for the second, "0" for the third;
        // each ranking fragment passes its value to its presenter.
        fragmentList.add(FollowerTopFragment.newInstance("1"));
        fragmentList.add(FollowerTopFragment.newInstance("7"));
        fragmentList.add(FollowerTopFragment.newInstance("0"));
        // The adapter is created only on the first call and reused afterwards.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // With three pages and a limit of three, every ranking page stays alive once created, so
        // switching tabs does not rebuild them.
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
    }

    private void initToolbar() {
        toolbar_title.setText("粉丝管理");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_follower;
    }

    @Override
    public PFollower newP() {
        return new PFollower();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces whatever statistics the layout is currently showing.
     */
    public void showData(FollowerStatResults.Item stat) {
        mViewBinding.setFollowerStat(stat);
    }
}
