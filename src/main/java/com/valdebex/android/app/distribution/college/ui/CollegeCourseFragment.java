/*
 * Shows a paged, lazily loaded list of college articles of one type, but only to a logged-in user;
 * without one, a login panel with a button to LoginActivity is shown and no request is made.
 * initData reads the type from the arguments, builds the adapter and PageLoader once, then asks
 * the presenter for page 1, and PageLoader's refresh and next callbacks request later pages with
 * the same type. showData and showError receive loaded pages and failures. Tapping an item opens
 * the article in WebActivity or WebVideoActivity, or, when its view flag is 0, shows AuthDialog or
 * a toast; confirming the dialog comes back through positive() to start login.
 */
package com.valdebex.android.app.distribution.college.ui;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.college.adapter.CollegeCourseAdapter;
import com.valdebex.android.app.distribution.college.present.PCollegeCourse;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.app.mall.web.WebVideoActivity;
import com.valdebex.android.databinding.AdapterCollegeCourseBinding;
import com.valdebex.android.databinding.FragmentMyCollegeBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CollegeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.AuthDialog;
import com.blankj.utilcode.utils.ToastUtils;

import java.util.List;

/**
 * *
 * 文章列表
 */


public class CollegeCourseFragment extends XLazyFragment<PCollegeCourse, FragmentMyCollegeBinding> implements AuthDialog.Listener{

    /**
     * Built once in initAdapter and kept across calls; it drives paging and refresh for
     * contentLayout.
     */
    PageLoader pageLoader;

    CollegeCourseAdapter adapter;
    /**
     * Article category sent with every request; read from the arguments in initData.
     */
    String type ;

    /**
     * Argument key shared by newInstance and initData; CollegeNewFragment uses the same string.
     */
    private static final String TYPE = "collegeType";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the fragment having been created through newInstance, which sets the arguments
        // bundle.
        type = getArguments().getString(TYPE);
        initAdapter();
        mViewBinding.contentLayout.showLoading();
        // With no stored user nothing is requested; the panel stays visible and its button opens
        // login without waiting for a result.
        if (User.read() == null) {
            mViewBinding.loginParent.setVisibility(View.VISIBLE);
            mViewBinding.loginBtn.setOnClickListener(v -> LoginActivity.launchNoResult(context));
            return;
        }

        mViewBinding.loginParent.setVisibility(View.GONE);
        // Page numbers start at 1; PageLoader's refresh and next callbacks pass the same type
        // again.
        getP().getData(1,type);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
            // Login is checked again on each lazy resume, so a user who logged in from the panel
            // gets the list refreshed on return.
            if (User.read() != null) {
                mViewBinding.loginParent.setVisibility(View.GONE);
                mViewBinding.contentLayout.onRefresh();
            } else {
                mViewBinding.loginParent.setVisibility(View.VISIBLE);
                mViewBinding.loginBtn.setOnClickListener(v -> LoginActivity.launchNoResult(context));
            }
        }

    private void initAdapter() {
        // The null checks let initAdapter run again without rebuilding the adapter or the loader;
        // only pageLoader.init() runs on every call.
        if (adapter == null) {
            adapter = new CollegeCourseAdapter(context,getP());
            adapter.setRecItemClick(new RecyclerItemCallback<CollegeResults.Item, XViewHolder<AdapterCollegeCourseBinding>>() {
                @Override
                public void onItemClick(int position, CollegeResults.Item model, int tag, XViewHolder<AdapterCollegeCourseBinding> viewHolder) {
                    // The position is reported 1-based, e.g. the first row sends "1".
                    EventStatisticsKit.onEvent(context,"3003",""+(position+1));
                    // A view value of 0 opens nothing: without an openid the user is offered
                    // AuthDialog, otherwise a long toast is shown.
                    if (model.view == 0){
                        if (User.getOpenid() == null) {
                            AuthDialog.newInstance().show(getChildFragmentManager(), AuthDialog.TAG);
                        }
                        else {
                            ToastUtils.showLongToast("没有权限观看此视频");
                        }
                    }else {
                        // Both branches pass the same article path with the item id appended, plus
                        // the article title; only the target activity differs.
                        if (model.isVideo()){
                            WebVideoActivity.launch(getActivity(), Api.WAP_BASE_URL + "/index.php?mod=mobile&do=article&m=article&id="+model.id, model.article_title);

                        }else {
                            WebActivity.launch(getActivity(), Api.WAP_BASE_URL + "/index.php?mod=mobile&do=article&m=article&id="+model.id, model.article_title);

                        }
                    }
                }
            });
        }
        if (pageLoader == null) {
            // Refresh always reloads page 1; next receives the page number to load from
            // PageLoader.
            pageLoader = PageLoader.builder().context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> getP().getData(1,type))
                    .next(page -> getP().getData(page,type))
                    .build();
        }
        pageLoader.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_college;
    }

    @Override
    public PCollegeCourse newP() {
        return new PCollegeCourse();
    }


    /**
     * The type travels in the arguments bundle, so it is available again when Android re-creates
     * the fragment.
     */
    public static CollegeCourseFragment newInstance(String type) {

        CollegeCourseFragment fragment = new CollegeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showData(int page,List<CollegeResults.Item> result) {
        // An empty first page shows the empty state and never reaches pageLoader.
        if (result.size() ==0 && page == 1){
            mViewBinding.contentLayout.showEmpty();
            return;
        }
        // Any non-empty page, and an empty later page such as page 3 with no items, is forwarded
        // to pageLoader with its number.
        pageLoader.showData(page,result);
        mViewBinding.contentLayout.showContent();
    }

    // Removes the given item once it is no longer favorited
    public void notifyAdapter(CollegeResults.Item item) {
        List<CollegeResults.Item> list = adapter.getDataSource();
        for (int i = 0; i < list.size(); i++) {
            // Matches by reference, so only the very object held in the adapter counts, and only
            // when its favorited flag is 0; the loop stops after the first removal.
            if (list.get(i) == item && item.favorited == 0) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public void showError(NetError netError) {
        // The NetError is not read; every failure shows the same error state.
        mViewBinding.contentLayout.showError();
    }

    @Override
    public void positive() {
        // Confirming the auth dialog starts login; negative does nothing.
        LoginActivity.launchNoResult(context);
    }

    @Override
    public void negative() {

    }
}
