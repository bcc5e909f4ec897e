/*
 * Presenter that asks the server to log out and toasts the reply message, with no loading state;
 * errors go to an ApiError that has no view callback.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.SettingActivity;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

public class PSetting extends XPresent<SettingActivity> {

    public void logout() {
        Api.getYqService().logout().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(responseBody -> {
                    ToastUtils.showShortToast(responseBody.getMessage());
                }, new ApiError());
    }
}
