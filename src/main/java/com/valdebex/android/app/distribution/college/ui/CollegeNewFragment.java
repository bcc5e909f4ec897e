/*
 * Shows a paged list of college items for one type, loaded without any login check. The type comes
 * from the arguments and is handed to the presenter in newP, while initData builds the adapter and
 * PageLoader once and requests page 1; the paging callbacks pass the presenter only a page number.
 * Item taps log an event chosen by type and then open the article page or a video page, or, when
 * the item's view flag is 0, the auth dialog or a toast. showData and showError receive loaded
 * pages and failures.
 */
package com.valdebex.android.app.distribution.college.ui;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.college.adapter.CollegeNewAdapter;
import com.valdebex.android.app.distribution.college.present.PCollegeNew;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.app.mall.web.WebVideoActivity;
import com.valdebex.android.databinding.FragmentBasePagerBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CollegeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.AuthDialog;
import com.blankj.utilcode.utils.ToastUtils;

import java.util.List;

public class CollegeNewFragment extends XLazyFragment<PCollegeNew, FragmentBasePagerBinding> implements AuthDialog.Listener {

    CollegeNewAdapter adapter;
    PageLoader pageLoader;
    /**
     * Used both for the presenter in newP and to choose the analytics event on item taps.
     */
    String type;

    private static final String TYPE = "collegeType";

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getString(TYPE);
        initAdapter();
        mViewBinding.contentLayout.showLoading();
        // Unlike CollegeCourseFragment, no type is passed here; the presenter was given it in
        // newP.
        getP().getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter check skips the refresh until initAdapter has built the list; each later
        // resume reloads through contentLayout.
        if (adapter != null) {
            mViewBinding.contentLayout.onRefresh();
        }
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new CollegeNewAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<CollegeResults.Item, CollegeNewAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CollegeResults.Item model, int tag, CollegeNewAdapter.ViewHolder holder) {
                    // Type "1" logs event 3001 and any other type 3002, each with the 1-based
                    // position, e.g. the third row in the type "2" tab sends "3" under 3002.
                    if ("1".equals(type)) {
                        EventStatisticsKit.onEvent(context, "3001", "" + (position + 1));
                    } else {
                        EventStatisticsKit.onEvent(context, "3002", "" + (position + 1));
                    }

                    // A view value of 0 opens nothing: a user without an openid is offered
                    // AuthDialog, one with an openid gets a long toast.
                    if (model.view == 0) {
                        if (User.getOpenid() == null) {
                            AuthDialog.newInstance().show(getChildFragmentManager(), AuthDialog.TAG);
                        } else {
                            ToastUtils.showLongToast("没有权限观看此视频");
                        }
                    } else {
                        // Both targets get the same article path with the item id appended and the
                        // article title.
                        if (model.isVideo()) {
                            WebVideoActivity.launch(getActivity(), Api.WAP_BASE_URL + "/index.php?mod=mobile&do=article&m=article&id=" + model.id, model.article_title);

                        } else {
                            WebActivity.launch(getActivity(), Api.WAP_BASE_URL + "/index.php?mod=mobile&do=article&m=article&id=" + model.id, model.article_title);

                        }
                    }
                }
            });
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder().context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_detail_driver)
                    .refresh(() -> getP().getData(1))
                    .next(page -> getP().getData(page))
                    .build();
        }
        pageLoader.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_pager;
    }

    @Override
    public PCollegeNew newP() {
        return new PCollegeNew(type);
    }


    public static CollegeNewFragment newInstance(String type) {
        CollegeNewFragment collegeNewFragment = new CollegeNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        collegeNewFragment.setArguments(bundle);
        return collegeNewFragment;
    }

    public void showData(int page, List<CollegeResults.Item> result) {
        // Every result, including an empty first page, goes to pageLoader with its page number.
        pageLoader.showData(page, result);
        mViewBinding.contentLayout.showContent();
    }

    public void showError(NetError netError) {
        // The content view is shown for any failure and the NetError is not read.
        mViewBinding.contentLayout.showContent();
    }

    @Override
    public void positive() {
        // Also reached through CollegeFragment.positive when this page is the current tab;
        // negative does nothing.
        LoginActivity.launchNoResult(context);
    }

    @Override
    public void negative() {

    }
}
