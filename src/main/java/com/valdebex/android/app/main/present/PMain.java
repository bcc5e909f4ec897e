/*
 * Presenter for the main screen: each public method sends one request through the shared service,
 * wraps it with the API transformer and the IO-to-main scheduler, then updates the MainActivity
 * view or posts an event. Most calls are bound to the view's lifecycle, so their results stop
 * arriving once the activity is gone; checkAppEnable is not bound. The methods share no state and
 * need no call order. They read login state through User and otherwise work independently.
 */
package com.valdebex.android.app.main.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.present.component.UserProcesser;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.ToastUtils;

public class PMain extends XPresent<MainActivity> {

    public void getInfo() {
        // A null stored user means a guest, so no profile request is made.
        if (User.read() == null) { // 游客登录状态
            return;
        }

        // mapThenSave turns the response into the stored user. Both handlers are empty, so success
        // and failure leave the view unchanged.
        Api.getYqService().getUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(UserProcesser::mapThenSave)
                .subscribe(model -> {
                }, error -> {
                });
    }

    //获取购物车数量
    public void getCarCount() {
        String openid = User.getOpenid();
        // Without an openid there is no cart to query, so the badge is hidden straight away.
        if (openid != null) {
            Api.getYqService().getCartCount(openid)
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                    .subscribe(model -> {
                        // A count of zero hides the badge rather than showing "0".
                        if (model.getResult().count == 0) {
                            getV().hiddeNum();
                        } else {
                            getV().showNum(model.getResult().count);
                        }
                    }, new ApiError());
        } else {
            getV().hiddeNum();
        }
    }

    //获取未读消息数量
    public void getMessageIndex() {
        Api.getYqService().getMessageIndex()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // The unread count goes out on the event bus for other listeners, and the view
                    // gets a simple yes/no flag for it.
                    MessageEvent event = new MessageEvent();
                    event.setMessageNum(model.getResult().unRead);
                    BusProvider.getBus().post(event);
                    getV().setHasMessage(model.getResult().unRead > 0);
                }, error -> {
                });
    }

    //检查APP版本
    public void checkAppEnable() {
        Api.getYqService().getStrongApp(Api.API_UPDATE)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    int versionCode = AppUtils.getAppVersionCode(getV());
                    // The screen closes only when the server's version code is strictly above the
                    // installed one. For example, server 12 against installed 11 shows the toast
                    // and finishes.
                    if (result.getResult().versionCode > versionCode) {
                        ToastUtils.showLongToast("版本号过低，请更新APP");
                        getV().finish();
                    }
                }, new ApiError());
    }

    public void getSignData() {
        // Guests get the sign-in entry shown at once, but the request below still runs.
        if (User.read() == null) { //未登录，显示签到图片入口
            getV().showSignDoor();
        }

        Api.getYqService().getSignData()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // Only can_checkin equal to 1 shows the entry; any other value hides it, and
                    // this replaces the guest default.
                    if (model.getResult().can_checkin == 1) {
                        getV().showSignDoor();
                    } else {
                        getV().hideSignDoor();
                    }
                }, error -> {
                });
    }

}
