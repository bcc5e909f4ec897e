/*
 * Drives the bind-mobile screen: each public method shows loading on the BindMobileActivity view,
 * calls the service through Api, and reports the result back to that view. Every request passes
 * through XApi's transformer and RxSchedulers.io_main bound to the view lifecycle, so results are
 * delivered on the main thread and tied to the view's lifetime. bind takes an openid and token
 * from an earlier WeChat authorization and, on success, stores the login token and saves a User
 * holding that openid.
 */
package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.ui.BindMobileActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.LoginResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PBindMobile extends XPresent<BindMobileActivity> {
    public void sendSmsCode(String pMobile, String pImgCode) {
        getV().loading();
        Api.getYqService()
                .sendSmsCode(pMobile, pImgCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(BaseServiceModel model) throws Exception {
                        // A status of "0" means the server wants an image verification code first,
                        // so the view is asked for one. Any other status counts as sent, and the
                        // server's message is shown. complete runs after either branch.
                        if ("0".equals(model.getResult().status)) {
                            getV().inputImgCode();
                        } else
                            getV().sendSuccess(model.getMessage());
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        // Failure goes only to showSendSmsError. complete is not called on this
                        // path.
                        getV().showSendSmsError(e);
                    }
                }));
    }

    public void bind(String pOpenId, String pToken, String pMobile, String pImgCode) {
        getV().loading();
        // The "bindMobile" action sends the WeChat openid and token together with the mobile
        // number and code in a single loginByWx request.
        Api.getYqService()
                .loginByWx("bindMobile", pOpenId, pToken, pMobile, pImgCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<LoginResults>() {
                    @Override
                    public void accept(LoginResults model) throws Exception {
                        // 登录成功后绑定openid
                        String loginToken = model.getResult().loginToken;
                        // The token is stored before the User is saved. The saved User carries
                        // only the openid set on the builder.
                        User.login(loginToken);
                        User bindUser = User.builder().openid(pOpenId).build();

                        bindUser.save();
                        getV().bindSuccess(bindUser);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        // Loading is ended before the error is shown, so the view does not stay in
                        // its loading state.
                        getV().complete();
                        getV().bindError(e);
                    }
                }));
    }

    public void sendVoiceCode(String pMobile) {
        getV().loading();
        Api.getYqService()
                .sendVoiceCode(pMobile)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        getV().sendVoiceSuccess();
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        // A failed voice-code request only ends loading and reports nothing to the
                        // view.
                        getV().complete();
                    }
                }));
    }
}
