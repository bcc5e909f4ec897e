package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.ui.SettingActivity;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

public class PSetting extends XPresent<SettingActivity> {

    /**
     * Only the server logout is called here. The returned message is shown as a toast, and
     * failures go to ApiError.
     */
    public void logout() {
        Api.getYqService().logout()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
                .subscribe(model -> {
                    ToastUtils.showShortToast(model.getMessage());
                }, new ApiError());
    }
}
