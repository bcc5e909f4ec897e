/*
 * Hosts eight AgentFragment pages in a ViewPager, one descending and one ascending list for each
 * of four sort keys, and builds them after a 300 ms delay. A SortTabView with four titled items
 * picks the page: each item's handler reads its own isDown flag and jumps to the descending or
 * ascending page for its key. When the hide argument is set, the sort view is removed instead. The
 * tab indicator is bound to the pager and then hidden.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.R;
import com.valdebex.android.databinding.FragmentTabBinding;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.widget.SortTabView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AgentTabFragment extends XFragment<XPresent, FragmentTabBinding> {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Argument key for the boolean read in initData that decides whether the sort view is shown.
     */
    private final static String HIDE = "hide";
    private boolean isHide;
    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter;
    /**
     * Titles used by the pager adapter and the indicator; the sort items reuse the same four
     * titles in the same order.
     */
    String[] titles = {"等级", "粉丝数", "总销量", "注册时间"};

    @Override
    public void initData(Bundle savedInstanceState) {
        isHide = getArguments().getBoolean(HIDE);
        // Tab setup runs 300 ms later through a Handler, while the sort view is set up or hidden
        // right away.
        new Handler().postDelayed(this::initTab, 300);
        if(isHide){
            mViewBinding.sortView.setVisibility(View.GONE);
        }else{
            initSort();
        }
    }

    private void initTab(){
        // Pages come in pairs per key: the even index is built with false (descending) and the odd
        // index with the default true (ascending). For example, index 0 is "agentlevel" descending
        // and index 1 is "agentlevel" ascending.
        fragmentList.add(AgentFragment.newInstance("agentlevel", false));
        fragmentList.add(AgentFragment.newInstance("agentlevel"));
        fragmentList.add(AgentFragment.newInstance("total_follower", false));
        fragmentList.add(AgentFragment.newInstance("total_follower"));
        fragmentList.add(AgentFragment.newInstance("total_order_price", false));
        fragmentList.add(AgentFragment.newInstance("total_order_price"));
        fragmentList.add(AgentFragment.newInstance("agenttime", false));
        fragmentList.add(AgentFragment.newInstance("agenttime"));
        // The adapter is created only once and wraps fragmentList.
        if(adapter == null){
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so all eight lists stay alive with their loaded data
        // while the sort choice changes.
        mViewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(titles))
                .build()
                .fire();
        // The indicator is wired to the pager and then hidden, which leaves the sort view as the
        // visible control.
        magicIndicator.setVisibility(View.GONE);
    }

    private void initSort() {
        List<SortTabView.Item> items = new ArrayList<>();
        SortTabView.Item item = new SortTabView.Item();
        item.title = "等级";
        // When isDown is true the pager jumps to page 0 ("agentlevel" descending), otherwise to
        // page 1. The next three items follow the same pattern with pages 2 to 7.
        item.handler = v -> {
            if(item.isDown.get()){
                mViewBinding.viewPager.setCurrentItem(0);
            }else {
                mViewBinding.viewPager.setCurrentItem(1);
            }
        };
        items.add(item);

        SortTabView.Item item1 = new SortTabView.Item();
        item1.title = "粉丝数";
        item1.handler = v -> {
            if(item1.isDown.get()){
                mViewBinding.viewPager.setCurrentItem(2);
            }else {
                mViewBinding.viewPager.setCurrentItem(3);
            }
        };
        items.add(item1);

        SortTabView.Item item2 = new SortTabView.Item();
        item2.title = "总销量";
        item2.handler = v -> {
            if(item2.isDown.get()){
                mViewBinding.viewPager.setCurrentItem(4);
            }else {
                mViewBinding.viewPager.setCurrentItem(5);
            }
        };
        items.add(item2);

        SortTabView.Item item3 = new SortTabView.Item();
        item3.title = "注册时间";
        item3.handler = v -> {
            if(item3.isDown.get()){
                mViewBinding.viewPager.setCurrentItem(6);
            }else {
                mViewBinding.viewPager.setCurrentItem(7);
            }
        };
        items.add(item3);

        mViewBinding.sortView.setupView(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public XPresent newP() {
        // Returns no presenter, because this fragment only hosts the pages.
        return null;
    }

    /**
     * Passing true hides the sort bar for the new fragment.
     */
    public static AgentTabFragment newInstance(boolean isHide){
        AgentTabFragment tabFragment = new AgentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HIDE, isHide);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }
}
