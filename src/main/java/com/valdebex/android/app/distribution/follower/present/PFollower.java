/*
 * Fetches follower statistics once per call and hands the result object to FollowerActivity's
 * showData. The request goes through the library's API transformer and io_main scheduling, and is
 * bound to the activity's lifecycle.
 */
package com.valdebex.android.app.distribution.follower.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.follower.ui.FollowerActivity;
import com.valdebex.android.repository.model.FollowerStatResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PFollower extends XPresent<FollowerActivity> {

    public void getFollowerStat(){
        Api.getYqService().getFollowerStat()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<FollowerStatResults>() {
                    @Override
                    public void accept(FollowerStatResults res) throws Exception {
                        getV().showData(res.getResult());
                    }
                }, new ApiError(null));
    }

}
