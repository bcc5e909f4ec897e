/*
 * Presenter for AuthenticationActivity covering verification codes and changing the bound mobile
 * number. sendSmsCode, sendVoiceCode and validateCode use the XApi transformer plus
 * RxSchedulers.io_main chain with an ApiError listener, while bindMobile goes through
 * XApiV2.requestData. Every method calls loading() first. bindMobile also writes the new number
 * into the locally stored User once the server accepts it.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.AuthenticationActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.functions.Consumer;

public class PAuthentication extends XPresent<AuthenticationActivity> {
    /** 发送短信获取验证码 */
    public void sendSmsCode(String mobile, String imgCode) {
        getV().loading();
        Api.getYqService().sendSmsCode(mobile,imgCode)
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseServiceModel baseModel)
                            throws Exception {
                        // A status of "0" makes the view ask for an image code; any other status
                        // counts as sent and shows the server message. complete() runs in both
                        // branches.
                        if ("0".equals(baseModel.getResult().status)) {
                            getV().inputImgCode();
                        } else {
                            getV().sendSuccess(baseModel.getMessage());
                        }
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        // Failures are reported through showSendSmsError.
                        getV().showSendSmsError(error);
                    }
                }));
    }

    /** 点击发送语音验证码 */
    public void sendVoiceCode(String mobile) {
        getV().loading();
        Api.getYqService().sendVoiceCode(mobile)
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseServiceModel baseModel)
                            throws Exception {
                        getV().sendVoiceSuccess();
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        // A failed voice request only ends loading; no error is passed to the
                        // view.
                        getV().complete();
                    }
                }));
    }

    /** 验证验证码验证是否通过 */
    public void validateCode(String mobile, final String smsCode) {
        getV().loading();
        Api.getYqService().validateCode(mobile,smsCode)
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseServiceModel baseModel)
                            throws Exception {
                        // Loading ends before the success callback, which receives the code the
                        // user entered rather than anything from the reply.
                        getV().complete();
                        getV().validateCodeSuccess(smsCode);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().complete();
                    }
                }));
    }

    /** 更换绑定手机号 */
    public void bindMobile(String mobile, final String smsCode, String type, String codeOld) {
        getV().loading();
        // requestData gets the updateMobile call and the view; no error handler is passed from
        // here.
        XApiV2.requestData(Api.getYqService().updateMobile(mobile, smsCode, type, codeOld, codeOld),
                getV(), baseModel -> {
                    // After the server accepts the change, the cached User is read, given the new
                    // mobile and saved, so later reads of User see it before the view is told.
                    User user = User.read();
                    user.mobile = mobile;
                    user.save();
                    // The same validateCodeSuccess callback as validateCode ends this flow, again
                    // with the typed SMS code.
                    getV().validateCodeSuccess(smsCode);
                });
    }
}
