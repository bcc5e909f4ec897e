/*
 * Loads one page of goods for a big-list fragment, either for a category or for a coupon batch,
 * and pushes the result to the view. The query mode is fixed by the constructor arguments:
 * getData() starts at page 1, and getData(page) fetches later pages through the same path.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.common.BaseListView;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsBigListFragment;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;

import io.reactivex.Observable;

public class PBigGoodsList extends XPresent<GoodsBigListFragment> {

    /**
     * Shared error handler: any failed page request only tells the view to finish its loading
     * state.
     */
    private ApiError apiError = new ApiError(error->getV().complete());

    private String catId;
    private String couponId;
    private String batchId;
    public PBigGoodsList(String catId,String couponId,String batchId){
        this.catId = catId;
        this.couponId = couponId;
        this.batchId = batchId;
    }

    public void getData(){
        getData(1);
    }

    public void getData(int page){

        Observable<ShopHomeResults> shopHomeResultsObservable;
        // An empty or null catId selects the coupon query, so couponId and batchId only matter in
        // that case; both queries ask for 10 items per page.
        if (Strings.isNullOrEmpty(catId)) {
            shopHomeResultsObservable = Api.getYqService().getGoodsByCoupon(couponId, batchId, page, 10);
        } else {
            shopHomeResultsObservable = Api.getYqService().getCateGoodsList(catId, page, 10);
        }
        shopHomeResultsObservable
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // Only an empty first page counts as an empty list; an empty page 2 still goes
                    // to showPage with the server's total page count.
                    if(page == 1 && EmptyUtils.isEmpty(model.getResult().goods)){
                        getV().showEmpty();
                        return;
                    }

                    getV().showPage(
                            BaseListView.Page.builder()
                                    .page(page)
                                    .maxPage(model.getResult().page.getTotalPage())
                                    .build(),model.getResult().goods);
                },apiError);
    }
}
