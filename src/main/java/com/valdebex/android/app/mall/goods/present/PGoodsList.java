/*
 * Presenter for a paged goods list that picks one of three search requests per page, loads the tag
 * list, and toggles a goods item's shelf state. The constructor sets the search mode. A nonzero
 * promotionId wins, then a nonzero isNew, and otherwise a general search built from keyword, catId
 * and the view's filter model. setKeyword switches later calls to the general search. A shelf
 * change posts a ShelfEvent on the bus before the view hears of it.
 */
package com.valdebex.android.app.mall.goods.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.fragment.GoodsListFragment;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.GoodFilterModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ParamsKit;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class PGoodsList extends XPresent<GoodsListFragment> {
    /**
     * Mode selectors: any nonzero value picks its request, and promotionId is checked before
     * isNew.
     */
    private int isNew;
    private int promotionId;
    private String keyword;
    private String catId;

    public PGoodsList(int isNew, int promotionId, String keyword, String catId) {
        this.isNew = isNew;
        this.promotionId = promotionId;
        this.keyword = keyword;
        this.catId = catId;
    }

    /**
     * Zeroing both selectors makes the next getData fall through to the general search, even if
     * the presenter was built for a promotion or tag list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        isNew = 0;
        promotionId = 0;
    }

    /**
     * Only this overload shows the loading state, so later page loads through getData(int) do not
     * show it.
     */
    public void getData() {
        getV().loading();
        getData(1);
    }

    public void getData(int page) {
        // Read fresh from the view on every call and may be null; it is logged always but used
        // only in the general search.
        GoodFilterModel goodFilterModel = getV().getGoodFilterModel();
        XLog.e(PGoodsList.class.getSimpleName(),"筛选条件%s",new Gson().toJson(goodFilterModel));
        Observable<ShopHomeResults> result = null;
        // Example: promotionId 5 and isNew 1 give searchByPid(5, page, 10), and keyword and
        // filters are ignored; every branch asks for 10 items per page.
        if (promotionId != 0)
            result = Api.getYqService().searchByPid(promotionId, page, 10);
        else if (isNew != 0)
            result = Api.getYqService().searchByTag(isNew, page, 10);
        else {
            ParamsKit paramsKit = ParamsKit.getInstance().init()
                    .putParams("page", page)
                    .putParams("pageSize", 10);
            // Empty keyword or catId is left out of the request rather than sent blank.
            if (!TextUtils.isEmpty(keyword))
                paramsKit.putParams("keyword", keyword);
            if (!TextUtils.isEmpty(catId))
                paramsKit.putParams("catId", catId);
            if (goodFilterModel != null) {
                // sort is sent whenever a filter model exists; hot and tags only when non-empty;
                // prices only when above zero, so 0 means no bound, e.g. min 0 and max 200 send
                // only maxprice=200.
                paramsKit.putParams("sort", goodFilterModel.getOrder_by());
                if (!TextUtils.isEmpty(goodFilterModel.getFilter_hotTag()))
                    paramsKit.putParams("hot", goodFilterModel.getFilter_hotTag());
                if (!TextUtils.isEmpty(goodFilterModel.getFilter_tags()))
                    paramsKit.putParams("tags", goodFilterModel.getFilter_tags());
                if (goodFilterModel.getFilter_minAmount() > 0)
                    paramsKit.putParams("minprice", goodFilterModel.getFilter_minAmount());
                if (goodFilterModel.getFilter_maxAmount() > 0)
                    paramsKit.putParams("maxprice", goodFilterModel.getFilter_maxAmount());
            }


            result = Api.getYqService().search(paramsKit.getParams());
        }
        // Passed to showData so the view knows which page the results belong to.
        int toPage = page;
        // Results arrive on the main thread and the subscription is bound to the view's lifecycle;
        // failures go to showError.
        result.compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(goodsResults -> {
                            getV().complete();
                            getV().showData(toPage, goodsResults.getResult());
                        },
                        getV()::showError);
    }

    public void getTags() {
        // The error handler is empty, so a failed tag load leaves the view's tags as they were.
        Api.getYqService().goodsTags()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(listBaseModel -> getV().refreshTagsData(listBaseModel.getResult()),
                        e -> {
                        });

    }


    public void operationGoods(ShopHomeResults.Goods goods) {
        // An is_shelf of "1" sends "down" and any other value sends "up", so each call flips the
        // current state.
        Api.getYqService().setShopgoods(goods.id, "1".equals(goods.is_shelf) ? "down" : "up")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe((BaseModel result) -> {
                    // Other subscribers learn the goods id before the view handles the result; on
                    // failure only dismissLoading runs.
                    BusProvider.getBus().post(new ShelfEvent(goods.id));
                    getV().operationSuccess(result);
                }, new ApiError(getV()::dismissLoading));
    }
}
