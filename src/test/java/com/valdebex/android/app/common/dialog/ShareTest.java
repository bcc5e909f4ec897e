/*
 * Drives the goods detail share dialog through three of its buttons. The WeChat button must leave
 * no dialog behind. The Weibo button must start an activity aimed back at GoodsDetailActivity, and
 * feeding that intent back to the detail screen must clear the share handler. The QR button must
 * draw a code whose decoded link answers with a redirect to the goods' wap page carrying the
 * user's openid, and its download button must save a non-empty picture, announce it to the media
 * scanner and close the popup. Because the WeChat tap leaves no dialog, the share helper reopens
 * the dialog before every button tap.
 */
package com.valdebex.android.app.common.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.WbShare;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ShareTest {

    @Test
    public void goodsIsSharedAndItsQrCodeOfTheLinkIsDrawnAndSaved() throws Exception {
        Host.fresh();
        Host.login();
        // Granted up front so saving the QR picture at the end can write to external storage
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoodsDetailActivity.launch(Host.main(), "101");
        GoodsDetailActivity detail = Host.next();
        // A non-empty title marks that goods 101 has loaded, so sharing starts only with its data
        // in place.
        Host.waitUntil(() -> ((TextView) detail.findViewById(R.id.goods_title)).getText().length() > 0);

        share(detail, R.id.wx_share);
        // findFragmentByTag returns null once no ShareAllDialog is attached.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(ShareAllDialog.TAG));

        share(detail, R.id.wb_share);
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it off the queue.
        Host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent weiboResult = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), weiboResult.getComponent().getClassName());
        // Handing the result back through onNewIntent ends the Weibo flow, after which no share
        // handler may remain.
        getInstrumentation().callActivityOnNewIntent(detail, weiboResult);
        assertNull(WbShare.getShareHandler());

        share(detail, R.id.copy_qr);
        PopupWindow pop = Host.popup(QrPop.class);
        // The QR bitmap arrives as the view background after the popup shows, so the cast waits
        // for a BitmapDrawable.
        Host.waitUntil(() -> pop.getContentView().findViewById(R.id.qr_pic).getBackground() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) pop.getContentView().findViewById(R.id.qr_pic).getBackground()).getBitmap();
        // Pixels are copied as packed ARGB ints, the form RGBLuminanceSource reads; PURE_BARCODE
        // tells the reader the image holds only the code.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // With redirects off, the first response itself is read, so its Location header can be
        // compared with the expected wap address.
        HttpURLConnection http = (HttpURLConnection) new URL(link).openConnection();
        http.setInstanceFollowRedirects(false);
        assertEquals(Api.API_BASE_URL + "/wap/goods/101?shareid=" + User.getOpenid(), http.getHeaderField("Location"));

        pop.getContentView().findViewById(R.id.download).performClick();
        // Advances the main looper one second of its clock so posted and delayed work of the save
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must be the media scanner request, and its data URI names the saved
        // file checked next.
        Host.waitUntil(() -> !sent.isEmpty() && Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.get(sent.size() - 1).getAction()));
        assertTrue(new File(sent.get(sent.size() - 1).getData().getPath()).length() > 0);
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
    }

    /** Opens the goods' share dialog and taps one of its buttons. */
    private static void share(GoodsDetailActivity detail, int button) {
        detail.findViewById(R.id.goods_share).performClick();
        // Runs pending main-thread work so the dialog fragment is attached before it is looked up
        // by tag.
        Host.idleFor(0);
        View dialog = detail.getSupportFragmentManager().findFragmentByTag(ShareAllDialog.TAG).getView();
        dialog.findViewById(button).performClick();
        // Lets the button's effects settle before the caller checks them.
        Host.idleFor(0);
    }
}
