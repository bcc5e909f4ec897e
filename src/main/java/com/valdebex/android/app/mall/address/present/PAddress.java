/*
 * Presenter for the address edit screen: it drives a three-level region picker and saves the
 * address. getProvince clears the selection and loads top-level regions under parent id "0". Each
 * tapped region id goes back into getArea, which fetches that region's children through the
 * RxCache provider keyed by the id, advances AreaSelect and refreshes the view's tabs and list.
 * When AreaSelect reports the tapped id as the final pick, getArea sends the joined names to the
 * view instead. The show methods only redisplay lists AreaSelect already holds.
 */
package com.valdebex.android.app.mall.address.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.address.bean.AreaSelect;
import com.valdebex.android.app.mall.address.ui.AddressActivity;
import com.valdebex.android.kit.RxCacheKit;
import com.valdebex.android.repository.cache.CacheProviders;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.AddressServiceModel;
import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.repository.net.Api;

import io.rx_cache2.DynamicKey;

public class PAddress extends XPresent<AddressActivity> {

    /**
     * Picker state shared by getArea and the show methods; getProvince clears it each time a new
     * dialog opens.
     */
    private AreaSelect areaSelect = new AreaSelect();
    private CacheProviders cacheProviders = RxCacheKit.getInstance().getCache();
    /**
     * Set at the start of getArea and cleared on every exit, so a tap made while a fetch is
     * running is dropped.
     */
    private boolean isLoading;

    public void showProvince() {
        areaSelect.setLevel(AreaSelect.PROVINCE);
        getV().showArea(areaSelect.getProvinceList());
    }

    // 显示市级
    public void showCity() {
        areaSelect.setLevel(AreaSelect.CITY);
        getV().showArea(areaSelect.getCityList());
    }


    // 显示区级
    public void showArea() {
        areaSelect.setLevel(AreaSelect.AREA);
        getV().showArea(areaSelect.getAreaList());
    }

    public void getProvince() {
        areaSelect.clearData();
        getArea("0");
    }

    public void getArea(String parentId) {
        if (isLoading) return;
        isLoading = true;

        // 如果点击的是已经选了最终值的
        if (areaSelect.isLast(parentId)) {
            final String addressArea = areaSelect.getProvince().name + " " + areaSelect.getCity().name + " " + areaSelect.getArea().name;
            getV().showAreaDetail(addressArea);
            isLoading = false;
            return;
        }
        cacheProviders.getArea(Api.getYqService().getArea(parentId), new DynamicKey(parentId))
            .compose(XApi.<AreaResults>getApiTransformer())
            .compose(RxSchedulers.io_main(getV().<AreaResults>bindToLifecycle()))
            .doFinally(() -> isLoading = false)
            .subscribe(model -> {
                if (parentId.equals("0")) {
                    getV().showDefaultTab();
                    areaSelect.initProvince(model.getResult());
                } else {
                    areaSelect.next();
                    areaSelect.selectThenFill(parentId, model.getResult());
                    getV().showTabLayout(areaSelect);
                }
                getV().showArea(model.getResult());
            }, new ApiError(error -> getV().showError(error)));
    }


    public void edit(final AddressListResults.Item address) {
        getV().loading();
        Api.getYqService()
            .updateAddress(address.id, address.realname, address.mobile, address.province, address.city, address.area, address.address, address.isdefault)
            .compose(XApi.<AddressServiceModel>getApiTransformer())
            .compose(RxSchedulers.io_main(getV().<AddressServiceModel>bindToLifecycle()))
            .subscribe(model -> {
                getV().complete();
                // An id of "0" marks a new address, so the view reports an add rather than an
                // edit.
                getV().editSuccess(model, "0".equals(address.id));
            }, new ApiError(getV()::showError));
    }
}
