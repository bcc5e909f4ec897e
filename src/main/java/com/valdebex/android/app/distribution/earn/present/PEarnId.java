/*
 * Presenter for identity submission. It sends the person's name and id to the identity endpoint
 * and calls the view's goNext once the request succeeds.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.EarnIdActivity;
import com.valdebex.android.kit.nanoModel.Person;
import com.valdebex.android.repository.net.Api;

public class PEarnId extends XPresent<EarnIdActivity> {
    public void submit(Person p) {
        // Errors use ApiError's default handling, so the view is not notified on failure.
        Api.getYqService().setIdentity(p.name, p.id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> getV().goNext(), new ApiError());
    }
}
