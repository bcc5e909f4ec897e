/*
 * Presenter for withdrawal that runs three requests: an SMS code, a voice code and the withdrawal
 * itself. The SMS code request shows the server's message through showData, and the voice code
 * request calls sendVoiceSuccess. The withdrawal goes through XApiV2.requestData with a custom
 * error handler, and calls goNext on success.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.TxActivity;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.Observable;

public class PTx extends XPresent<TxActivity> {
    /**
     * The message shown is the response's getMessage() text, not a fixed string.
     */
    public void sendSmsCode(String phone, String code) {
        Api.getYqService().sendSmsCode(phone, code)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().showData(model.getMessage());
                }, new ApiError());
    }

    /**
     * money, id, type, SMS code and password are forwarded unchanged to the withdrawal endpoint.
     */
    public void getMoney(String money, String id, String type, String tx_smscode , String tx_pswd){
        Observable<HttpResult<Object>> observable = Api.getYqService().getMoney(money, id, type , tx_smscode , tx_pswd);
        XApiV2.requestData(observable, getV(), model -> {
            getV().goNext();
        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                // complete runs for every error, so the view leaves its loading state before the
                // error is handled.
                getV().complete();
                // Error code 2 is handed to the view's createError with the full exception; all
                // other codes fall back to ApiErrorV2's default handling.
                if (apiException.getErrorCode() == 2) {
                    getV().createError(apiException);
                }else{
                    super.onError(apiException);
                }
            }
        }, true);
    }

    public void sendVoiceCode(String phone) {

        Api.getYqService().sendVoiceCode(phone)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> getV().sendVoiceSuccess(), new ApiError(null));
    }
}
