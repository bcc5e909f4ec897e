/*
 * Covers the settings screen and the pay password flows reached from the my tab. settings checks
 * the version, then measures a 3 MB file placed in Glide's photo cache and clears it. It also
 * opens the about screen and logs out. payPassword sets a first pay password after an SMS check.
 * changePayPassword first sets one through the API, then replaces it after a wrong old entry and a
 * right one. freshGlide must run before the cache file is made, and keys types digits on the
 * password screen's own keypad.
 */
package com.valdebex.android.app.mall.user;

import android.content.DialogInterface;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stub.server.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.valdebex.android.Host.text;

@RunWith(AppTestRunner.class)
public class SettingTest {
    /** Settings from the my tab: the version, the image cache measured and cleared, about, and logout forgetting the user. */
    @Test
    public void settings() throws Exception {
        Host.fresh();
        freshGlide();
        Host.login();
        MainActivity main = Host.main();
        MyFragment my = Host.tab(main, MainActivity.MY, MyFragment.class);
        // 3 * 1024 * 1024 = 3,145,728 bytes, which the screen shows as 3.0xMB. Clearing must toast
        // 清除缓存成功, show 0.00MB and delete the file.
        File cached = new File(Glide.getPhotoCacheDir(main), "img.0");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.setLength(3 * 1024 * 1024);
        }
        my.getView().findViewById(R.id.iv_menu_setting).performClick();
        SettingActivity setting = Host.next();
        assertEquals("3.4.2", text(setting, R.id.version_tv));
        assertTrue(text(setting, R.id.cache_tv).matches("3\\.0\\dMB"));
        setting.findViewById(R.id.clear_parent).performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("清除缓存成功"));
        assertEquals("0.00MB", text(setting, R.id.cache_tv));
        assertFalse(cached.exists());

        setting.findViewById(R.id.about_parent).performClick();
        assertEquals(WebActivity.class, Host.next().getClass());

        // Logout forgets the stored user and brings main back to front. The API then answers the
        // user info call with status -1, and the my tab shows 点击登录 without the 320.50 balance.
        setting.findViewById(R.id.logout_parent).performClick();
        assertNull(User.read());
        assertSame(main, Host.next());
        assertEquals(-1, Api.getYqService().getUserInfo().blockingFirst().getStatus());
        String shown = Host.text(Host.tab(main, MainActivity.MY, MyFragment.class).getView());
        assertTrue(shown, shown.contains("点击登录") && !shown.contains("320.50"));
    }

    /** Account security: the phone's code opens the pay password, six keys on its own keyboard set it, and the server then takes it. */
    @Test
    public void payPassword() {
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        Host.click(Host.tab(main, MainActivity.MY, MyFragment.class).getView(), "账号安全");
        AccountInfoActivity account = Host.next();
        // With no pay password yet, the row reads 开启支付密码.
        assertEquals("开启支付密码", text(account, R.id.tv_paypass));
        account.findViewById(R.id.layout_paypass).performClick();
        AuthenticationActivity auth = Host.next();
        assertEquals(Host.MOBILE, text(auth, R.id.edit_mobole));
        Host.tap(auth, R.id.tv_code_send);
        // The code is awaited in the inbox, but 000000 is entered first to get the 验证码错误 toast,
        // and the real code after that.
        Host.waitUntil(() -> MallServer.inbox(Host.MOBILE) != null);
        ((TextView) auth.findViewById(R.id.edit_code)).setText("000000");
        Host.tap(auth, R.id.btn_ok);
        Host.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        ((TextView) auth.findViewById(R.id.edit_code)).setText(MallServer.inbox(Host.MOBILE));
        Host.tap(auth, R.id.btn_ok);
        InputPassActivity input = Host.next();
        // Seven digits are typed but input_pass keeps six, 123456, so the seventh key has no
        // effect.
        keys(input, "1234567");
        assertEquals("123456", text(input, R.id.input_pass));
        Host.tap(input, R.id.btn_ok);
        Host.waitUntil(input::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        // Once input finishes with 设置密码成功 and its result reaches auth, auth finishes too. Back on
        // the account screen, the row reads 已开启 and the server accepts 123456 with status 1.
        Host.result(input, auth);
        assertTrue(auth.isFinishing());
        Host.back(account);
        assertEquals("已开启", text(account, R.id.tv_paypass));
        assertEquals(1, Api.getYqService().checkPayPwd("123456").blockingFirst().getStatus());
    }

    /** Changing the pay password asks for the old one: a wrong one shows the server's count of tries left, the right one lets a new one in. */
    @Test
    public void changePayPassword() {
        Host.fresh();
        Host.login();
        // Sets 123456 through the API before any screen opens, so the account row starts as 已开启.
        Api.getYqService().setPayPwd("123456", "smscode", "").blockingFirst();
        MainActivity main = Host.main();
        Host.click(Host.tab(main, MainActivity.MY, MyFragment.class).getView(), "账号安全");
        AccountInfoActivity account = Host.next();
        assertEquals("已开启", text(account, R.id.tv_paypass));
        account.findViewById(R.id.layout_paypass).performClick();
        // view_one on the screen that opens next leads to the entry of the old password.
        Host.tap(Host.next(), R.id.view_one);
        InputPassActivity old = Host.next();
        assertEquals("请输入原 6 位数字支付密码", text(old, R.id.tv_info));
        // Six digits are submitted without a tap on btn_ok. The wrong 111111 brings a dialog with
        // the server's count of tries left, 4 here, and its negative button empties the field.
        keys(old, "111111");
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付密码错误，还可以输入4次", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        Host.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", text(old, R.id.input_pass));
        Host.idleFor(1000); // a second's thought: the screen takes one submission a second
        // The right old password opens a second InputPassActivity for the new one. 654321 is
        // confirmed with btn_ok, and the server then accepts it with status 1.
        keys(old, "123456");
        InputPassActivity renew = Host.next();
        assertEquals("请输入新 6 位数字支付密码", text(renew, R.id.tv_info));
        keys(renew, "654321");
        Host.tap(renew, R.id.btn_ok);
        Host.waitUntil(renew::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Api.getYqService().checkPayPwd("654321").blockingFirst().getStatus());
    }

    /** Glide keeps, in statics, the cache folder of the first test that used it; this test's app has its own. */
    private static void freshGlide() throws Exception {
        // Glide.tearDown is private and static, so it is called by reflection with no receiver.
        // DiskLruCacheWrapper's static wrapper and the retriever's applicationManager are set to
        // null as well.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field disk = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        disk.setAccessible(true);
        disk.set(null, null);
        Field app = RequestManagerRetriever.class.getDeclaredField("applicationManager");
        app.setAccessible(true);
        app.set(RequestManagerRetriever.get(), null);
    }

    /** Types on the pay password screen's own keyboard. */
    static void keys(android.app.Activity a, String digits) {
        // The keypad is the first child of view_keyboard. Digits 1 to 9 map to grid positions 0 to
        // 8 and 0 maps to 10; for example '3' gives '3' - '1' = 2, and position 9 is never
        // clicked. idleFor(0) runs the work the clicks posted.
        GridView keys = (GridView) ((android.view.ViewGroup) a.findViewById(R.id.view_keyboard)).getChildAt(0);
        for (char c : digits.toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        Host.idleFor(0);
    }
}
