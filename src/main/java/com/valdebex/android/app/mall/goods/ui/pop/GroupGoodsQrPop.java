/*
 * Shows a full-screen popup with a group-buy goods card and its QR code, which the user can save
 * as an image. newInstance gets the inflater from the activity, and the constructor inflates the
 * layout at screen size. show() displays the popup, fills in text and images from qrModel and the
 * stored User, and then fetches the QR drawable asynchronously. Once that drawable arrives, the
 * download button is given a handler that renders goodsParent to a bitmap and saves it through
 * Album. Tapping the content view dismisses the popup.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.kit.Album;
import com.valdebex.android.kit.anim.QrPop;
import com.valdebex.android.kit.nanoModel.GroupGoodsQrModel;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.common.base.Strings;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GroupGoodsQrPop extends PopupWindow {
    private Activity activity;
    private Album album;
    private GroupGoodsQrModel qrModel;

    public GroupGoodsQrPop(Activity activity, LayoutInflater inflater, GroupGoodsQrModel qrModel) {
        // Screen width and height make the popup cover the whole window, and the final true makes
        // it focusable.
        super(inflater.inflate(R.layout.pop_group_goods_qr, null),
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);
        this.activity = activity;
        this.qrModel = qrModel;
        album = new Album(activity);
    }

    public static GroupGoodsQrPop newInstance(Activity activity, GroupGoodsQrModel qrModel) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        return new GroupGoodsQrPop(activity, layoutInflater, qrModel);
    }

    public void show() {
        // The content view was inflated in the constructor, so the findViewById lookups below work
        // even though they run after the popup is shown.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // A tap anywhere on the root dismisses the popup, unless a child view with its own click
        // listener handles the tap.
        getContentView().setOnClickListener(view -> dismiss());

        View goodsParent = (View) getContentView().findViewById(R.id.goods_parent);
        TextView groupTitle = (TextView) getContentView().findViewById(R.id.group_title);
        TextView goodsPrice = (TextView) getContentView().findViewById(R.id.goods_price);
        TextView groupNum = (TextView) getContentView().findViewById(R.id.group_num);
        groupNum.setText(qrModel.persons + "人拼团价");
        ImageView goodsPic = (ImageView) getContentView().findViewById(R.id.goods_pic);
        ImageView goodsQr = (ImageView) getContentView().findViewById(R.id.goods_qr);
        ImageView avatar = (ImageView) getContentView().findViewById(R.id.avatar);
        TextView wxName = (TextView) getContentView().findViewById(R.id.wx_name);

        groupTitle.setText("我在好物商城拼团 “" + qrModel.title + "” 友情低价，火速加入");
        // The blankj builder styles the last text appended, so the color, strikethrough and 0.6
        // scale apply only to qrModel.price. Example: promotionPrice 59 and price 99 give "¥59
        // 99", where "99" is gray, struck through and smaller.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder("¥" + qrModel.promotionPrice)
                .append(" ")
                .append(qrModel.price)
                .setForegroundColor(activity.getResources().getColor(R.color.text_four))
                .setStrikethrough()
                .setProportion(0.6f)
                .create();
        goodsPrice.setText(sb);

        ILFactory.getLoader().loadNet(goodsPic, qrModel.imageUrl, ILoader.Options.defaultOptions());

        // If User.read returns null, the avatar and name keep their defaults from the layout.
        User user = User.read();
        if (user != null) {
            ILFactory.getLoader().loadNet(avatar, user.avatar,
                    ILoader.Options.defaultOptions().circle(true));
            // pName is used when nickName is null or empty.
            wxName.setText(Strings.isNullOrEmpty(user.nickName) ? user.pName : user.nickName);
        }

        View download = (View) getContentView().findViewById(R.id.download);
        // The QR size is 100 dp, converted to pixels for the current screen density.
        ShareDialog.Url url = new ShareDialog.Url(qrModel.shareUrl, SizeUtils.dp2px(100));
        url.fetchQrUrl(activity.getResources(), drawable -> {
            goodsQr.setBackground(drawable);

            // The save handler is attached only after the QR drawable arrives, so a tap on
            // download before then does nothing.
            download.setOnClickListener(view -> {

                // QrPop.play receives the button and the card, and the save runs in the callback
                // it is given.
                QrPop.play(download, goodsParent, () -> {
                    // After 200 ms the bitmap is taken on the main thread. doFinally closes the
                    // popup after the save whether it succeeds or fails, and a failed save shows
                    // a short message.
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                            .compose(RxSchedulers.io_main())
                            .map(tick -> ImageUtils.view2Bitmap(goodsParent))
                            .doFinally(() -> dismiss())
                            .subscribe(album::saveBitmap, throwable ->
                                    Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show());
                });
            });
        });

    }
}
