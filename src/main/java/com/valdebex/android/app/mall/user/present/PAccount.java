/*
 * Account-screen presenter that issues account service requests and hands the results back to
 * AccountInfoActivity. Each method uses the same chain: call the service, pass the reply through
 * XApi's API transformer, switch to RxSchedulers.io_main bound to the view's lifecycle, then call
 * a view method. bindWx chains two requests, a WeChat token exchange followed by the account
 * service update. confirmBind is a separate request for the confirmation step. Both show loading
 * first and report failures through showError.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.AccountInfoActivity;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.IdentityResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.model.WxConfirmResults;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 账户对应的prensent
 */
public class PAccount extends XPresent<AccountInfoActivity> {

    /**
     * 获取账号下用户微信信息
     */
    public void getWxName() {
        // The result goes straight to showWxName; failures use ApiError's default handling because
        // no listener is given.
        Api.getYqService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(RxSchedulers.<UserInfoResults>io_main(getV().<UserInfoResults>bindToLifecycle()))
                .subscribe(v -> {
                    getV().showWxName(v);
                }, new ApiError());
    }

    /**
     * 获取身份信息
     */
    public void getIdentity() {
        Api.getYqService().getIdentity()
                .compose(XApi.<IdentityResults>getApiTransformer())
                .compose(RxSchedulers.<IdentityResults>io_main(getV().<IdentityResults>bindToLifecycle()))
                .subscribe(model -> {
                    getV().showId(model);
                }, new ApiError());
    }

    /**
     * 通过微信授权码绑定微信
     */
    public void bindWx(String code) {
        // Loading is shown once for both chained requests.
        getV().loading();
        // Exchanges the WeChat authorization code for an access token and openid using the
        // authorization_code grant.
        Api.getWxService().getAccessToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                "authorization_code", code)
                .compose(XApi.<WxResults>getApiTransformer())
                .flatMap(new Function<WxResults, Observable<BaseServiceModel>>() {
                    @Override
                    public Observable<BaseServiceModel> apply(@NonNull WxResults wxResults) throws Exception {
                        // Runs only after the token reply passes the transformer, and forwards its
                        // openid and access token to updateWx.
                        return Api.getYqService().updateWx(
                                wxResults.getOpenid(), wxResults.getAccess_token());
                    }
                })
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(
                        getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@NonNull BaseServiceModel baseServiceModel) throws Exception {
                        getV().showBind(baseServiceModel);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().showError(error);
                    }
                }));
    }

    /**
     * 微信绑定确认
     */
    public void confirmBind() {
        getV().loading();
        Api.getYqService().confirmUpdateWx()
                .compose(XApi.<WxConfirmResults>getApiTransformer())
                .compose(RxSchedulers.<WxConfirmResults>io_main(
                        getV().<WxConfirmResults>bindToLifecycle()))
                .subscribe(new Consumer<WxConfirmResults>() {
                    @Override
                    public void accept(@NonNull WxConfirmResults baseServiceModel) throws Exception {
                        // The confirmation result goes to bindConfirmSuccess; unlike bindWx, there
                        // is no token exchange here.
                        getV().bindConfirmSuccess(baseServiceModel);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().showError(error);
                    }
                }));
    }

    /**
     * 登出操作
     */
    public void logout() {
        Api.getYqService().logout()
                .compose(XApi.<BaseServiceModel>getApiTransformer())
                .compose(RxSchedulers.<BaseServiceModel>io_main(
                        getV().<BaseServiceModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseServiceModel>() {
                    @Override
                    public void accept(@NonNull BaseServiceModel baseServiceModel) throws Exception {
                        // Success only shows the server's message as a short toast; the view gets
                        // no callback here.
                        ToastUtils.showShortToast(baseServiceModel.getMessage());
                    }
                }, new ApiError());
    }
}
