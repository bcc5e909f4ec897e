/*
 * Presenter for the user-info screen that changes the user's avatar, shop header picture or shop
 * name on the server and then refreshes the screen. An image file is uploaded first, and only a
 * success status leads to a profile update with the returned path. updateUser sends the change,
 * fetches the user info again, merges it into the stored User through UserProcesser, posts an
 * AvatorEvent and hands the merged user to the view. Each request is bound to the view's lifecycle
 * through bindToLifecycle.
 */
package com.valdebex.android.app.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.present.component.UserProcesser;
import com.valdebex.android.app.ui.UserInfoActiity;
import com.valdebex.android.event.AvatorEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.FileResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PUserInfoActivity extends XPresent<UserInfoActiity> {

    private void uploadImg(File file, Consumer<FileResults> action) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        Api.getYqService().upload(body)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.<FileResults>io_main(getV().bindToLifecycle()))
                .subscribe(action, new ApiError(null));
    }


    public void updateAvatar(File file) {
        uploadImg(file, model -> {
            // Only status 1 counts as a finished upload; any other status ends the flow without a
            // profile update.
            if (model.getResult().get("file").status == 1) {
                String path = model.getResult().get("file").path;
                // The path goes in the avatar slot, and both shop arguments are null.
                updateUser(path, null, null);
            }
        });
    }


    public void updatePAvatar(File file) {
        uploadImg(file, model -> {
            if (model.getResult().get("file").status == 1) {
                String path = model.getResult().get("file").path;
                // The same upload flow, but the path goes in the shop header picture slot.
                updateUser(null, path, null);
            }
        });
    }

    public void updateName(String name) {
        // The trim check also rejects names of only spaces. For example, "  " shows the toast and
        // sends nothing. Short-circuiting keeps trim() from being called on null.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShortToast("优品铺名称不能为空");
            return;
        }
        updateUser(null, null, name);
    }

    private void updateUser(String avatar, String pHeaderPic, String pName) {
        // flatMap fetches the user info only after the update has passed the API transformer. The
        // map to UserProcesser comes after the io_main scheduler step, so the merge and save run
        // on the thread that step delivers to.
        Api.getYqService().updateInfo(avatar, pHeaderPic, pName).compose(XApi.getApiTransformer())
                .flatMap(item -> Api.getYqService().getUserInfo())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(item -> UserProcesser.mapThenSave((UserInfoResults)item))
                .subscribe(item -> {
                    // The event carries the merged avatar, so an empty avatar from the server
                    // leaves the previously stored one in the event.
                    AvatorEvent event = new AvatorEvent();
                    event.setAvatorUrl(item.avatar);
                    BusProvider.getBus().post(event);
                    getV().showUser(item);
                }, new ApiError());

    }


}
