/*
 * Lists sharing copy entries for one Product, loaded page by page through a PageLoader that drives
 * the contentLayout state view and the ShareAdapter. The Product comes from the arguments that
 * newInstance sets and is used both for the request (goodsId) and for building share dialogs. An
 * item tap tagged ShareAdapter.SAVE asks for storage permission, then downloads all of that item's
 * thumbnails and saves each one to the Album. Any other tag opens a ShareAllDialog. One Disposable
 * field tracks the current image download; it is cancelled when a new save starts and when the
 * view is destroyed.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.adapter.ShareAdapter;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.present.PCategory;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.databinding.ActivityShareListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.net.GlideCacheWarmer;
import com.valdebex.android.kit.picture.Album;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShareFragment extends BaseFragment<XPresent, ActivityShareListBinding> {


    PageLoader pageLoader;
    ShareAdapter adapter;
    Product product;
    private Album album;
    private GlideCacheWarmer glideCacheWarmer;
    private Disposable disposable;
    boolean hasNotify;

    @BindView(R.id.toolbar_parent)
    View toolbar_parent;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment's own toolbar container is hidden in this screen.
        toolbar_parent.setVisibility(View.GONE);
        // Arguments are only set by newInstance, so the fragment must be created through it for
        // product to be non-null here.
        product = (Product) getArguments().getSerializable("key_goodsdata");
        album = new Album(context);
        glideCacheWarmer = new GlideCacheWarmer(context);
        // initAdapter must run before getData(1) because showData writes into pageLoader.
        initAdapter();
        getData(1);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new ShareAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<ShareSalesResults.Item, XViewHolder>() {
                @Override
                public void onItemClick(int position, ShareSalesResults.Item model, int tag, XViewHolder holder) {
                    if (tag != ShareAdapter.SAVE) {
                        onShareBtnClick(model);
                    } else {
                        //保存图片
                        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isPermissions -> {
                            if (isPermissions) {
                                // Disposing the earlier download keeps at most one save job
                                // running at a time.
                                if (null != disposable) {
                                    disposable.dispose();
                                }
                                loading();
                                // thumb_url is turned into an array for the warmer. Each emitted
                                // file is saved on the main thread. doFinally restores the content
                                // view after success, error or dispose, and the success toast only
                                // shows on completion.
                                disposable = glideCacheWarmer
                                        .createDownloadAllImage(model.thumb_url.toArray(new String[model.thumb_url.size()]))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally(mViewBinding.contentLayout::showContent)
                                        .subscribe(album::saveFile, new ApiError(err -> {
                                            ToastUtils.showShortToast("图片保存失败");
                                        }), () -> {
                                            ToastUtils.showShortToast("图片保存成功");
                                        });
                            }
                        });
                    }
                }
            });
        }
        if (pageLoader == null) {
            // Built once. Refresh always reloads page 1, and next loads whatever page number
            // PageLoader asks for.
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> getData(1))
                    .next((page) -> getData(page))
                    .build();
        }
        pageLoader.init();
    }

    public void getData(int page) {
        loading();
        // Requests 10 items per page. bindToLifecycle ties the request to this fragment's
        // lifecycle. Errors go through ApiError to showError instead of showData.
        Api.getYqService().getShareSales(product.goodsId, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(bindToLifecycle()))
                .subscribe(result -> {
                    complete();
                    showData(result.getResult(), page);
                }, new ApiError(this::showError));
    }

    public void showData(ShareSalesResults.Result result, int page) {
        // PageLoader receives the requested page, the server's total page count and the copywriter
        // items for that page.
        pageLoader.showData(page, result.page.getTotalPage(), result.copywriter);
    }

    private void onShareBtnClick(ShareSalesResults.Item data) {
        // Profit is only shown when the user is a shopper and the profit is non-zero; for example,
        // a shopper with zero profit gets needProfit false. The QR pop is wrapped in a lambda, so
        // it is only created when the dialog calls qrGetter.
        ShareArg shareModel = ShareArg.builder()
                .profit(product.profit)
                .needProfit(User.isShoper() && !Money.checkZero(product.profit))
                .needProfitTitle(true)
                .link(product.goodsLink)
                .qrGetter(() -> GoodsQrPop.newInstance(context, product.goodsQrModel))
                .shareModelBuilder(product.getShareBuilder())
                .build();

        ShareAllDialog shareAllDialog = ShareAllDialog.newInstance(shareModel);
        // Showing it with the child fragment manager keeps the dialog owned by this fragment.
        shareAllDialog.show(getChildFragmentManager(), ShareAllDialog.TAG);
    }


    public static ShareFragment newInstance(Product data) {

        Bundle args = new Bundle();
        ShareFragment fragment = new ShareFragment();
        // The key must match the one read in initData.
        args.putSerializable("key_goodsdata", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    public PCategory newP() {
        return new PCategory();
    }

    @Override
    public void onDestroyView() {
        // The download is cancelled before super.onDestroyView() so that album saves and toasts
        // stop with the view. Setting the field to null keeps later null checks correct.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected XStateController getContentLayout() {
        // This is the same XStateController that PageLoader and the save flow switch between
        // loading and content.
        return mViewBinding.contentLayout;
    }
}
