/*
 * Presenter for a checkout screen that creates an order for one goods id, sends SMS or voice
 * verification codes, and drives a cascading province/city/area picker. Each area level is fetched
 * by parent id through an RxCache provider stored in the app cache directory. If the network call
 * fails, an expired cached list can still be served. An isLoading flag allows only one area
 * request at a time. All picker state lives in one AreaSelect: getProvince resets it, and getArea
 * advances it level by level until the last level is reached, where the full address text is shown
 * instead of another request.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.App;
import com.valdebex.android.app.mall.address.bean.AreaSelect;
import com.valdebex.android.app.mall.order.ui.SCheckoutActivity;
import com.valdebex.android.kit.nanoModel.Channel;
import com.valdebex.android.repository.cache.CacheProviders;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.CreateOrderModel;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

public class PSCheckout extends XPresent<SCheckoutActivity> {

    /**
     * True while an area request is in flight. getArea returns at once while it is set, so taps
     * made during a load are dropped. doFinally clears it again.
     */
    private boolean isLoading;

    private String goodsId;

    private AreaSelect areaSelect;
    private CacheProviders cacheProviders;

    public PSCheckout(String goodsId) {
        this.goodsId = goodsId;
        areaSelect=new AreaSelect();
        // useExpiredDataIfLoaderNotAvailable makes the cache return stale area lists, instead of
        // an error, when the API observable fails.
        cacheProviders= new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(new File(App.getContext().getCacheDir().getPath()), new GsonSpeaker())
                .using(CacheProviders.class);
    }

    /**
     * showProvince, showCity and showArea switch the picker level and redisplay the list already
     * stored in AreaSelect, with no network request.
     */
    public void showProvince() {
        areaSelect.setLevel(AreaSelect.PROVINCE);
        getV().showArea(areaSelect.getProvinceList());
    }

    public void showCity() {
        areaSelect.setLevel(AreaSelect.CITY);
        getV().showArea(areaSelect.getCityList());
    }

    public void showArea() {
        areaSelect.setLevel(AreaSelect.AREA);
        getV().showArea(areaSelect.getAreaList());
    }


    /**
     * Clears earlier selections and starts over at the top level; parent id "0" is what getArea
     * treats as the province list.
     */
    public void getProvince() {
        areaSelect.clearData();
        getArea("0");
    }

    public void getArea(String parentId) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // If the id belongs to the last level, no request is made. Instead the chosen province,
        // city and area names are joined with single spaces (e.g. "A B C") and shown as the
        // address. isLoading must be reset here by hand because doFinally never runs on this path.
        if (areaSelect.isLast(parentId)) {
            StringBuilder sb = new StringBuilder();
            sb.append(areaSelect.getProvince().name);
            sb.append(" ");
            sb.append(areaSelect.getCity().name);
            sb.append(" ");
            sb.append(areaSelect.getArea().name);
            getV().showAreaDetail(sb.toString());
            isLoading = false;
            return;
        }

        // The DynamicKey gives each parent id its own cache entry, so each city or area list is
        // cached separately.
        cacheProviders.getArea(Api.getYqService().getArea(parentId), new DynamicKey(parentId))
                .compose(XApi.<AreaResults>getApiTransformer())
                .compose(RxSchedulers.<AreaResults>io_main(getV().bindToLifecycle()))
                .doFinally(()->{
                    isLoading=false;
                })
                .subscribe(model -> {
                    // Parent id "0" means the province list, so the picker goes back to its first
                    // tab and is seeded. For any other id the picker advances one level, records
                    // parentId as the selection, and fills the child list before the tabs are
                    // redrawn.
                    if (parentId.equals("0")) {
                        getV().showDefaultTab();
                        areaSelect.initProvince(model.getResult());
                    } else {
                        areaSelect.next();
                        areaSelect.selectThenFill(parentId, model.getResult());
                        getV().showTabLayout(areaSelect);
                    }
                    getV().showArea(model.getResult());
                },new ApiError(error->{
                    getV().showError(error);
                }));

    }

    public void createOrder(AddressListResults.Item item, String code) {
        getV().loading();
        Observable<HttpResult<CreateOrderModel>> observable = Api.getYqService().createShopOrder(item.realname, item.mobile, item.province, item.city, item.area, item.address, code, "0", "1",
                goodsId + ",0,1", "0", Channel.getName());
        // The address fields come from the chosen address item and the goods id from the
        // constructor. XApiV2.requestData handles the response and passes the new order sn to
        // createSuccess.
        XApiV2.requestData(observable, getV(), new io.reactivex.functions.Consumer<CreateOrderModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CreateOrderModel createOrderModelHttpResult) throws Exception {
                getV().createSuccess(createOrderModelHttpResult.getOrdersn());
            }
        });

    }

    public void sendSmsCode(String mobile, String mobilecode) {
        getV().loading();
        Api.getYqService().sendSmsCode(mobile, mobilecode).compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.<BaseModel>io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(@NonNull BaseModel BaseModel) throws Exception {
                        // The server's message is passed to the view, and complete() follows it.
                        // On failure showSendSmsError is used instead.
                        getV().sendSuccess(BaseModel.getMessage());
                        getV().complete();
                    }
                }, new ApiError(getV()::showSendSmsError));

    }

    public void sendVoiceCode(String mobile) {
        getV().loading();
        Api.getYqService().sendVoiceCode(mobile).compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.<BaseModel>io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(@NonNull BaseModel BaseModel) throws Exception {
                        getV().sendVoiceSuccess();
                        getV().complete();
                    }
                }, new ApiError(error -> {
                    // A voice-code failure only ends the loading state; no error is passed to the
                    // view.
                    getV().complete();
                }));
    }
}
