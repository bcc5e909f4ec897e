/*
 * Shows one contribution ranking for the day value passed in its arguments. initData reads the
 * day, sets up the page loader and asks the presenter for the list; refresh repeats that same
 * request. There is no load-more, because showData always reports a single page, and any error
 * switches the list to its empty state.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.follower.adapter.FollowerTopAdapter;
import com.valdebex.android.app.distribution.follower.present.PFollowerTop;
import com.valdebex.android.databinding.FragmentFollowertopPagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.FollowerTopResults;

import java.util.List;

public class FollowerTopFragment extends XLazyFragment<PFollowerTop, FragmentFollowertopPagerBinding> {

    /**
     * Argument key shared by newInstance and initData.
     */
    private static final String DAY = "day";
    FollowerTopAdapter adapter;
    PageLoader pageLoader;
    private String day;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment must be created through newInstance; without arguments getArguments returns
        // null and this line throws.
        day = getArguments().getString(DAY);
        initAdapter();
        getP().getFollowerList(day);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new FollowerTopAdapter(context);
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> getP().getFollowerList(day))
                    .build();
        }
        pageLoader.init();
    }

    public void showData(int page, List<FollowerTopResults.Item> model) {
        // Total pages is fixed at 1, so the loader treats each result as the complete list.
        pageLoader.showData(page, 1, model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_followertop_pager;
    }

    @Override
    public PFollowerTop newP() {
        return new PFollowerTop();
    }

    /**
     * 传入day参数
     */
    public static FollowerTopFragment newInstance(String day) {
        // Stores the day under DAY so initData can read it back once the fragment is set up.
        FollowerTopFragment tabFragment = new FollowerTopFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DAY, day);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    public void showError(NetError netError) {
        // Every network error, whatever its kind, shows the empty view rather than a distinct
        // error view.
        contentLayout.showEmpty();
    }
}
