/*
 * Hosts three tabs in a ViewPager with a MagicIndicator strip: two CollegeNewFragment lists of
 * type "1" and "2" and one CollegeCourseFragment of type "3". initData sets the toolbar title and
 * calls initTab, which rebuilds the page list, attaches the adapter and indicator, and logs an
 * analytics event whenever a tab is selected. Its positive() callback passes the auth dialog's
 * confirmation on to the page currently shown.
 */
package com.valdebex.android.app.distribution.college.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.R;
import com.valdebex.android.databinding.FragmentTabToolbarBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.widget.dialog.AuthDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeFragment extends XFragment<XPresent,FragmentTabToolbarBinding> implements AuthDialog.Listener{

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Order here must match titles and the switch in onPageSelected, because positive() indexes
     * this list with the pager's current item.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter   ;
    /**
     * One title per page; the array length also sets the offscreen page limit.
     */
    String[] titles = new String[]{"探食之旅","美食美拍","我的收藏" };
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar_title.setText("懂食");
        initTab();
    }
    private void initTab(){
        // The first tab is shown at start without a page change, so its event is logged here
        // rather than in onPageSelected.
        EventStatisticsKit.onEvent(context,"3000","探食之旅");
        // Clearing first keeps the list at three pages if initTab runs again.
        fragmentList.clear();
        fragmentList.add(CollegeNewFragment.newInstance("1"));
        fragmentList.add(CollegeNewFragment.newInstance("2"));
        fragmentList.add(CollegeCourseFragment.newInstance("3"));

        if (adapter == null) {
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // destroy and re-create them.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);
        ViewPagerIndicatorManager
                .builder()
                .context(context)
                .indicator(magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(titles)).build().fire();

        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Positions 0 to 2 follow the order of fragmentList and titles; any other position
                // logs nothing.
                switch (position){
                    case 0:
                        EventStatisticsKit.onEvent(context,"3000","探食之旅");
                        break;
                    case 1:
                        EventStatisticsKit.onEvent(context,"3000","美食美拍");
                        break;
                    case 2:
                        EventStatisticsKit.onEvent(context,"3000","我的收藏");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_toolbar;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    public static CollegeFragment newInstance() {

        return new CollegeFragment();
    }


    // Forwards the auth dialog's confirmation to the currently shown page
    @Override
    public void positive() {
        int position = mViewBinding.viewPager.getCurrentItem();
        Fragment fragment = fragmentList.get(position);
        // Only children that implement AuthDialog.Listener receive the call; all three current
        // children do.
        if (fragment instanceof AuthDialog.Listener){
            ((AuthDialog.Listener) fragment).positive();
        }
    }

    @Override
    public void negative() {

    }
}
