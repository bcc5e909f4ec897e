/*
 * Covers profile edits reached from the my tab. descriptionAndAvatar edits the shop description
 * and returns it to the shop screen. It then picks a gallery file, answers the crop request by
 * writing the cropped file itself, and checks that the uploaded avatar comes back with the same
 * bytes. accountInfo reads the account screen and changes the phone after a code to the old number
 * and one to the new. It then binds WeChat by posting an answer on the event bus. shop() and
 * code() are steps shared by both tests.
 */
package com.valdebex.android.app.mall.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.event.WxEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.droidlover.xdroidmvp.event.BusProvider;
import stub.server.MallServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.valdebex.android.Host.text;

@RunWith(AppTestRunner.class)
public class UserInfoTest {
    /** From the my tab's shop entry: a new description and a picked, cropped avatar are saved on the server and shown again. */
    @Test
    public void descriptionAndAvatar() throws Exception {
        Host.fresh();
        Host.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Host.main();
        MyFragment my = Host.tab(main, MainActivity.MY, MyFragment.class);
        Activity shop = shop(my);
        shop.findViewById(R.id.des_edit).performClick();
        UserDescEditActivity desc = Host.next();
        // The editor starts with the current description. Emptied, it disables the save button;
        // with 每天现摘 the counter reads 4/150, four characters of 150.
        assertEquals("新鲜水果每日到", text(desc, R.id.edit_shopdesc));
        ((TextView) desc.findViewById(R.id.edit_shopdesc)).setText("");
        assertFalse(desc.findViewById(R.id.toolbar_menu_right).isEnabled());
        ((TextView) desc.findViewById(R.id.edit_shopdesc)).setText("每天现摘");
        assertEquals("4/150", text(desc, R.id.tv_textnum));
        Host.tap(desc, R.id.toolbar_menu_right);
        Host.waitUntil(desc::isFinishing);
        // After saving, the editor's result is delivered to the shop screen, whose description
        // then shows the new text.
        Host.result(desc, shop);
        assertEquals("每天现摘", text(shop, R.id.shop_des));

        shop.findViewById(R.id.avatar).performClick();
        // Each idleFor(0) lets the dialog or the started request be posted before the test reads
        // it.
        Host.idleFor(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Host.idleFor(0);
        ShadowActivity.IntentForResult pick = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // These eight bytes become both the picked file and the crop output. Later they must come
        // back byte for byte from the avatar URL.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), image);
        shadowOf(shop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Host.idleFor(0);
        // The crop screen (android-crop) writes the cropped picture where the app asked.
        Intent crop = shadowOf(shop).getNextStartedActivityForResult().intent;
        // The crop request carries the picked file's Uri as data and names its output Uri in
        // EXTRA_OUTPUT. The test writes there and returns that Uri.
        assertEquals(Uri.fromFile(picked), crop.getData());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(cropped.getPath()).toPath(), image);
        shadowOf(shop).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        // The upload is done when the stored avatar contains /upload/. It must equal the server's
        // avatar, and reading that URL must give the same bytes.
        Host.waitUntil(() -> User.read().avatar.contains("/upload/"));
        String avatar = Api.getYqService().getUserInfo().blockingFirst().getResult().avatar;
        assertEquals(avatar, User.read().avatar);
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }

        // After closing the shop screen and returning to main, a newly opened shop screen still
        // shows the saved description.
        shop.finish();
        Host.back(main);
        assertEquals("每天现摘", text(shop(my), R.id.shop_des));
    }

    /** Account security shows the phone and identity; the phone is changed after both codes, and WeChat is bound. */
    @Test
    public void accountInfo() {
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        Host.click(Host.tab(main, MainActivity.MY, MyFragment.class).getView(), "账号安全");
        AccountInfoActivity account = Host.next();
        // Before anything is bound, identity reads 未认证 and the name reads 未绑定.
        Host.waitUntil(() -> "未认证".equals(text(account, R.id.id_tv)) && "未绑定".equals(text(account, R.id.name_tv)));
        assertEquals(Host.MOBILE, text(account, R.id.tv_mobile));

        // The phone row leads to a chooser, whose view_one opens a code check on the old number.
        // That in turn opens a second code screen where the new number is typed. Both results are
        // then passed back in the reverse order of opening.
        account.findViewById(R.id.layout_mobile).performClick();
        PayPassSettingActivity choose = Host.next();
        Host.tap(choose, R.id.view_one);
        AuthenticationActivity old = Host.next();
        assertEquals(Host.MOBILE, text(old, R.id.edit_mobole));
        code(old);
        AuthenticationActivity renew = Host.next();
        ((TextView) renew.findViewById(R.id.edit_mobole)).setText("13900002222");
        code(renew);
        Host.waitUntil(renew::isFinishing);
        Host.result(renew, old);
        Host.result(old, choose);
        Host.back(account);
        assertEquals("13900002222", text(account, R.id.tv_mobile));
        assertEquals("13900002222", Api.getYqService().getUserInfo().blockingFirst().getResult().mobile);

        // Binding with the code c2 changes name_tv to 微信用户.
        account.findViewById(R.id.bind_parent).performClick();
        WxEvent answer = new WxEvent();
        answer.setCode("c2");
        BusProvider.getBus().post(answer);
        Host.waitUntil(() -> "微信用户".equals(text(account, R.id.name_tv)));
    }

    private static Activity shop(MyFragment my) {
        Host.click(my.getView(), "我的优品铺");
        Activity shop = Host.next();
        // The shop screen is ready once its description text is no longer empty.
        Host.waitUntil(() -> text(shop, R.id.shop_des).length() > 0);
        return shop;
    }

    /** Sends a code to the phone on the screen and enters it. */
    private static void code(AuthenticationActivity auth) {
        // The number is read from the screen when the helper is called, so the new number typed
        // before code(renew) is the one that gets the code.
        String mobile = text(auth, R.id.edit_mobole);
        Host.tap(auth, R.id.tv_code_send);
        Host.waitUntil(() -> MallServer.inbox(mobile) != null);
        ((TextView) auth.findViewById(R.id.edit_code)).setText(MallServer.inbox(mobile));
        Host.tap(auth, R.id.btn_ok);
    }
}
