/*
 * Presenter for the address list: it loads the list into the view, and for default toggling and
 * deletion it shows a loading state, sends the request, then asks the view to refresh through
 * notifyList.
 */
package com.valdebex.android.app.mall.address.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.net.Api;

public class PAddressList extends XPresent<AddressListActivity> {


    public void getAddressList() {
        Api.getYqService()
            .getAddressList()
            .compose(XApi.<AddressListResults>getApiTransformer())
            .compose(RxSchedulers.io_main(getV().<AddressListResults>bindToLifecycle()))
            .subscribe(getV()::showAddress, new ApiError(getV()::showError));
    }

    /**
     * The whole record is resent with isdefault flipped: "1" becomes "0", and any other value,
     * null included, becomes "1".
     */
    public void setDefault(AddressListResults.Item address) {
        getV().loading();
        Api.getYqService()
            .updateAddress(address.id, address.realname, address.mobile, address.province, address.city, address.area, address.address, "1".equals(address.isdefault) ? "0" : "1")
            .compose(XApi.<BaseModel>getApiTransformer())
            .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
            .subscribe(model -> {
                getV().complete();
                getV().notifyList();
            }, new ApiError(getV()::showError));
    }

    public void deleteAddress(String id) {
        getV().loading();
        Api.getYqService()
            .deleteAddress(id)
            .compose(XApi.<BaseModel>getApiTransformer())
            .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
            .subscribe(model -> {
                // On success complete() ends the loading state started above, and notifyList
                // refreshes the list.
                getV().complete();
                getV().notifyList();
            }, new ApiError(getV()::showError));
    }
}
