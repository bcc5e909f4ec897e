/*
 * Presenter for the bank list screen that fetches the bank list once through the shared API
 * pipeline and hands the result to the view's showList.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.BankListActivity;
import com.valdebex.android.repository.net.Api;

public class PBankList extends XPresent<BankListActivity> {

    /**
     * Errors go to an ApiError built with null, so no view method is called on failure.
     */
    public void getBankList() {
        Api.getYqService().getBankList()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(getV()::showList, new ApiError(null));
    }
}
