/*
 * Presenter for an after-sale request screen. It loads the list of reasons, uploads the chosen
 * images, and submits the request. All images are uploaded in one multipart request. The server
 * returns a map whose entries each hold a "path", and these paths are joined with commas into one
 * string for uploadSuccess. saveBitmapFile writes a bitmap to a JPEG file under a fixed temp
 * directory, so it can be passed on as a File.
 */
package com.valdebex.android.app.mall.order.present;

import android.graphics.Bitmap;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.SaleServiceActivity;
import com.valdebex.android.repository.model.BaseTModel;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PSaleService extends XPresent<SaleServiceActivity> {
    public void getSaleServiceReason() {
        Observable<HttpResult<List<String>>> observable = Api.getYqService().getOrderReason("2");
        XApiV2.requestData(observable, getV(), new io.reactivex.functions.Consumer<List<String>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                getV().showSalesReason(strings);
            }
        }, new ApiErrorV2(){
            @Override
            public void onError(NetErrorV2 apiException) {
                // This handler only defers to ApiErrorV2's default onError.
                super.onError(apiException);
            }
        },true);
    }
    private List<String> getDefaultReason(){
        List<String> list=new ArrayList<>();
        list.add("");
        return list;
    }
    public void putSaleService(String orderSn,String saleType,String refundCost,String images,String reason){
        getV().loading();
        Api.getYqService().putSaleService(orderSn,saleType,refundCost,images,reason).compose(XApi.<BaseTModel>getApiTransformer())
               .compose(RxSchedulers.<BaseTModel>io_main(getV().bindToLifecycle()))
               .subscribe(model -> {
                   // Both outcomes call complete() first and then report either the server message
                   // or the error message.
                   getV().complete();
                   getV().putSaleServiceSuccess(model.getMessage());
               }, new ApiError(error -> {
                   getV().complete();
                   getV().putSaleServiceFail(error.getMessage());
               },false));
    }
    public void uploadImg(List<File> imgFileList){
        getV().loading();
        // With an empty or null list nothing is uploaded, and uploadSuccess receives an empty
        // string.
        if(EmptyUtils.isEmpty(imgFileList)){
            getV().uploadSuccess("");
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < imgFileList.size(); i++) {
            File itemFile = imgFileList.get(i);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file" + i, itemFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), itemFile));
            partList.add(part);
        }

        XApiV2.requestData(Api.getYqService().uploadList(partList), getV(), result -> {
            getV().uploadSuccess(getPathStringByMap(result));
        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                ToastUtils.showShortToast("评价失败，请重试");
                getV().complete();
            }
        },false);
    }
    /**
     * Appends each entry's "path" value followed by a comma, then drops the final comma. For
     * example, entries with paths a and b give "a,b". The order follows the map's values()
     * iteration.
     */
    private String getPathStringByMap(Map<String, Map> result) {
        StringBuffer sb = new StringBuffer();
        Collection<Map> mapCollection = result.values();
        for (Map map : mapCollection) {
            sb.append(map.get("path"));
            sb.append(",");
        }
        sb.delete(sb.length() - 1, sb.length());
        return sb.toString();
    }

    public final String TMPPATH = "data/data/com.valdebex.android/imgtmp/";
    /**
     * 保存bitmap到本地
     */
    public File saveBitmapFile(Bitmap bitmap){

        // The current time in milliseconds names each file, so separate calls get distinct names
        // unless they fall in the same millisecond.
        File file=new File(TMPPATH+System.currentTimeMillis()+".jpg");

        try {
            // The parent directories are created the first time they are needed.
            if (!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            // IO failures are only printed and the File is still returned, so the caller gets a
            // path whether or not the file was written.
            e.printStackTrace();
        }
        return file;
    }


}
