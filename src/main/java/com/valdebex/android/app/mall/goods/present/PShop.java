/*
 * Presenter for the shop edit screen that changes the user's avatar, shop header image or shop
 * name. For the two images, uploadImg sends the file and, on status 1, its returned path goes to
 * updateUser; a name goes straight there once it is non-blank. updateUser sends the change,
 * fetches the user info again, saves the mapped User, posts an AvatorEvent and passes the user to
 * the view. Each chain is bound to the view's lifecycle through bindToLifecycle.
 */
package com.valdebex.android.app.mall.goods.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.ShopEditActivity;
import com.valdebex.android.app.present.component.UserProcesser;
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

public class PShop extends XPresent<ShopEditActivity> {
    
    
    
    private void uploadImg(File f, Consumer<FileResults> action1){
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(
                        "file",
                        f.getName(),
                        RequestBody.create(MediaType.parse("image/*"), f));
        Api.getYqService().upload(body)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(action1, new ApiError(null));
    }
    
    public void updateAvatar(File f) {
        uploadImg(f, model -> {
            FileResults.Item file = model.getResult().get("file");
            // Only status 1 goes on to updateUser; any other status leaves the user as it was.
            if (file.status == 1) {
                String url = model.getResult().get("file").path;
                // The path fills the first slot, the avatar, and the other two slots stay null.
                updateUser(url, null, null);
            }
        });
    }
    
    public void updatePAvatar(File f) {
        uploadImg(f, model -> {
            FileResults.Item file = model.getResult().get("file");
            if (file.status == 1) {
                String url = model.getResult().get("file").path;
                // Same upload path as updateAvatar, but the path fills the second slot, the shop
                // header.
                updateUser(null, url, null);
            }
        });
    }
    
    public void updateName(String uName) {
        // Rejects null, empty and whitespace-only names, e.g. "  " trims to "", and shows a toast
        // instead of calling the server.
        if (TextUtils.isEmpty(uName) || TextUtils.isEmpty(uName.trim())) {
            ToastUtils.showShortToast("优品铺名称不能为空");
            return;
        }
        updateUser(null, null, uName);
    }
    
    private void updateUser(String avatar, String pHeader, String pName) {
        Api.getYqService().updateInfo(avatar, pHeader, pName)
                .compose(XApi.getApiTransformer())
                .flatMap(o -> Api.getYqService().getUserInfo())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(o -> UserProcesser.mapThenSave((UserInfoResults) o))
                .subscribe(o -> {
                    User model = (User) o;
                    AvatorEvent avatorEvent = new AvatorEvent();
                    avatorEvent.setAvatorUrl(model.avatar);
                    // Posted on every update, including name-only ones, and before the view is
                    // refreshed.
                    BusProvider.getBus().post(avatorEvent);
                    getV().showUser(model);
                }, new ApiError());
    }
    
}
