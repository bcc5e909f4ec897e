/*
 * Presenter behind the login screen: it requests SMS or voice codes and signs the user in, either
 * by mobile and code or by a Wx authorization code. Each request shows the view's loading state,
 * passes through the API transformer and the io/main scheduler pair, and is bound to the view's
 * lifecycle. Both sign-in paths end the same way: they set a preference when a register gift is
 * reported, store the login token through User.login, and then call getInfo. getInfo ends the
 * loading state, reports success to the view and posts the login events.
 */
package com.valdebex.android.app.mall.user.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.main.pop.NewUserPop;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.user.present.component.UserProcesser;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.NewUserEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.LoginResults;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PLogin extends XPresent<LoginActivity> {

    public void sendSmsCode(String mobile, String captcha) {
        getV().loading();
        Api.getYqService().sendSmsCode(mobile, captcha).compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // A status of "0" sends the user to enter an image code. Any other status,
                    // including a null one, is treated as sent and shows the server message;
                    // complete() runs in both branches.
                    if ("0".equals(model.getResult().status)) {
                        getV().inputImgCode();
                    } else {
                        getV().sendSuccess(model.getMessage());
                    }
                    getV().complete();
                }, new ApiError(getV()::showSendSmsError));
    }

    public void login(String mobile, String smsCode) {
        getV().loading();
        Api.getYqService().login("mobileLogin", mobile, smsCode).compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // The SHOW_REGISTER preference is only ever set to true here, never cleared,
                    // so it stays true after a later login that has no gift.
                    if (model.getResult().hasRegisterGift == 1) {
                        SharedPref.getInstance(getV()).putBoolean("SHOW_REGISTER", true);
                    }
                    // The token is stored before getInfo is called. Loading stays visible until
                    // getInfo finishes, because this branch does not call complete().
                    User.login(model.getResult().loginToken);
                    getInfo();
                }, new ApiError(getV()::showError));
    }

    public void getWxToken(String code) {
        getV().loading();
        // flatMap chains two requests: the code is first exchanged for a Wx token, then openid and
        // access token sign in to the app service. The second request runs only after the first
        // succeeds, and the transformer is applied to each.
        Api.getWxService().getAccessToken("WX_APP_ID_PLACEHOLDER", "WX_APP_SECRET_PLACEHOLDER", "authorization_code", code)
                .compose(XApi.getApiTransformer())
                .flatMap((Function<WxResults, ObservableSource<LoginResults>>) wxResults -> {
                    // Keep the WeChat token around for a possible mobile binding step
                    BusProvider.getBus().postSticky(wxResults);
                    return Api.getYqService().loginByWx("weixinLogin", wxResults.getOpenid(), wxResults.getAccess_token(), "", "");
                }).compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // The early return skips storing a token and calling getInfo. complete() is
                    // not called here, so the loading state is left to the bind-mobile flow.
                    if (TextUtils.equals("bindMobile", model.getResult().require)) {
                        getV().goBindMobile();
                        return;
                    }
                    if (model.getResult().hasRegisterGift == 1) {
                        SharedPref.getInstance(getV()).putBoolean("SHOW_REGISTER", true);
                    }
                    User.login(model.getResult().loginToken);
                    getInfo();
                }, new ApiError(getV()::showError));
    }

    /**
     * There is no loading() call here; callers start it. map follows the scheduler switch, so
     * mapThenSave runs on the delivery thread and yields the saved user. NewUserEvent(false) is
     * posted only when User.isNew() is false, but the pop-up is shown every time.
     */
    public void getInfo() {
        Api.getYqService().getUserInfo().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(UserProcesser::mapThenSave)
                .subscribe(model -> {
                    getV().complete();
                    getV().loginSuccess(model);
                    BusProvider.getBus().post(new LoginEvent(model.userType));
                    if (!User.isNew()) {
                        BusProvider.getBus().post(new NewUserEvent(false));
                    }
                    NewUserPop.newInstance(getV()).show();
                }, new ApiError(getV()::showError));
    }

    public void sendVoiceCode(String mobile) {
        getV().loading();
        Api.getYqService().sendVoiceCode(mobile).compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().sendVoiceSuccess();
                    getV().complete();
                }, new ApiError(e -> getV().complete()));
    }
}
