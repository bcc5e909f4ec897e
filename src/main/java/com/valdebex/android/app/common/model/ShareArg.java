/*
 * Holds the settings for one share action, built with Lombok's builder, and nests a helper that
 * appends a share id to a link, shortens it through a remote call and draws it as a QR drawable.
 * The transient fields (note text, QR getter, model builder) are left out when the object is
 * serialized. Url.fetchQrUrl builds on fetchSortUrl, which builds on getUrl, so each step sees the
 * link with the share id already added.
 */
package com.valdebex.android.app.common.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.qr.QRCode;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Builder;

@Builder
public class ShareArg implements Serializable {
    private static final long serialVersionUID = 1701270361325561632L;

    //分享类型
    public final int shareType;

    //拟定代言标记未true 时，表示本次分享需要代言奖励
    public final boolean needProfit;

    //是否需要获赚提示,前提是一定会有“获赚”提示
    public final boolean needProfitTitle;

    //“获赚”提示内容
    public final String profit;

    //代言界面提示语
    public final transient SpannableStringBuilder profitNoteText;

    //分享地址
    public final String link;

    //二维码工厂
    public final transient QrGetter qrGetter;

    //分享模型构建器
    public transient ShareModel.ShareModelBuilder shareModelBuilder;

    //浏览行为日志
    public final BehaviorLog behaviorLog;

    public static class Url {
        private static final String SHARE_ID = "shareid";

        private final String originUrl;
        private final int mQrSize;

        public Url(String url, int qrSize) {
            originUrl = url;
            mQrSize = qrSize;

        }

        /**
         * Returns the URL unchanged when it already contains the text shareid anywhere or no user
         * is stored; otherwise appends the user's openid, so /p becomes /p?shareid=ID and /p?a=1
         * becomes /p?a=1&shareid=ID.
         */
        public String getUrl() {
            if (originUrl.contains(SHARE_ID)) {
                return originUrl;
            }
            User user = User.read();
            if (user == null) {
                return originUrl;
            }
            String openid = user.openid;
            if (originUrl.contains("?")) {
                return originUrl + "&" + SHARE_ID + "=" + openid;
            } else {
                return originUrl + "?" + SHARE_ID + "=" + openid;
            }
        }

        /**
         * Joins the long URL with the shortening request and emits sorturl from the response, with
         * both join windows open for 800 seconds; on any error the consumer gets the unshortened
         * URL instead.
         */
        public void fetchSortUrl(Consumer<String> consumer) {
            final String url = getUrl();
            Observable
                    .just(url)
                    .join(Api.getYqService().getSortUrl(url),
                            left -> Observable.timer(800,TimeUnit.SECONDS),
                            right -> Observable.timer(800,TimeUnit.SECONDS),
                            (left,right) -> right.getResult().sorturl
                    )
                    .compose(RxSchedulers.io_main())
                    .subscribe(consumer, error -> consumer.accept(url));
        }

        public void fetchQrUrl(Resources resources, Consumer<Drawable> consumer) {
            fetchSortUrl(sortUrl -> {
                // An mQrSize of 0 means unset and falls back to 100dp in pixels; the square,
                // margin-free QR bitmap is built when just() is called, on the thread that
                // delivered the URL.
                final int qrSize = mQrSize != 0 ? mQrSize : SizeUtils.dp2px(100);
                Observable
                        .just(QRCode.from(sortUrl).withSize(qrSize, qrSize).withMargin(0).bitmap())
                        .map(b -> ImageUtils.bitmap2Drawable(resources, b))
                        .compose(RxSchedulers.io_main())
                        .subscribe(consumer);
            });
        }
    }

    /**
     * Supplies a QrPop on demand; held in a transient field, so it is not serialized with
     * ShareArg.
     */
    public interface QrGetter {
        QrPop getQr();
    }
}
