/*
 * Presenter for the sign screen: it fetches sign data, checks in, and repeats a check-in. Each
 * request wraps loading and complete and sends errors to showError. A repeat result is shown
 * either through the normal mark-result view or through the repeat-result view, depending on
 * unfinished.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.sign.SignActivity;
import com.valdebex.android.repository.model.RepeatSignResModel;
import com.valdebex.android.repository.model.SignResModel;
import com.valdebex.android.repository.net.Api;

public class PSignMark extends XPresent<SignActivity> {

    public void getInfo() {
        getV().loading();
        Api.getYqService().getSignData().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showData(model.getResult());
                }, new ApiError(getV()::showError));
    }

    public void signMark() {
        getV().loading();
        Api.getYqService().checkin().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showMarkResult(model.getResult());
                }, new ApiError(getV()::showError));
    }

    public void repeatSignMark() {
        getV().loading();
        Api.getYqService().repeatSignMark().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    RepeatSignResModel res = model.getResult();
                    // When unfinished is 0, the reward is rebuilt as a SignResModel marked
                    // isRepeat so the view can reuse showMarkResult; this assumes reward is
                    // non-null. Any other value, such as 2, shows the raw repeat result.
                    if (res.unfinished == 0) {
                        SignResModel resModel = new SignResModel();
                        resModel.type = res.reward.type;
                        resModel.glod = res.reward.glod;
                        resModel.number = res.reward.number;
                        resModel.coupon = res.reward.coupon;
                        resModel.isRepeat = true;
                        // isShareRepeat is true exactly when isShopping is 0; an isShopping of 1
                        // gives false.
                        resModel.isShareRepeat = res.reward.isShopping == 0;
                        getV().showMarkResult(resModel);
                    } else {
                        getV().showRepeatMarkResult(res);
                    }
                }, new ApiError(getV()::showError));
    }
}
