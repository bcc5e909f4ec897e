/*
 * Presenter that checks and sets the payment password through XApiV2.requestData. validatePass
 * routes error code 2 to the view's own handler. setPass sets the cached User's paypwdstatus to
 * "1" once the server accepts the new password.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.user.InputPassActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;

/**
 * 描述： 设置支付密码和修改支付密码对应的present <p>
 */
public class PInputPass extends XPresent<InputPassActivity> {

    /** 验证支付密码是否正确 */
    public void validatePass(String sno) {
        XApiV2.requestData(Api.getYqService().checkPayPwd(sno), getV(), baseModel -> {
            getV().validatePassSuccess(sno);
        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                // Every error ends loading first. Code 2 goes to validatePassError; any other code
                // falls back to ApiErrorV2's default handling and returns.
                getV().complete();
                if (apiException.getErrorCode() != 2) {
                    super.onError(apiException);
                    return;
                }
                getV().validatePassError(apiException);
            }
        }, true);
    }

    /** 设置支付密码 */
    public void setPass(String sno, String type, String secret) {
        XApiV2.requestData(Api.getYqService().setPayPwd(sno, type, secret), getV(), baseModel -> {
            // The local flag is updated before setPassSuccess, so screens that read User
            // afterwards see the new status.
            User user = User.read();
            user.paypwdstatus = "1";
            user.save();
            getV().setPassSuccess(sno);
        });
    }
}
