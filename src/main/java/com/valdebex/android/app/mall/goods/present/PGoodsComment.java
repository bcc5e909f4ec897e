/*
 * Supports the comment-editing screen. Images can be saved as JPEG files and uploaded together,
 * and the view receives the returned server paths joined by commas through uploadSuccess.
 * submitGoodsComment sends the comment and, alongside it, logs a comment behaviour record built
 * from the goods detail.
 */
package com.valdebex.android.app.mall.goods.present;

import android.graphics.Bitmap;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.common.model.BehaviorLog;
import com.valdebex.android.app.common.model.BehaviorType;
import com.valdebex.android.app.mall.goods.ui.GoodsCommentEditActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PGoodsComment extends XPresent<GoodsCommentEditActivity> {

    /**
     * Directory where saveBitmapFile writes its temporary JPEG files.
     */
    public final String TMPPATH = "data/data/com.valdebex.android/imgtmp/";

    /**
     * 提交商品评价
     */
    public void submitGoodsComment(String orderSn,String goodsId,String goodsVote,String content,String contentImg,String isHide){
        // The submit result itself is ignored: the view is only told of success, and failures go
        // to showError. A second, separate chain fetches the goods detail and posts a behaviour
        // log. That chain is not bound to the view lifecycle, and its result and errors are both
        // discarded, so a failed log never affects the submission.
        Api.getYqService().submitGoodsComment(orderSn, goodsId, goodsVote, content, contentImg, isHide)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    getV().saveCommentSuccess();
                }, new ApiError(getV()::showError));

        //统计行为评论加信息
        Api.getYqService().getGoodsDetail(goodsId)
                .compose(XApi.getApiTransformer()).map(result -> result.getResult().goods)
                .flatMap(goods -> Api.getYqService()
                        .behaviorTrace(BehaviorLog
                                .builder()
                                .userId(User.getOpenid())
                                .shopId(User.getOpenid())
                                .behaviorType(BehaviorType.COMMENT.ordinal())
                                .goodsId(goods.id)
                                .goodsPrice(new BigDecimal(goods.marketprice))
                                .goodsProfit(new BigDecimal(goods.profit))
                                .build()
                                .toMap()))
                .compose(RxSchedulers.io_main())
                .subscribe(t->{},e->{});
    }

    /**
     * 上传图片
     *
     * @param fileList 图片文件集合
     */
    public void uploadImg(List<File> fileList) {
        //提交评论中
        getV().loading();

        // An empty or null list skips the upload and reports an empty path string, so the view
        // still gets its uploadSuccess callback after loading().
        if (EmptyUtils.isEmpty(fileList)) {
            getV().uploadSuccess("");
            return;
        }

        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {

            File itemFile = fileList.get(i);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file" + i, itemFile.getName(), RequestBody.create(MediaType.parse("image/*"), itemFile));
            partList.add(part);
        }
        XApiV2.requestData(Api.getYqService().uploadList(partList), getV(), result -> {

            // The untyped result is treated as a map of maps, each inner map holding a path entry.
            getV().uploadSuccess(getPathStringByMap((Map) result));

        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                ToastUtils.showShortToast("评价失败，请重试");
                getV().complete();
            }
        }, false);
    }

    /**
     * Joins every inner map's path with commas in the map's iteration order, then drops the
     * trailing comma. For example, two entries with paths a.jpg and b.jpg give "a.jpg,b.jpg".
     */
    private String getPathStringByMap(Map<String, Map> data) {
        StringBuffer buffer = new StringBuffer();
        Collection<Map> collection = data.values();
        for (Map map : collection) {
            buffer.append(map.get("path"));
            buffer.append(",");
        }
        buffer.delete(buffer.length() - 1, buffer.length());
        return buffer.toString();
    }

    /**
     * 压缩图片位图文件
     *
     * @param bitmap 图片位图
     * @return 图片文件
     */
    public File saveBitmapFile(Bitmap bitmap) {
        File file = new File(TMPPATH + System.currentTimeMillis() + ".jpg");
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Missing parent directories are created first so that createNewFile and the output
            // stream can open the path.
            file.createNewFile();

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compressing or flushing throws, and any IOException is only printed,
                // with the same File returned either way.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }
}
