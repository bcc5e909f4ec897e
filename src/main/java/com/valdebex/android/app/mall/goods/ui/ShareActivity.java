/*
 * Shows a paged list of share copy entries for one product passed in the launching intent, and
 * each entry can be shared or have its images saved. initData reads the product first, because the
 * click handlers read its fields and newP builds the presenter from its goodsId. It then sets up
 * the toolbar and the PageLoader and asks the presenter for page 1. Results come back through
 * showData or showError, and showData on page 1 attaches a layout listener that starts a feature
 * guide on the first row once. Image saves share one Disposable field, so a new save cancels a
 * running one and onDestroy cancels the last.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.valdebex.android.R;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.adapter.ShareAdapter;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.present.PShareSales;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.databinding.ActivityShareListBinding;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.net.GlideCacheWarmer;
import com.valdebex.android.kit.picture.Album;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import tourguide.tourguide.Overlay;

public class ShareActivity extends XActivity<PShareSales, ActivityShareListBinding> {
    /**
     * Intent extra key under which both launchers store the Product as a Serializable.
     */
    private static final String PRODUCT = "product";
    /**
     * The launching intent must carry this, because newP and the click handler read it without a
     * null check.
     */
    Product product;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;
    PageLoader pageLoader;
    ShareAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private Album album;
    /**
     * Subscription of the current image save, replaced on each save and disposed in onDestroy.
     */
    private Disposable disposable;
    private GlideCacheWarmer glideCacheWarmer;

    @Override
    public void initData(Bundle savedInstanceState) {
        product = (Product) getIntent().getSerializableExtra(PRODUCT);
        album = new Album(context);
        glideCacheWarmer = new GlideCacheWarmer(context);
        initToolbar();
        initAdapter();
        // Loads the first page, and its result reaches showData with page 1, which is also what
        // hooks the guide.
        getP().getData(1);
    }

    private void initAdapter() {
        // With this guard a repeated call keeps the existing adapter and its click handler instead
        // of building new ones.
        if (adapter == null) {
            adapter = new ShareAdapter(this);
            adapter.setRecItemClick((position, model, tag, holder) -> {
                // Any tag other than SAVE opens the share dialog, and only SAVE takes the image
                // download path.
                if (tag != ShareAdapter.SAVE) {
                    ShareArg shareModel = ShareArg.builder()
                            .profit(product.profit)
                            .needProfit(User.isShoper() && !Money.checkZero(product.profit))
                            .needProfitTitle(true)
                            .link(product.goodsLink)
                            .qrGetter(()-> GoodsQrPop.newInstance(context,product.goodsQrModel))
                            .shareModelBuilder(product.getShareBuilder())
                            .build();
                    ShareAllDialog.newInstance(shareModel).show(getSupportFragmentManager(), ShareAllDialog.TAG);
                } else {
                    // Saving needs storage write permission, and if it is refused nothing happens
                    // and no message is shown.
                    this.getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isPermissions -> {
                        if (isPermissions) {
                            // Disposes an unfinished save so that only the latest save's results
                            // are handled.
                            if (this.disposable != null) {
                                this.disposable.dispose();
                            }
                            contentLayout.showLoading();
                            // Downloads every URL in the entry's thumb_url list, and the array
                            // sized to the list holds them all. Items are then observed on the
                            // main thread.
                            Observable observable = this.glideCacheWarmer.createDownloadAllImage(model.thumb_url.toArray(new String[model.thumb_url.size()]))
                                    .observeOn(AndroidSchedulers.mainThread());
                            this.disposable = observable
                                    .doFinally(() -> {
                                        contentLayout.showContent();
                                    })
                                    .subscribe(this.album::saveFile, new ApiError(err -> {
                                        ToastUtils.showShortToast("图片保存失败");
                                    }), () -> {
                                        ToastUtils.showShortToast("图片保存成功");
                                    });
                        }
                    });
                }
            });
        }
        if (pageLoader == null) {
            // Built once, like the adapter, and wired to the same contentLayout.
            pageLoader = PageLoader.builder()
                    .context(this)
                    .contentLayout(contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(() -> getP().getData(1))
                    .next(page -> getP().getData(page))
                    .build();
        }
        // Runs on every initAdapter call, even when the adapter and loader already exist.
        pageLoader.init();
    }

    /**
     * Opens this screen for a Product, which travels as a Serializable extra under PRODUCT.
     */
    public static void launchCopy(Activity activity, Product product) {
        Router.newIntent(activity)
                .to(ShareActivity.class)
                .putSerializable(ShareActivity.PRODUCT, product)
                .launch();
    }

    private void initToolbar() {
        toolbar_title.setText("精选文案");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    @Deprecated
    public static void launch(Activity activity, ShopHomeResults.Goods goods) {
        Router.newIntent(activity)
                .to(ShareActivity.class)
                .putSerializable(ShareActivity.PRODUCT, Product.map(goods))
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    public PShareSales newP() {
        // The presenter is tied to one goods id, so product must already be set when this runs.
        return new PShareSales(product.goodsId);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity, and other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onDestroy() {
        // Stops an unfinished save so its callbacks don't touch views after the activity is
        // destroyed.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Becomes true once the guide is started and is never reset, so later layouts and page-1
     * reloads don't start it again.
     */
    boolean hasNotify;

    public void showData(ShareSalesResults.Result model, int page) {
        // Passes the page number, the total page count from model.page and the page's copywriter
        // list to the PageLoader.
        pageLoader.showData(page, model.page.getTotalPage(), model.copywriter);
        if (page == 1) {
            // Hooked only for page 1. Each listener removes itself on the first layout pass after
            // hasNotify is set; hasNotify makes the guide run once per activity.
            ViewTreeObserver vto = contentLayout.getRecyclerView().getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (hasNotify) {
                    contentLayout.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                View firstItem = contentLayout.getRecyclerView().getChildAt(0);
                // While the list has no first row, the listener stays registered and tries again
                // on the next layout pass.
                if (firstItem == null) return;
                View picView = firstItem.findViewById(R.id.inner_recycler);
                View saveView = firstItem.findViewById(R.id.save_pic);
                View copyView = firstItem.findViewById(R.id.copy_text);
                View shareView = firstItem.findViewById(R.id.share);
                // The guide starts only once the first row has a share view, and the other three
                // targets are passed as found, even if null.
                if (shareView != null) {
                    hasNotify = true;

                    // Four steps in order: the image strip, the save button, the copy button and
                    // the share button of the first row.
                    Guide.builder()
                            .context(context)
                            .holoSize(-1)
                            .localKey("share")
                            .guide(Guide.GuideItem.builder()
                                    .describe("滑动可查看更多图片")
                                    .direction(Gravity.TOP)
                                    .style(Overlay.Style.ROUNDED_RECTANGLE)
                                    .targetView(picView)
                                    .build())
                            .guide(Guide.GuideItem.builder()
                                    .describe("一键保存")
                                    .direction(Gravity.RIGHT | Gravity.TOP)
                                    .style(Overlay.Style.ROUNDED_RECTANGLE)
                                    .targetView(saveView)
                                    .build())
                            .guide(Guide.GuideItem.builder()
                                    .describe("复制商品文案")
                                    .direction(Gravity.RIGHT | Gravity.TOP)
                                    .style(Overlay.Style.ROUNDED_RECTANGLE)
                                    .targetView(copyView)
                                    .build())
                            .guide(Guide.GuideItem.builder()
                                    .describe("分享商品文案")
                                    .direction(Gravity.LEFT | Gravity.TOP)
                                    .style(Overlay.Style.ROUNDED_RECTANGLE)
                                    .targetView(shareView)
                                    .build())
                            .build()
                            .init();
                }
            }
            });
        }
    }

    public void showError(NetError error) {
        // Any network error replaces the list with the error view.
        contentLayout.showError();
    }
}
