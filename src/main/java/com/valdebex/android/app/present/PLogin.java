/*
 * Drives the login screen, which has two paths to a logged-in user: a mobile number plus an SMS or
 * voice code, or WeChat authorization. Both paths end the same way. The login token is stored with
 * User.login, then getInfo fetches the profile, saves it as a User with the level from the login
 * response, tells the view and posts a LoginEvent on the bus. A WeChat login that the server
 * answers with require "bindMobile" sends the view to binding instead, with the WeChat results
 * left behind as a sticky bus event. Requests use XApi's transformer and the lifecycle-bound
 * io_main scheduler.
 */
package com.valdebex.android.app.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.present.component.UserProcesser;
import com.valdebex.android.app.ui.LoginActivity;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.LoginResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PLogin extends XPresent<LoginActivity> {
    public void sendSmsCode(String pMobile, String pImgCode) {
        getV().loading();
        Api.getYqService()
                .sendSmsCode(pMobile, pImgCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(BaseServiceModel model) throws Exception {
                        // Status "0" means an image code is required first. Otherwise the code
                        // counts as sent, and the server's message is shown.
                        if ("0".equals(model.getResult().status)) {
                            getV().inputImgCode();
                        } else
                            getV().sendSuccess(model.getMessage());
                        getV().complete();
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        getV().showSendSmsError(e);
                    }
                }));

    }

    public void login(String pMobile, String pAuthcode) {
        getV().loading();
        Api.getYqService()
                .login("mobileLogin", pMobile, pAuthcode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<LoginResults>() {
                    @Override
                    public void accept(LoginResults model) throws Exception {
                        // Loading stays on here. getInfo ends it with complete once the profile
                        // arrives, so the view hears of success only after the User is saved.
                        String loginToken = model.getResult().loginToken;
                        User.login(loginToken);

                        //封装user并保存
                        getInfo(model.getResult().userLevel);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        getV().showError(e);
                    }
                }));

    }

    /**
     * Exchanges a WeChat authorization code for an access token and openid, then logs in with them
     * in one chained stream. getApiTransformer is applied after each of the two requests, so a
     * failure in either the token exchange or the login reaches the same ApiError handler.
     */
    public void getWxToken(String code) {
        getV().loading();
        Api.getWxService()
                .getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", "authorization_code", code)
                .compose(XApi.getApiTransformer())
                .flatMap(new Function<WxResults, ObservableSource<LoginResults>>() {
                    @Override
                    public ObservableSource<LoginResults> apply(WxResults pWxResults) throws Exception {
                        // 拿到token后发布授权结果
                        BusProvider.getBus().postSticky(pWxResults);
                        // The sticky post keeps the WeChat results available to bus subscribers
                        // that register later. The empty strings fill the mobile and image-code
                        // arguments, which this login does not supply.
                        return Api.getYqService().loginByWx("weixinLogin", pWxResults.getOpenid(), pWxResults.getAccess_token(), "", "");
                    }
                })
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<LoginResults>() {
                    @Override
                    public void accept(LoginResults model) throws Exception {
                        // When the server requires "bindMobile", no token is stored and the view
                        // moves to binding. The openid and token remain available from the sticky
                        // event posted above.
                        if (TextUtils.equals("bindMobile", model.getResult().require)) {
                            getV().goBindMobile();
                        } else {
                            User.login(model.getResult().loginToken);
                            //封装user并保存
                            getInfo(model.getResult().userLevel);
                        }
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        getV().showError(e);
                    }
                }));
    }

    /**
     * Has no loading call of its own. Callers show loading first, and this method ends it on
     * success.
     */
    public void getInfo(final String userLevel) {

        Api.getYqService()
                .getUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(new Function<UserInfoResults, User>() {
                    @Override
                    public User apply(UserInfoResults results) {
                        // Replacing the level before UserProcesser.mapThenSave runs means the
                        // saved User, loginSuccess and the LoginEvent all carry the login
                        // response's level rather than the profile's.
                        results.getResult().userLevel = userLevel;//使用登录接口返回的用户等级
                        return UserProcesser.mapThenSave(results);
                    }
                })
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User result) throws Exception {
                        // complete comes before loginSuccess. The LoginEvent posted afterwards
                        // carries the same level, so other bus subscribers can react to the login.
                        getV().complete();
                        getV().loginSuccess(result);
                        BusProvider.getBus().post(new LoginEvent(result.userLevel));
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        getV().showError(e);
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
                        // Failure only ends loading and reports nothing to the view.
                        getV().complete();
                    }
                }));
    }
}
