/*
 * Robolectric tests of the start flow from Host.launch: the first-run guide, the cached
 * full-screen ad and the update prompt. Removing the GUIDE preference forces the guide and setting
 * it skips it, while MallServer.release changes the version the server offers before the next
 * launch. Each test checks which activity or popup comes next and what intent it starts.
 */
package com.valdebex.android.app.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.kit.ScreenAdKit;
import com.valdebex.android.app.mall.goods.ui.CateGoodsListActivity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ezy.boost.update.UpdatePop;
import stub.server.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartShowsGuideThenSecondStartGoesToMain() {
        Host.fresh();
        // With the GUIDE key removed the start opens the guide; once it has been left, the second
        // launch goes straight to main.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).remove(GuideActivity.GUIDE);
        Host.launch();
        GuideActivity guide = Host.next();
        ViewPager pager = guide.findViewById(R.id.guide);
        // The pager has three pages; the last is selected before the click that leaves the guide.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        pager.getChildAt(0).performClick();
        assertTrue(Host.next() instanceof MainActivity);
        assertTrue(guide.isFinishing());

        Host.launch();
        assertTrue(Host.next() instanceof MainActivity);
    }

    @Test
    public void cachedAdShowsAndItsTapOpensTheTargetPage() {
        Host.fresh();
        // Main is opened first to fetch and cache the ad data; only then is the splash launched,
        // so it can show the ad from that cache.
        Host.main();
        Host.waitUntil(() -> ScreenAdKit.getScreenAdData() != null);

        SplashActivity splash = Host.launch();
        ImageView ad = splash.findViewById(R.id.iv_screen_ad);
        Host.waitUntil(() -> ad.getDrawable() != null);
        // The tap must start the category list with catId 11 and still lead on to main.
        ad.performClick();
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CateGoodsListActivity.class.getName(), top.getComponent().getClassName());
        assertEquals("11", top.getStringExtra("catId"));
        assertTrue(Host.next() instanceof MainActivity);
    }

    @Test
    public void newerVersionBringsTheUpdatePromptForcedWhenTheServerSaysSo() {
        Host.fresh();
        // A stored GUIDE value keeps the guide out of the way so the update prompt comes on this
        // start.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString(GuideActivity.GUIDE, "1");
        // The first release offered must give a forced prompt, with the ignore button GONE.
        MallServer.release("3.5.1", 350);
        Host.launch();
        UpdatePop prompt = Host.popup(UpdatePop.class);
        assertEquals("修复已知问题", ((TextView) prompt.getContentView().findViewById(R.id.update_msg)).getText().toString());
        assertEquals(View.GONE, prompt.getContentView().findViewById(R.id.update_ignore).getVisibility());
        // The wait covers the download: update-351.apk must land in the external cache and an APK
        // view intent must be started to install it.
        prompt.getContentView().findViewById(R.id.update_btn).performClick();
        Host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "update-351.apk").length() > 0);

        // The second release must leave the ignore button visible, and ignoring must lead on to
        // main.
        MallServer.release("3.5.2", 300);
        Host.launch();
        View ignore = Host.popup(UpdatePop.class).getContentView().findViewById(R.id.update_ignore);
        assertEquals(View.VISIBLE, ignore.getVisibility());
        ignore.performClick();
        assertTrue(Host.next() instanceof MainActivity);
    }
}
