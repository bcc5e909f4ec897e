package com.valdebex.android.repository.net;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Error side of XApiV2.requestData. The default onError sends a lost login to the login screen
 * and shows any other error's message.
 */
public class ApiErrorV2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        onError(e instanceof NetErrorV2 ? (NetErrorV2) e : new NetErrorV2(e));
    }

    public void onError(NetErrorV2 error) {
        if (error.getErrorCode() == BaseModel.AUTH_ERROR) {
            User.out();
            LoginActivity.launch(XActivity.currentContext);
            return;
        }
        ToastUtils.showShortToast(error.getErrorMsg());
    }
}
