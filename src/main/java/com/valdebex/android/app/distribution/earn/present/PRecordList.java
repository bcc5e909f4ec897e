/*
 * Presenter for the record list, which loads one page of records and passes the response to the
 * view's showList. The no-argument overload loads page 1.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.RecordListActivity;
import com.valdebex.android.repository.net.Api;

public class PRecordList extends XPresent<RecordListActivity> {

    public void getRecord() {
        getRecord(1);
    }

    /**
     * Each call issues one request, and the page number is passed straight to the endpoint.
     */
    public void getRecord(int page) {
        Api.getYqService().getRecord(page)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(getV()::showList, new ApiError());
    }
}
