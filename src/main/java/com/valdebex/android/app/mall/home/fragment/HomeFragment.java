/*
 * Mall home screen: a four-tab pager of child list fragments sits under a scrollable header that
 * holds a banner carousel and a search bar, and banner data is requested through the presenter.
 * Children report their scroll through onChildScroll, which clamps the header offset to
 * getMaxScrollY, copies that offset into the non-selected children through HomeScrollKit, and
 * cross-fades the light and dark search bars. Pull-to-refresh reloads the banner and the visible
 * child. On each page change, refresh is enabled only if the new page is scrolled to its top.
 * Message events from the bus update the binding's isNew flag until the fragment is destroyed.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.mall.goods.adapter.holder.ImageHolderView;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.present.PHome;
import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.app.mall.user.sign.SignActivity;
import com.valdebex.android.databinding.FragmentHomeBinding;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.kit.tab.ViewPagerIndicatorManager;
import com.valdebex.android.repository.model.BannerResults;
import com.valdebex.android.repository.model.HomeResults;
import com.blankj.utilcode.utils.SizeUtils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 商城主页
 */

public class HomeFragment
        extends BaseFragment<PHome, FragmentHomeBinding>
        implements RefreshListener, IHomeRootFragment {


    /**
     * Set in onAttach only when the host Context implements SearchListener; otherwise it stays
     * null and submitted queries are dropped.
     */
    private SearchListener searchListener;
    /**
     * Created on the first initTab call only and reused after that.
     */
    XFragmentAdapter adapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * The index of each child equals its pager position and tab position; refresh, onPageSelected
     * and onChildScroll all index into this list with the pager's current item.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept so that initEvent subscribes to the bus only once.
     */
    private Disposable messageSubscription;
    /**
     * Cached by getMaxScrollY; 0 means not yet computed, so the value is recomputed while it is
     * still 0.
     */
    private int maxScrollY;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public PHome newP() {
        return new PHome();
    }

    @Override
    protected XStateController getContentLayout() {
        return null;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The new-user flag, read once here, decides the label and fragment of the fourth tab.
        initTab(User.isNew());
        initEvent();
        initSearch();

        mViewBinding.homePullrefreshlayout.setOnRefreshListener(
                () -> HomeFragment.this.refresh());
        // The header starts in dark mode, which matches scroll offset 0; onChildScroll switches to
        // light only when the header is fully collapsed.
        mViewBinding.setIsHeadLightMode(false);
        // Initial banner request; refresh repeats the same call.
        getP().getBannerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The closed callback set in initSearch also hides searchMsg and searchView, so the
        // overlay does not stay open when the fragment resumes.
        mViewBinding.searchView.closeSearch();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchListener) {
            searchListener = (SearchListener) context;
        }
    }

    private void initTab(boolean isNew) {
        // Index 3 is replaced for new users, and onPageSelected logs titles[3], so the logged name
        // matches the visible tab.
        String[] titles = new String[]{"优品精选", "限时特惠", "火热拼团", "新品上架"};
        if (isNew) {
            titles[titles.length - 1] = "新客专享";
        }
        // The page listener is only attached further down, so the first tab, which is shown at
        // start, is logged here.
        EventStatisticsKit.onEvent(context, "1000", "优品精选");

        // Clearing first means a second initTab call replaces the children instead of appending
        // four more.
        fragmentList.clear();
        fragmentList.add(YpjxFragment.newInstance());
        fragmentList.add(XsthFragment.newInstance());
        fragmentList.add(HrptFragment.newInstance());
        if (isNew) {
            fragmentList.add(XkzxFragment.newInstance());
        } else {
            fragmentList.add(XpsjFragment.newInstance());
        }

        if (adapter == null) {
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        }

        mViewBinding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count (4) keeps all four child pages alive, so scroll syncing
        // can reach pages that are not selected.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);

        ViewPagerIndicatorManager.builder().context(context).indicator(magicIndicator)
                .normalColor(R.color.color_title_normal)
                .selectedColor(R.color.text_primary)
                .viewPager(mViewBinding.viewPager)
                .isHome(true)
                .items(Arrays.asList(titles))
                .build().fire();
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        EventStatisticsKit.onEvent(HomeFragment.this.context, "1000", "优品精选");
                        break;
                    case 1:
                        EventStatisticsKit.onEvent(HomeFragment.this.context, "1000", "限时特惠");
                        break;
                    case 2:
                        EventStatisticsKit.onEvent(HomeFragment.this.context, "1000", "火热拼团");
                        break;
                    case 3:
                        // Uses the title array because this label depends on isNew.
                        EventStatisticsKit.onEvent(HomeFragment.this.context, "1000", titles[3]);
                        break;
                    default:
                        break;
                }
                // canScrollVertically(-1) is true while the child's content is not at its top;
                // refresh is allowed only at the top, so a pull-down mid-list scrolls instead of
                // refreshing. Every child must implement IHomeChildFragment, or this cast throws.
                boolean canScrollUp = ((IHomeChildFragment) fragmentList.get(position)).getNestedScrollView().canScrollVertically(-1);
                HomeFragment.this.setRefreshEnable(!canScrollUp);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initEvent() {
        if (messageSubscription == null) {
            // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed.
            messageSubscription = BusProvider.getBus().toObservable(MessageEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(iEvent -> {
                        // Sets the binding flag to 1 when the event reports messages and to 0
                        // otherwise.
                        mViewBinding.setIsNew(iEvent.hasMessage() ? 1 : 0);
                    });
        }
    }

    private void initSearch() {
        // Light and dark variants get the same handlers because onChildScroll keeps both visible
        // with complementary alpha.
        mViewBinding.signDoorLight.setOnClickListener(v -> SignActivity.launch(context));
        mViewBinding.signDoorDark.setOnClickListener(v -> SignActivity.launch(context));
        mViewBinding.searchDefaultLight.setOnClickListener(v -> {
            mViewBinding.searchView.showSearch();
        });
        mViewBinding.searchDefaultDark.setOnClickListener(v -> {
            mViewBinding.searchView.showSearch();
        });
        mViewBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query goes to the host activity; returning false leaves the search view's
                // default handling in place.
                if (searchListener != null) {
                    searchListener.search(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        mViewBinding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Ties the visibility of the overlay views to the open or closed state of the
                // search view.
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

    public void showBannerData(HomeResults.HomeContent<BannerResults.Item> bannerData) {
        // A missing or empty list returns early, leaving the previous banner and the error view
        // unchanged.
        if (bannerData == null || bannerData.getItem() == null || bannerData.getItem().isEmpty()) {
            return;
        }

        mViewBinding.bannerError.setVisibility(View.GONE);
        // Dots are rebuilt on each call, one RadioButton per item, so refreshing does not stack
        // duplicates.
        mViewBinding.bannerCursor.removeAllViews();

        // 底部指示器
        for (int i = 0; i < bannerData.getItem().size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            // Padding is in pixels.
            radioButton.setPadding(10, 0, 10, 0);//4个属性：左上右下
            radioButton.setButtonDrawable(R.drawable.banner_cursor_selector);
            mViewBinding.bannerCursor.addView(radioButton);
        }

        ((RadioButton) mViewBinding.bannerCursor.getChildAt(0)).setChecked(true);
        // 开始设置数据
        mViewBinding.banner.setPages(() -> new ImageHolderView(), bannerData.getItem());
        // Checks the dot at the same index as the shown page; dots and pages come from the same
        // item list, so their counts match.
        mViewBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mViewBinding.bannerCursor.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewBinding.banner.setOnItemClickListener(position -> {
            // The item is looked up in the list captured by this call, and the router opens the
            // page described by its PAGE_TYPE and PAGE_KEY.
            BannerResults.Item model = bannerData.getItem().get(position);
            MainRouter.builder().context(context)
                    .pageType(model.PAGE_TYPE)
                    .pageKey(model.PAGE_KEY)
                    .build().launch();
        });
        // Auto-advances every 5000 ms.
        mViewBinding.banner.startTurning(5000);
    }

    @OnClick({R.id.home_newbie, R.id.home_news_event})
    public void onNewsClick() {
        // Both views open the message index with a null second argument.
        MessageIndexActivity.launch(context, null);
    }

    @Override
    public void refresh() {
        // 刷新头部
        getP().getBannerData();
        // 刷新当前帧
        Fragment fragment = fragmentList.get(mViewBinding.viewPager.getCurrentItem());
        // Only the visible child is refreshed, and only if it implements RefreshListener.
        if (fragment != null && fragment instanceof RefreshListener) {
            ((RefreshListener) fragment).refresh();
        }
    }

    @Override
    public int getMaxScrollY() {
        // Banner height minus search bar height minus 11dp. For example, a 600px banner, a 150px
        // search bar and 11dp at density 3 (33px) give 417.
        if (maxScrollY == 0) {
            maxScrollY = mViewBinding.banner.getHeight();
            maxScrollY -= mViewBinding.layoutSearch.getHeight();
            // 距离搜索栏 11dp
            maxScrollY -= SizeUtils.dp2px(11);
        }
        return maxScrollY;
    }

    @Override
    public int getHeadScrollY() {
        // Returns the header's actual offset rather than the cached maximum.
        return mViewBinding.layoutHomeHead.getScrollY();
    }


    @Override
    public void setGoneRefresh() {
        mViewBinding.homePullrefreshlayout.setGoneRefresh();
    }

    /**
     * @param refreshEnable true refresh 可用
     */
    @Override
    public void setRefreshEnable(boolean refreshEnable) {
        // A disabled pull layout ignores the pull-down gesture.
        mViewBinding.homePullrefreshlayout.setEnabled(refreshEnable);
    }

    @Override
    public void onChildScroll(float scrollY) {
        // Before layout the banner height is 0; returning here keeps getMaxScrollY from caching a
        // value computed from unmeasured views.
        if (mViewBinding.banner.getHeight() <= 0) {
            return;
        }
        // Clamps to the range 0 to max. With max 417, a scrollY of 500 gives 417, -20 gives 0, and
        // 200 stays 200.
        float y = Math.max(Math.min(scrollY, getMaxScrollY()), 0);
        if (y != mViewBinding.layoutHomeHead.getScrollY()) {
            mViewBinding.layoutHomeHead.scrollTo(0, (int) y);
        }
        // 同步给其他的，不同步给当前选中
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i != mViewBinding.viewPager.getCurrentItem()) {
                // The selected page is the source of this scroll, so only the other pages are
                // moved to the clamped y.
                HomeScrollKit.updateChildScroll(fragmentList.get(i), (int) y, HomeFragment.this);
            }
        }
        // Light mode only at full collapse, when y equals the maximum.
        mViewBinding.setIsHeadLightMode(y == getMaxScrollY());
        // Ratio of header progress; y 200 of 417 gives about 0.48 light alpha and 0.52 dark alpha.
        float alph = Math.max(Math.min(y / getMaxScrollY(), 1), 0);
        mViewBinding.layoutSearchLight.setVisibility(View.VISIBLE);
        mViewBinding.layoutSearchDark.setVisibility(View.VISIBLE);
        mViewBinding.layoutSearchLight.setAlpha(alph);
        mViewBinding.layoutSearchDark.setAlpha(1 - alph);
    }

    @Override
    public void showError(NetError error) {
        super.showError(error);
        // Any error shown here reveals the banner error view; showBannerData hides it again when
        // valid data arrives.
        mViewBinding.bannerError.setVisibility(View.VISIBLE);
    }

}
