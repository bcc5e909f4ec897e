/*
 * Loads the goods category tree and the category-page ad for the category fragment, each as an
 * independent request whose result goes straight to a view method.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.fragment.CategoryFragment;
import com.valdebex.android.kit.RxCacheKit;
import com.valdebex.android.repository.net.Api;

public class PCategory extends XPresent<CategoryFragment> {

    private RxCacheKit rxCacheKit = RxCacheKit.getInstance();

    /**
     * 获取商品分类
     */
    public void getCategory() {
        // The network call is passed through RxCacheKit's cache together with its evict flag, so
        // whether cached data or a fresh response is used depends on the state of that shared
        // instance.
        rxCacheKit.getCache().getCategory(Api.getYqService().getCategory(), rxCacheKit.isIsEvict())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(getV()::showCategory, new ApiError());
    }

    /**
     * 获取分类的广告
     */
    public void getCategoryAd() {
        Api.getYqService().getAdInfo(Api.CATEGORY_AD)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(getV()::showCategoryAd, new ApiError());
    }
}
