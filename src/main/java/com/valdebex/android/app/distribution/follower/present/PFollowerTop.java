/*
 * Loads the top followers for a given day value for FollowerTopFragment and forwards the result to
 * its showData, with failures going to showError. Only a single page is ever requested.
 */
package com.valdebex.android.app.distribution.follower.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.follower.ui.FollowerTopFragment;
import com.valdebex.android.repository.model.FollowerTopResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PFollowerTop extends XPresent<FollowerTopFragment> {

    public void getFollowerList(String day){
        final FollowerTopFragment view = getV();
        // The day string is passed through unchanged, while page and size are fixed at 1 and 10.
        Api.getYqService().getFollowerTop(day, 1, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<FollowerTopResults>() {
                    @Override
                    public void accept(FollowerTopResults res) throws Exception {
                        // The page index 1 comes first here, the reverse of the argument order
                        // used by the list presenters.
                        getV().showData(1, res.getResult());
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        view.showError(e);
                    }
                }));
    }

}
