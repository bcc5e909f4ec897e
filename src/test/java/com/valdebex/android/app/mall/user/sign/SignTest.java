package com.valdebex.android.app.mall.user.sign;

import android.view.View;
import android.widget.ImageView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.user.pop.SignRulePop;
import com.valdebex.android.repository.net.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SignTest {
    /** From the my tab: today's sign-in pays its gold once, marks the day, and a second try is refused. */
    @Test
    public void signToday() {
        SignActivity sign = open();
        assertEquals("120", Api.getYqService().getUserInfo().blockingFirst().getResult().credit1);
        assertEquals("\nx 5\n恭喜获得金币\n", reward(sign, R.id.iv_sign_click));
        assertEquals(R.drawable.ic_sign_day_y1, day(sign));
        assertEquals("125", Api.getYqService().getUserInfo().blockingFirst().getResult().credit1);

        sign.findViewById(R.id.iv_sign_click).performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("今天已经签到过了"));
        assertEquals("125", Api.getYqService().getUserInfo().blockingFirst().getResult().credit1);
    }

    /** Yesterday, missed, is signed again for the coupon of day three; the rules are the server's. */
    @Test
    public void remedyAndRules() {
        SignActivity sign = open();
        reward(sign, R.id.iv_sign_reclick);
        View pop = Host.popup(BasePopupWindow.class).getContentView();
        Host.waitUntil(() -> Host.text(Host.unfold(pop)).contains("签到满20减2"));
        String reward = Host.text(pop);
        assertTrue(reward, reward.startsWith("分享好友助力成功，获得1次补签机会\n2\n满20可用\n"));
        assertEquals(R.drawable.ic_sign_day_y3, day(sign));

        sign.findViewById(R.id.toolbar_menu_right).performClick();
        assertEquals("一、每日签到可得奖励\n二、连续签到7天为一轮\n三、漏签可补签一次\n", Host.text(Host.unfold(Host.popup(SignRulePop.class).getContentView())));
    }

    /** A user who missed no day that can be made up is offered no make-up sign-in. */
    @Test
    public void newUserHasNoRemedy() {
        assertFalse(open("13900000001").findViewById(R.id.iv_sign_reclick).isShown());
    }

    private static SignActivity open() {
        return open(Host.MOBILE);
    }

    private static SignActivity open(String mobile) {
        Host.fresh();
        Host.login(mobile);
        MainActivity main = Host.main();
        Host.tab(main, MainActivity.MY, MyFragment.class).getView().findViewById(R.id.sign_door).performClick();
        SignActivity sign = Host.next();
        // The day marker shows once the sign-in data has arrived.
        Host.waitUntil(() -> sign.findViewById(R.id.layout_sign_feichuan).isShown());
        return sign;
    }

    /** Taps, then what the reward pop-up says once the marker has flown to the day. */
    private static String reward(SignActivity sign, int tap) {
        sign.findViewById(tap).performClick();
        return Host.text(Host.popup(BasePopupWindow.class).getContentView());
    }

    private static int day(SignActivity sign) {
        return shadowOf(((ImageView) sign.findViewById(R.id.iv_sign_day)).getDrawable()).getCreatedFromResId();
    }
}
