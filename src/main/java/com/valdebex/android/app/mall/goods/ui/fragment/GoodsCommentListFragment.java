/*
 * Shows a goods item's comments in pages of 10, with one tab for all comments and one for comments
 * with images, calling the comment API directly instead of through a presenter. currentType holds
 * the chosen tab and starts at -1 before any choice. Each tab click sets it, updates the binding's
 * isAll flag and reloads from page 1. Results update the tab counts and feed the PageLoader, whose
 * refresh and load-more callbacks repeat the same request for the current type.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.mall.goods.adapter.CommentListAdapter;
import com.valdebex.android.databinding.FragmentCommentListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.CommentListResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.functions.Consumer;

public class GoodsCommentListFragment extends BaseFragment<XPresent, FragmentCommentListBinding> {
    /**
     * Sent as the type argument of getCommentList; the value -1 in currentType means no tab has
     * been chosen yet.
     */
    public static final int TYPE_COMMENT_ALL = 0;
    public static final int TYPE_COMMENT_IMAGE = 1;
    CommentListAdapter adapter;
    PageLoader pageLoader;
    private String goodsId;

    private int currentType = -1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment must be created through newInstance so the arguments hold the goods id
        // under this key.
        goodsId = getArguments().getString("key_goodsdata");
        // Builds the adapter and loader before allCommentClick, which sends the first request
        // while currentType is still -1.
        initAdapter();
        //第一次初始化时，将boolean类型初始化
        allCommentClick();
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new CommentListAdapter(context);
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .dividerHeight(R.dimen.order_divider_height)
                    .refresh(() -> getData(1,false))
                    .next(pageNum -> getData(pageNum,false))
                    .build();

        }
        pageLoader.init();
    }

    private void getData(int pageNum, boolean isInit) {
        // Fetches page pageNum of currentType with 10 items per page. isInit is passed through to
        // XApiV2.requestData and is true only for the very first load.
        XApiV2.requestData(Api.getYqService().getCommentList(goodsId, currentType, pageNum, 10)
                , this
                , new Consumer<CommentListResults>() {
                    @Override
                    public void accept(CommentListResults result) throws Exception {
                        //数据的逻辑判断
                        if (result.comment_img_total == 0 && result.comment_total == 0) {
                            // When neither kind of comment exists, the empty view is shown and the
                            // loader gets no data.
                            mViewBinding.contentLayout.showEmpty();
                            return;
                        }
                        mViewBinding.commentKind.setVisibility(View.VISIBLE);
                        // The image tab is hidden when there are no image comments, for example
                        // when comment_img_total is 0.
                        if (result.comment_img_total <= 0) {
                            mViewBinding.tvCommentListImage.setVisibility(View.GONE);
                        } else {
                            mViewBinding.tvCommentListImage.setVisibility(View.VISIBLE);
                        }
                        //顶部评论标题
                        mViewBinding.tvCommentListAll.setText("全部" + result.comment_total);
                        // Each label is a fixed prefix plus its count; for example,
                        // comment_img_total 3 gives the image tab the text 有图3.
                        mViewBinding.tvCommentListImage.setText("有图" + result.comment_img_total);

                        // Uses the requested page number and the totalPage returned by the server.
                        pageLoader.showData(pageNum, result.page.totalPage, result.comment);

                    }
                }
                , new ApiErrorV2() {
                    @Override
                    public void onError(NetErrorV2 apiException) {
                        super.onError(apiException);
                        // With no rows loaded yet, the error shows the empty view; otherwise the
                        // loaded rows stay and only the refresh indicator stops.
                        if (adapter.getItemCount() <= 0) {
                            mViewBinding.contentLayout.showEmpty();
                        }else{
                            mViewBinding.contentLayout.refreshState(false);
                        }
                    }
                }
                , isInit);

    }

    @Override
    protected XStateController getContentLayout() {
        // Returns the same state controller that the PageLoader drives.
        return mViewBinding.contentLayout;
    }

    public static GoodsCommentListFragment newInstance(String goodsId) {
        GoodsCommentListFragment goodsCommentListFragment = new GoodsCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_goodsdata", goodsId);
        goodsCommentListFragment.setArguments(bundle);
        return goodsCommentListFragment;
    }

    @OnClick(R.id.tv_comment_list_all)
    public void allCommentClick() {
        // Clicking the tab that is already selected does nothing, so it never triggers a duplicate
        // reload.
        if (currentType == TYPE_COMMENT_ALL) {
            return;
        }
        // last is true only when no tab was chosen before, which is the call made from initData.
        boolean last = currentType == -1;
        currentType = TYPE_COMMENT_ALL;
        mViewBinding.setIsAll(true);
        getData(1,last);
    }

    @OnClick(R.id.tv_comment_list_image)
    public void imageCommentClick() {
        // Same steps as allCommentClick, applied to the image tab.
        if (currentType == TYPE_COMMENT_IMAGE) {
            return;
        }
        boolean last = currentType == -1;
        currentType = TYPE_COMMENT_IMAGE;
        mViewBinding.setIsAll(false);
        getData(1,last);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public XPresent newP() {
        // No presenter is used; getData sends its requests straight through XApiV2.
        return null;
    }
}
