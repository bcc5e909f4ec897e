/*
 * Loads user info and identity, binds a Wx account, confirms that bind and logs out, each time
 * handing the typed result to the account info activity. Every call composes the API transformer
 * and the lifecycle-bound IO-to-main scheduling. bindWx exchanges an authorization code with the
 * Wx service for an openid and access token, then sends both to the Yq service to update the bound
 * account. The read and logout calls pass an ApiError with no callback, so their failures never
 * reach the view.
 */
package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.ui.AccountInfoActivity;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.IdentityResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.model.WxConfirmResults;
import com.valdebex.android.repository.model.WxResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

public class PUserInfo extends XPresent<AccountInfoActivity> {

    public void getWxName() {
        AccountInfoActivity v = getV();
        Api.getYqService().getUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    UserInfoResults results = (UserInfoResults) result;
                    v.showWxName(results);
                }, new ApiError());
    }

    public void getIdentity() {
        AccountInfoActivity v = getV();
        Api.getYqService().getIdentity()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    v.showId((IdentityResults) result);
                }, new ApiError());
    }

    public void bindWx(String code) {
        // The loading state is shown before the request starts, while showBind or showError report
        // its outcome.
        getV().loading();
        AccountInfoActivity v = getV();
        Api.getWxService().getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
                "authorization_code", code)
                .compose(XApi.getApiTransformer())
                .flatMap(result -> {
                    WxResults wxResults = (WxResults) result;
                    return Api.getYqService().updateWx(wxResults.getOpenid(), wxResults.getAccess_token());
                })
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    v.showBind((BaseServiceModel) result);
                }, new ApiError(getV()::showError));
    }

    public void confirmBind() {
        // As in bindWx, loading is shown first, and bindConfirmSuccess or showError reports the
        // result.
        getV().loading();
        AccountInfoActivity v = getV();
        Api.getYqService().confirmUpdateWx()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    v.bindConfirmSuccess((WxConfirmResults) result);
                }, new ApiError(getV()::showError));
    }

    public void logout() {
        Api.getYqService().logout()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    // Only shows the server's message as a toast. No local state is cleared here.
                    ToastUtils.showShortToast(((BaseModel) result).getMessage());
                }, new ApiError());
    }
}
