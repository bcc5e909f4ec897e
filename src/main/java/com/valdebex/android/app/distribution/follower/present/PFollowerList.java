/*
 * Pages through the follower list for FollowerFragment, ten items per request. Each result is
 * forwarded to showData with the page number that was asked for, and failures go to showError.
 * There is no no-argument overload, so callers always pass the page explicitly.
 */
package com.valdebex.android.app.distribution.follower.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.follower.ui.FollowerFragment;
import com.valdebex.android.repository.model.FollowerResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PFollowerList extends XPresent<FollowerFragment> {

    public void getData(final int page){
        // The view is taken once here and reused by the error listener, while the success path
        // looks it up again through getV.
        final FollowerFragment view = getV();
        Api.getYqService().getFollowerList(page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<FollowerResults>() {
                    @Override
                    public void accept(FollowerResults res) throws Exception {
                        getV().showData(res.getResult(), page);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        view.showError(e);
                    }
                }));
    }

}
