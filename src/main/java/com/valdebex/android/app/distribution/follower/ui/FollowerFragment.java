/*
 * Shows a paged list of the user's fans, loaded by page number through the list presenter. The
 * page loader owns pull-to-refresh, which reloads page 1, and load-more, which passes the next
 * page number to the same presenter call. showData hands each page back to the loader along with a
 * page count derived from the customer total.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.os.Bundle;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.distribution.follower.adapter.FollowerAdapter;
import com.valdebex.android.app.distribution.follower.present.PFollowerList;
import com.valdebex.android.databinding.FragmentFollowerPagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.Page;
import com.valdebex.android.repository.model.FollowerResults;

/**
 * 粉丝列表
 */
public class FollowerFragment extends BaseFragment<PFollowerList, FragmentFollowerPagerBinding> {

    PageLoader pageLoader;
    FollowerAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        // The loading state is shown before the first request so the list is not blank while page
        // 1 arrives.
        loading();
        getP().getData(1);
    }

    private void initAdapter() {
        // Adapter and loader are created only once, but init runs on every call.
        if (adapter == null) {
            adapter = new FollowerAdapter(getActivity());
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(getContext())
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> getP().getData(1))
                    .next(getP()::getData)
                    .build();
        }
        pageLoader.init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_follower_pager;
    }

    @Override
    public PFollowerList newP() {
        return new PFollowerList();
    }

    public void showData(FollowerResults.Result model, int pageIndex) {
        Page page = new Page();
        // Only the customer total is used; once it is set, getTotalPage yields the page count
        // passed to the loader with this page's items.
        page.setTotal(model.customer_total);
        pageLoader.showData(pageIndex, page.getTotalPage(), model.lists);
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
