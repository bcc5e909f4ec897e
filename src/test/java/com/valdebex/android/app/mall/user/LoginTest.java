/*
 * Exercises the login screen reached from the my tab. The tests cover an SMS code login with a
 * wrong code then the right one, and a voice code with its wait notice. They also cover a WeChat
 * answer for a new user that leads to binding a phone, and a @CheckLogin screen before and after
 * login. Codes are read back from MallServer.inbox for the number, and the test posts the WeChat
 * answer on the event bus itself.
 */
package com.valdebex.android.app.mall.user;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.main.pop.VoiceCodePop;
import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.event.WxEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xdroidmvp.event.BusProvider;
import stub.server.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdebex.android.Host.text;

@RunWith(AppTestRunner.class)
public class LoginTest {
    /** My tab, "点击登录", a code to the phone: a wrong code shows the server's word, the right one logs in. */
    @Test
    public void loginByCode() {
        Host.fresh();
        MainActivity main = Host.main();
        MyFragment my = Host.tab(main, MainActivity.MY, MyFragment.class);
        Host.click(my.getView(), "点击登录");
        LoginActivity login = Host.next();
        type(login, R.id.phone, Host.MOBILE);
        Host.tap(login, R.id.sms_send);
        Host.waitUntil(() -> ShadowToast.showedToast("验证码已发送"));
        // After a send, the button shows a countdown matching 5\ds后重新获取, for example 59s后重新获取, and
        // it stays disabled while the countdown runs.
        assertTrue(text(login, R.id.sms_send), text(login, R.id.sms_send).matches("5\\ds后重新获取"));
        assertFalse(login.findViewById(R.id.sms_send).isEnabled());

        // The agree box is ticked before the first login tap. The code 000000 is answered with
        // 验证码错误, and no user is stored, so User.read() stays null.
        type(login, R.id.sms_code, "000000");
        Host.tap(login, R.id.agree);
        Host.tap(login, R.id.login);
        Host.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(User.read());

        // The real code from the inbox logs in: the screen finishes and the stored user carries
        // this mobile. The my tab shows it once main is back in front.
        type(login, R.id.sms_code, MallServer.inbox(Host.MOBILE));
        Host.tap(login, R.id.login);
        Host.waitUntil(login::isFinishing);
        assertEquals(Host.MOBILE, User.read().mobile);
        Host.back(main);
        Host.waitUntil(() -> Host.text(my.getView()).contains(Host.MOBILE));
    }

    /** The voice code reaches the phone, then the pop-up asks to wait; a WeChat answer (the code its entry screen posts; WeChat is not installed here) for a new WeChat user leads to binding a phone. */
    @Test
    public void voiceCodeAndWeChat() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.click(Host.tab(main, MainActivity.MY, MyFragment.class).getView(), "点击登录");
        LoginActivity login = Host.next();
        type(login, R.id.phone, Host.MOBILE);
        Host.tap(login, R.id.voicesms_send);
        // The voice code request opens a VoiceCodePop, and its OK sends the code to the inbox.
        PopupWindow pop = Host.popup(VoiceCodePop.class);
        pop.getContentView().findViewById(R.id.voicecode_ok).performClick();
        Host.waitUntil(() -> MallServer.inbox(Host.MOBILE) != null);
        TextView alert = pop.getContentView().findViewById(R.id.voicecode_alert);
        // The voice send is tapped again on every check until the pop's alert is visible. The
        // alert then has to read as a wait message with a number of seconds in it.
        Host.waitUntil(() -> {
            Host.tap(login, R.id.voicesms_send);
            return alert.getVisibility() == android.view.View.VISIBLE;
        });
        Host.waitUntil(() -> alert.getText().toString().matches("语音验证码已发送，请\\d+秒后再试"));

        // Without agreement, the WeChat tap only toasts 请阅读协议.
        Host.tap(login, R.id.wx);
        assertEquals("请阅读协议", ShadowToast.getTextOfLatestToast());
        Host.tap(login, R.id.agree);
        Host.tap(login, R.id.wx);
        // The code c1 arrives as if from WeChat. For this new user it opens BindMobileActivity
        // while login stays open. Login finishes only after the bind screen's result is delivered
        // to it.
        WxEvent answer = new WxEvent();
        answer.setCode("c1");
        BusProvider.getBus().post(answer);
        BindMobileActivity bind = Host.next();
        assertFalse(login.isFinishing());
        type(bind, R.id.phone, "13900001111");
        Host.tap(bind, R.id.sms_send);
        Host.waitUntil(() -> MallServer.inbox("13900001111") != null);
        type(bind, R.id.sms_code, MallServer.inbox("13900001111"));
        Host.tap(bind, R.id.login);
        Host.waitUntil(bind::isFinishing);
        Host.result(bind, login);
        assertTrue(login.isFinishing());
        // The server's user info afterwards holds the bound number and a weixin value of 微信用户.
        UserInfoResults.Item me = Api.getYqService().getUserInfo().blockingFirst().getResult();
        assertEquals("13900001111", me.mobile);
        assertEquals("微信用户", me.weixin);
    }

    /** A @CheckLogin screen opens login while nobody is logged in, and itself once somebody is. */
    @Test
    public void checkLoginGate() {
        Host.fresh();
        MainActivity main = Host.main();
        MyFragment my = Host.tab(main, MainActivity.MY, MyFragment.class);
        my.getView().findViewById(R.id.iv_news).performClick();
        LoginActivity login = Host.next();
        // While logged out, the message entry starts only the login screen; nothing else is queued
        // after it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Login is closed and a user logged in, so the same click now opens MessageIndexActivity
        // itself.
        login.finish();
        Host.login();
        my.getView().findViewById(R.id.iv_news).performClick();
        assertTrue(Host.next() instanceof MessageIndexActivity);
    }

    /**
     * Sets text directly without typing; the id must belong to a TextView or the cast fails.
     */
    private static void type(android.app.Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
