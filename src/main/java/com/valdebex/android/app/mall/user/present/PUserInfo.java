/*
 * Presenter for the user-info screen that turns an image upload or a new name into a single
 * profile update, then reloads, stores and shows the user. Both avatar methods go through
 * uploadImg and, when the "file" entry has status 1, pass the returned path to updateUser in a
 * different argument slot. updateName checks the name first and fills the third slot. Every
 * request is bound to the view's lifecycle through getV(), so a view must be attached when any
 * method is called.
 */
package com.valdebex.android.app.mall.user.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.UserInfoActivity;
import com.valdebex.android.app.mall.user.present.component.UserProcesser;
import com.valdebex.android.event.AvatorEvent;
import com.valdebex.android.repository.model.FileResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PUserInfo extends XPresent<UserInfoActivity> {

    private void uploadImg(File img, Consumer<FileResults> action) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", img.getName(), RequestBody.create(MediaType.parse("image/*"), img));
        Api.getYqService()
                .upload(body)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(action, new ApiError(null));
    }

    public void updateAvatar(File avatar) {
        uploadImg(avatar, new Consumer<FileResults>() {
            @Override
            public void accept(FileResults model) throws Exception {
                // Only status 1 counts as a successful upload; any other status ends the flow
                // without updating the profile.
                if (model.getResult().get("file").status == 1) {
                    String filePath = model.getResult().get("file").path;
                    // The path fills the first slot, the avatar; the other two slots stay null, so
                    // this call changes only the avatar.
                    updateUser(filePath, null, null);
                }
            }
        });
    }

    public void updatePAvatar(File pAvatar) {
        uploadImg(pAvatar, new Consumer<FileResults>() {
            @Override
            public void accept(FileResults model) throws Exception {
                if (model.getResult().get("file").status == 1) {
                    String filePath = model.getResult().get("file").path;
                    // Same upload flow as updateAvatar, but the path fills the second slot, the
                    // shop header picture.
                    updateUser(null, filePath, null);
                }
            }
        });
    }

    public void updateName(String name) {
        // Rejects null, empty and whitespace-only names, e.g. "   " trims to empty, so a blank
        // name never reaches updateInfo.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShortToast("优品铺名称不能为空");
            return;
        }
        updateUser(null, null, name);
    }

    private void updateUser(String avatar, String pHeader, String pName) {
        // flatMap chains the update to a fresh getUserInfo, so the view receives server state
        // after the change, which UserProcesser merges into the stored user before the subscriber
        // runs.
        Api.getYqService()
                .updateInfo(avatar, pHeader, pName, null)
                .compose(XApi.getApiTransformer())
                .flatMap(mapResults -> Api.getYqService().getUserInfo())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(UserProcesser::mapThenSave)
                .subscribe(model -> {
                    // Posts the current avatar URL on the bus after every update, even when only
                    // the name or header picture changed.
                    AvatorEvent avatorEvent = new AvatorEvent();
                    avatorEvent.setAvatorUrl(model.avatar);
                    BusProvider.getBus().post(avatorEvent);
                    getV().showUser(model);
                }, new ApiError());
    }
}
