/*
 * Shows the home page's holiday header (a search bar, a message icon with a new-message badge and
 * a tab strip) over a ViewPager of four child product-list fragments. initData subscribes to
 * MessageEvent on the bus and wires the search widgets. initTab builds the pages and their
 * MagicIndicator tabs from colour strings, and showSkin restyles the header from a Skin. Search
 * submissions go to the host context when it implements SearchListener. refresh() is passed on to
 * whichever page the pager currently shows, looked up by index in fragmentList.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.mall.home.present.PHomeHoliday;
import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.app.mall.user.sign.SignActivity;
import com.valdebex.android.databinding.FragmentHomeHolidayBinding;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.repository.model.Skin;
import com.valdebex.android.widget.item.IconView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeHolidayFragment extends BaseFragment<PHomeHoliday, FragmentHomeHolidayBinding>implements RefreshListener {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Set once in initData; the null check there stops a repeated initData from subscribing twice,
     * and bindUntilEvent ends the stream at DESTROY.
     */
    private Disposable messageSubscription;
    /**
     * Pages in tab order, so position i in the pager is element i here, which refresh relies on.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created on the first initTab and reused afterwards, so it keeps the list object and titles
     * array it was first given; refilling fragmentList changes its contents in place.
     */
    XFragmentAdapter adapter;


    /**
     * Stays null when the host context does not implement SearchListener, and submitted queries
     * are then not forwarded.
     */
    private SearchListener searchListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchListener) {
            searchListener = ((SearchListener) context);
        }
    }

    private void initSearch() {
        mViewBinding.signDoor.setOnClickListener(v -> SignActivity.launch(context));

        mViewBinding.searchDefault.setOnClickListener(v -> {
            mViewBinding.searchView.showSearch();
        });

        mViewBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (searchListener != null) {
                    searchListener.search(query);
                }
                // The query is forwarded first, and returning false still lets MaterialSearchView
                // apply its own submit handling.
                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // searchMsg and the search view are shown and hidden together with the search overlay, so
        // both take no space while it is closed.
        mViewBinding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                mViewBinding.searchMsg.setVisibility(View.VISIBLE);
                mViewBinding.searchView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchViewClosed() {
                mViewBinding.searchMsg.setVisibility(View.GONE);
                mViewBinding.searchView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment always shows the collapsed search
        // bar.
        mViewBinding.searchView.closeSearch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (messageSubscription == null) {
            messageSubscription = BusProvider.getBus()
                    .toObservable(MessageEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(iEvent -> {
                        // The badge flag is 1 when the event reports a message and 0 otherwise;
                        // the layout binding reads it through setIsNew.
                        mViewBinding.setIsNew(iEvent.hasMessage() ? 1 : 0);
                    });
        }
        initSearch();
    }


    /**
     * flag picks the fourth page. With true it is XkzxFragment and the last title is replaced;
     * with false it is XpsjFragment. Either way titles and pages stay aligned by index. The three
     * colour strings go through Color.parseColor, which throws IllegalArgumentException on a
     * malformed value such as an empty string.
     */
    private void initTab(boolean flag, String nor_color, String active_color, String class_line_color) {
        String[] titles = {"优品精选", "限时特惠", "火热拼团", "新品上架"};
        if (flag) {
            titles[titles.length - 1] = "新客专享";
        }

        // The page-change listener is added only after the adapter is set, so the first tab's
        // statistics event is sent here rather than from onPageSelected.
        EventStatisticsKit.onEvent(context, "1000", "优品精选");

        // Clearing first means a second initTab call leaves four pages, not eight.
        fragmentList.clear();
        fragmentList.add(YpjxFragment.newInstance());
        fragmentList.add(XsthFragment.newInstance());
        fragmentList.add(HrptFragment.newInstance());
        if (flag) {
            fragmentList.add(XkzxFragment.newInstance());
        } else {
            fragmentList.add(XpsjFragment.newInstance());
        }

        if (adapter == null) {
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        mViewBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every page alive off screen, so switching tabs
        // does not rebuild them.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);
        ViewPagerIndicatorManager.builder()
                .context(context)
                .indicator(magicIndicator)
                .normalColor(Color.parseColor(nor_color))
                .selectedColor(Color.parseColor(active_color))
                .indicatorColor(Color.parseColor(class_line_color))
                .viewPager(mViewBinding.viewPager)
                .items(Arrays.asList(titles))
                .build().fire();

        // Each selection sends one statistics event under id "1000", named by that tab's title.
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        EventStatisticsKit.onEvent(context, "1000", "优品精选");
                        break;
                    case 1:
                        EventStatisticsKit.onEvent(context, "1000", "限时特惠");
                        break;
                    case 2:
                        EventStatisticsKit.onEvent(context, "1000", "火热拼团");
                        break;
                    case 3:
                        // Uses titles[3] instead of a literal because the fourth title depends on
                        // flag.
                        EventStatisticsKit.onEvent(context, "1000", titles[3]);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @OnClick(R.id.iv_news)
    public void onNewsClick() {
        MessageIndexActivity.launch(context, null);
    }


    @Override
    public void refresh() {
        // Until initTab has built the pages there is no page to refresh.
        if (fragmentList.isEmpty()) return;
        // getCurrentItem indexes fragmentList directly; for example, on the third tab it returns 2
        // and the HrptFragment page is refreshed.
        Fragment fragment = fragmentList.get(mViewBinding.viewPager.getCurrentItem());
        // Pages that do not implement RefreshListener are skipped silently.
        if (fragment != null && fragment instanceof RefreshListener) {
            ((RefreshListener) fragment).refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_holiday;
    }

    @Override
    public PHomeHoliday newP() {
        return new PHomeHoliday();
    }


    @Override
    protected XStateController getContentLayout() {
        return null;
    }


    public static HomeHolidayFragment newInstance() {
        return new HomeHolidayFragment();
    }

    /**
     * Applies a Skin to the header: the search box colour, the two search corner images, the tab
     * strip and action-bar backgrounds, and the message icon. Any exception, such as
     * Color.parseColor rejecting search_border_color, is printed and skips every later step. A bad
     * colour therefore leaves the images unloaded.
     */
    public void showSkin(Skin skin) {
        try {
            mViewBinding.searchDefault.setBackgroundColor(Color.parseColor(skin.search_border_color));
            ILFactory.getLoader().loadNet(mViewBinding.mainSearchLeft, skin.search_corner_left, ILoader.Options.defaultOptions());
            ILFactory.getLoader().loadNet(mViewBinding.mainSearchRight, skin.search_corner_right, ILoader.Options.defaultOptions());
            // The loader callback wraps each bitmap in a BitmapDrawable built with this fragment's
            // resources and sets it as a view background.
            ILFactory.getLoader().loadNet(context, skin.segment_bg, ILoader.Options.defaultOptions(), bitmap ->
                    mViewBinding.magicIndicator.setBackground(new BitmapDrawable(getResources(), bitmap)));
            ILFactory.getLoader().loadNet(context, skin.nav_bg_android, ILoader.Options.defaultOptions(), bitmap ->
                    mViewBinding.actionBarContainer.setBackground(new BitmapDrawable(getResources(), bitmap)));

            IconView.iconViewIUrl(mViewBinding.ivNews, skin.notice_icon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
