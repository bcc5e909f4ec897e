/*
 * Presenter for a given user's shop screen. It loads shop details and index data, fills the
 * featured goods with title, picture and price before saving it for sharing, and updates the shop
 * name, description, user avatar and shop header picture. An image change takes two requests: a
 * multipart upload, then a call that stores the returned path, after which the local User record
 * is saved.
 */
package com.valdebex.android.app.distribution.shop.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.shop.ShopActivity;
import com.valdebex.android.app.mall.user.present.component.ShareProcesser;
import com.valdebex.android.event.AvatorEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.FileResults;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PShop extends XPresent<ShopActivity>{

    private String mUid;

    public PShop(String mUid) {
        this.mUid = mUid;
    }

    public void getData() {
        // Loading is started here but is ended only by getIndex's success handler, because the
        // shop request never calls complete.
        getV().loading();
        Api.getYqService().getShop(mUid)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    getV().showData(result.getResult());
                }, new ApiError(getV()::showError));
        // getIndex starts without waiting for the shop request, so the two showData calls can
        // arrive in either order.
        getIndex();
    }

    public void getIndex() {
        Api.getYqService().getIndexData()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showData(model);
                    //查找热门单品
                    if (model.getResult().special_goods != null) {
                        // The same IndexResults object is passed along so the lookup can fill its
                        // special goods in place.
                        getGoodsDetail(model.getResult().special_goods.goodsid, model);
                    }
                }, new ApiError(getV()::showError));
    }

    public void getGoodsDetail(String goodsIds, IndexResults indexResults){
        Api.getYqService().getGoodsByIds(goodsIds)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // Only the first returned goods is used, and its title, thumbnail and market
                    // price overwrite fields of the special goods.
                    IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                    List<ShopHomeResults.Goods> goods = model.getResult().goods;
                    if (specialGoods != null && goods.size() > 0){
                        ShopHomeResults.Goods g = goods.get(0);
                        specialGoods.share_title = g.title;
                        specialGoods.goodsPic = g.thumb;
                        specialGoods.price = g.marketprice;
                    }

                    // The result is saved even when no goods came back, and in that case it is
                    // stored unfilled.
                    ShareProcesser.save(indexResults.getResult());

                }, new ApiError(getV()::showError));
    }

    public void updateName(String pName) {
        // A name that is empty or only whitespace gets a toast and no request, while a valid name
        // is sent untrimmed.
        if (!TextUtils.isEmpty(pName) && !TextUtils.isEmpty(pName.trim())) {
            Api.getYqService().updateShopName(pName)
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                    .subscribe(model -> {
                        // On success the stored User is read again, given the new name and saved
                        // before the view is updated.
                        User user = User.read();
                        user.pName = pName;
                        user.save();
                        getV().showPName(pName);
                    }, new ApiError());
        }else{
            ToastUtils.showShortToast("优品铺名称不能为空");
        }
    }

    /**
     * Unlike updateName, the description is not checked and is not written to the local User.
     */
    public void updateShopDes(String desc) {
        Api.getYqService().updateShopDes(desc)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().showPDes(desc);
                }, new ApiError());
    }

    private void uploadImg(File file, Consumer<FileResults> consumer){
        // The part is named "file" and keeps the file's own name, and both callers read the
        // response item under that same key.
        MediaType MEDIA_TYPE = MediaType.parse("image/*");
        MultipartBody.Part body;
        RequestBody requestFile =
                RequestBody.create(MEDIA_TYPE, file);
        // MultipartBody.Part is used to send also the actual file name
        body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The given consumer runs only with a successful upload result, and errors go to the
        // separate ApiError handler.
        Api.getYqService().upload(body)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(consumer, new ApiError((ApiError.ErrorListener) null));
    }

    public void updateAvatar(File file) {
        uploadImg(file, m -> {
            // Continues only when the upload item's status is 1, and otherwise nothing happens and
            // no message is shown.
            if(m.getResult().get("file").status == 1) {
                FileResults.Item fileResult = m.getResult().get("file");
                // The server receives the uploaded path, while the event, the stored User and the
                // view all get the item's url.
                Api.getYqService().updateAvatar(fileResult.path)
                        .compose(XApi.getApiTransformer())
                        .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                        .subscribe(model -> {
                            //发送头像更新事件
                            AvatorEvent event = new AvatorEvent();
                            event.setAvatorUrl(fileResult.url);
                            BusProvider.getBus().post(event);

                            User user = User.read();
                            user.avatar = fileResult.url;
                            user.save();
                            getV().showAvatar(user.avatar);
                        }, new ApiError());
            }
        });
    }

    public void updatePAvatar(File file){
        uploadImg(file, m -> {
            // Follows the same flow as updateAvatar, but for the shop header picture and without a
            // bus event.
            if(m.getResult().get("file").status == 1) {
                FileResults.Item fileResult = m.getResult().get("file");
                Api.getYqService().updateShopHead(fileResult.path)
                        .compose(XApi.getApiTransformer())
                        .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                        .subscribe(model -> {
                            User user = User.read();
                            user.pHeaderPic = fileResult.url;
                            user.save();
                            getV().showShopPic(user.pHeaderPic);
                        }, new ApiError());
            }
        });
    }
}
