/*
 * Presenter for BindMobileActivity, which sends SMS or voice codes and then binds a mobile number
 * to a WeChat login. bind posts the openid, access token, mobile and code to loginByWx with the
 * "bindMobile" action. On success it logs in with the returned token and saves a User holding the
 * openid. Each request shows loading first and uses the XApi transformer with RxSchedulers.io_main
 * bound to the view's lifecycle.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.BindMobileActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.LoginResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PBindMobile extends XPresent<BindMobileActivity> {

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String mobile, String imgCode) {
        getV().loading();
        Api.getYqService().sendSmsCode(mobile,imgCode)
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseServiceModel baseServiceModel)
                            throws Exception {
                        // Status "0" sends the view to image-code input; any other status is
                        // treated as sent and the server message is shown.
                        if ("0".equals(baseServiceModel.getResult().status)) {
                            getV().inputImgCode();
                        } else {
                            getV().sendSuccess(baseServiceModel.getMessage());
                        }
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().showSendSmsError(error);
                    }
                }));
    }

    /**
     * 绑定操作
     */
    public void bind(String openid, String accessToken, String mobile, String code) {
        getV().loading();
        Api.getYqService().loginByWx("bindMobile", openid, accessToken, mobile, code)
                .compose(XApi.<LoginResults>getApiTransformer())
                .compose(RxSchedulers.<LoginResults>io_main(getV().<LoginResults>bindToLifecycle()))
                .subscribe(new Consumer<LoginResults>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull LoginResults loginResults)
                            throws Exception {
                        // User.login receives the token from the reply's result; the view is
                        // notified only after this and the save below.
                        User.login(loginResults.getResult().loginToken);
                        // The builder sets only openid, and this same object is passed to
                        // bindSuccess.
                        User user = User.builder().openid(openid).build();
                        user.save();
                        getV().bindSuccess(user);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        // On failure, loading ends before bindError receives the NetError.
                        getV().complete();
                        getV().bindError(error);
                    }
                }, false));
    }

    /**
     * 点击发送语音验证码
     */
    public void sendVoiceCode(String mobile) {
        getV().loading();
        // Voice delivery needs only the mobile number; no image code is sent, unlike sendSmsCode.
        Api.getYqService().sendVoiceCode(mobile)
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseServiceModel baseServiceModel)
                            throws Exception {
                        // Voice-code success calls sendVoiceSuccess and then complete; a failure
                        // only calls complete, so the view gets no error text from this presenter.
                        getV().sendVoiceSuccess();
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().complete();
                    }
                }));
    }
}
