/*
 * Robolectric tests of the main screen: its five bottom tabs and their fragment containers, the
 * order of popups over repeated openings, the cart badge and message dot following server changes,
 * a guest opening a member course, and the double-back exit. The private helpers reach into the
 * tab strip's first child for the tab items and find each tab's badge and dot by id, so tests can
 * compare them with server state. Each test starts from Host.fresh; later Host.main calls in the
 * same test reopen the main screen without a reset, which the popup test relies on.
 */
package com.valdebex.android.app.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.distribution.college.ui.CollegeFragment;
import com.valdebex.android.app.main.pop.NewUserPop;
import com.valdebex.android.app.main.pop.SettingPop;
import com.valdebex.android.app.main.pop.ZPPop;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.fragment.CategoryFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.ShopcarFragment;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import stub.server.MallServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainTest {
    /**
     * Container ids in tab order, so CONTAINERS[i] holds the fragment of tab i; assertShown
     * depends on this.
     */
    private static final int[] CONTAINERS = {R.id.main, R.id.shop, R.id.college, R.id.cart, R.id.my};

    /**
     * Tab 0 is attached from the start, so only tabs 1 to 4 are checked empty before their first
     * click; each first click must attach the expected type and show only its container.
     */
    @Test
    public void fiveTabsAttachOnFirstSelectionThenOnlyShowAndHide() {
        Host.fresh();
        MainActivity main = Host.main();
        List<BaseTabItem> tabs = tabs(main);
        List<String> titles = new ArrayList<>();
        for (BaseTabItem tab : tabs) titles.add(tab.getTitle());
        assertEquals(Arrays.asList("首页", "分类", "懂食", "购物车", "我的"), titles);

        FragmentManager fm = main.getSupportFragmentManager();
        Class<?>[] types = {HomeFragment.class, CategoryFragment.class, CollegeFragment.class, ShopcarFragment.class, MyFragment.class};
        Fragment[] first = new Fragment[5];
        for (int i = 0; i < 5; i++) {
            if (i > 0) assertNull(fm.findFragmentById(CONTAINERS[i]));
            tabs.get(i).performClick();
            // 100 ms lets the fragment transaction run before the container is queried.
            Host.idleFor(100);
            first[i] = fm.findFragmentById(CONTAINERS[i]);
            assertTrue(types[i].isInstance(first[i]));
            assertShown(main, i);
        }
        // Tab 4 is still selected after the first loop, so the walk back starts at 3; assertSame
        // proves a revisit reuses the fragment instead of creating another.
        for (int i = 3; i >= 0; i--) {
            tabs.get(i).performClick();
            Host.idleFor(100);
            assertSame(first[i], fm.findFragmentById(CONTAINERS[i]));
            assertShown(main, i);
        }
    }

    /**
     * Each Host.main after the first reopens without reset: first the new-user popup while
     * SHOW_REGISTER is set, then the ad, then the settings popup once the splash entry is
     * withdrawn; notifications are switched off before any of them.
     */
    @Test
    public void popupsComeNewUserThenAdThenSettings() {
        Host.fresh();
        Host.login();
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putBoolean(NewUserPop.SHOW_REGISTER, true);
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);

        Host.main();
        NewUserPop newUser = Host.popup(NewUserPop.class);
        // After 800 ms the same popup must still be the latest, so no other popup has replaced it.
        Host.idleFor(800);
        assertSame(newUser, latestPopup());
        assertFalse(NewUserPop.isShow());

        Host.main();
        ZPPop ad = Host.popup(ZPPop.class);
        Host.idleFor(800);
        assertSame(ad, latestPopup());
        // Tapping the ad's text must close it and start goods detail for id 101.
        ad.getContentView().findViewById(R.id.iv_text).performClick();
        assertFalse(ad.isShowing());
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("id"));

        // With the splash entry withdrawn, the settings popup is the one expected on this opening.
        MallServer.withdraw("splash");
        Host.main();
        assertSame(Host.popup(SettingPop.class), latestPopup());
    }

    /**
     * A guest sees neither badge nor dot; after login the badge shows 1, adding 2 of goods 101
     * must raise it to 1 + 2 = 3, and reading messages 1 and 2 must hide the dot.
     */
    @Test
    public void cartBadgeAndMessageDotFollowTheServer() {
        Host.fresh();
        MainActivity guest = Host.main();
        Host.idleFor(500);
        assertEquals(View.GONE, badge(guest, MainActivity.CART).getVisibility());
        assertEquals(View.GONE, dot(guest, MainActivity.MY).getVisibility());

        Host.login();
        MainActivity main = Host.main();
        Host.waitUntil(() -> badge(main, MainActivity.CART).getVisibility() == View.VISIBLE && dot(main, MainActivity.MY).getVisibility() == View.VISIBLE);
        assertEquals("1", badge(main, MainActivity.CART).getText().toString());

        Api.getYqService().addCart("101", 2, "").compose(XApi.getApiTransformer()).blockingFirst();
        // The server change is made directly, then a pause and resume are driven through the
        // instrumentation before 3 is waited for.
        getInstrumentation().callActivityOnPause(main);
        getInstrumentation().callActivityOnResume(main);
        Host.waitUntil(() -> "3".equals(badge(main, MainActivity.CART).getText().toString()));

        Api.getYqService().readMessage("1", null).compose(XApi.getApiTransformer()).blockingFirst();
        Api.getYqService().readMessage("2", null).compose(XApi.getApiTransformer()).blockingFirst();
        // The dot is only waited on after the my tab has been selected.
        tabs(main).get(MainActivity.MY).performClick();
        Host.waitUntil(() -> dot(main, MainActivity.MY).getVisibility() == View.GONE);
    }

    /**
     * A guest clicks a college course row, gets the auth dialog with the login message, and its
     * positive button must start LoginActivity.
     */
    @Test
    public void aGuestOnAMembersCourseGetsTheAuthDialogWhoseLoginOpensLogin() {
        Host.fresh();
        MainActivity main = Host.main();
        tabs(main).get(MainActivity.COLLEGE).performClick();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends into found on every poll, so the wait ends at the first poll
        // that finds the title.
        Host.waitUntil(() -> {
            main.findViewById(R.id.college).findViewsWithText(found, "粉丝运营小技巧", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Host.idleFor(0);
        AlertDialog auth = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您无权访问该课程，请登录", ((TextView) auth.findViewById(android.R.id.message)).getText().toString());
        auth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleFor(0);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * After the first press shows the exit toast, a 1600 ms gap, longer than the 1.5 s window,
     * makes the next press count as a first press again; a third press straight after must finish
     * the activity.
     */
    @Test
    public void backTwiceWithinOneAndAHalfSecondsExits() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.idleFor(1600);
        main.onBackPressed();
        Host.idleFor(0);
        assertEquals("再按一次退出百城优品", ShadowToast.getTextOfLatestToast());
        Host.idleFor(1600);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The tab strip's first child holds the items in tab order, and the tests index it with
     * MainActivity's tab constants such as CART and MY.
     */
    private static List<BaseTabItem> tabs(MainActivity main) {
        return ((CustomItemLayout) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getItem();
    }

    /**
     * Count text inside a tab item; the tests expect GONE for a guest and the count after login.
     */
    private static TextView badge(MainActivity main, int tab) {
        return tabs(main).get(tab).findViewById(R.id.messages);
    }

    private static View dot(MainActivity main, int tab) {
        return tabs(main).get(tab).findViewById(R.id.messages_point);
    }

    /**
     * Exactly the given tab's container must be VISIBLE and every other one GONE, not merely
     * INVISIBLE.
     */
    private static void assertShown(MainActivity main, int tab) {
        for (int i = 0; i < CONTAINERS.length; i++)
            assertEquals(i == tab ? View.VISIBLE : View.GONE, main.findViewById(CONTAINERS[i]).getVisibility());
    }

    /**
     * The most recently created popup in the application, used to tell which popup came.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
