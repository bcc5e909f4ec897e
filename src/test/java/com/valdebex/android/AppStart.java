/*
 * Walks the launch path under Robolectric and prints what each screen shows. It starts the splash
 * activity and dismisses an update pop-up if one is showing. If the next screen is GuideActivity,
 * it steps through the guide first. It then waits on the screen that follows and prints the text
 * of its tab bar and main area.
 */
package com.valdebex.android;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdebex.android.app.main.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the phone starts it (README's start command, `mvn -q test -Dtest=AppStart`): splash from
 * the launcher intent, the guide on a first run, then the main screen, printing what each shows.
 */
@RunWith(AppTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Host.launch();
        System.out.println("== Splash (version check, ad, dictionary)");
        // Gives the splash's background work 1.5 s of looper time before checking for a pop-up.
        Host.idleFor(1500);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop != null && pop.isShowing()) {
            System.out.println("update prompt: " + texts(pop.getContentView()));
            pop.getContentView().findViewById(R.id.update_ignore).performClick();
        }
        Activity screen = Host.next();
        if (screen instanceof GuideActivity) {
            ViewPager pager = screen.findViewById(R.id.guide);
            System.out.println("== Guide: " + pager.getAdapter().getCount() + " pages");
            // Each page is made current once, without animation, before the click below.
            for (int i = 0; i < pager.getAdapter().getCount(); i++) pager.setCurrentItem(i, false);
            // Host.next then waits up to ten seconds for an activity to be started, and fails if
            // none is.
            pager.getChildAt(0).performClick();
            screen = Host.next();
        }
        // Three seconds of looper time let the main screen's background work land before its views
        // are read.
        Host.idleFor(3000);
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println("tabs: " + texts(screen.findViewById(R.id.tab)));
        System.out.println("home: " + texts(screen.findViewById(R.id.main)));
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For a pop-up still showing, only its class name is printed, not its text.
        if (pop != null && pop.isShowing()) System.out.println("pop-up: " + pop.getClass().getSimpleName());
    }

    private static String texts(View v) {
        // Missing, invisible or gone views add nothing, and their whole subtree is skipped.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        // Text views with empty text add nothing; others add their text in brackets plus a space,
        // e.g. "[Home] ".
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0 ? "[" + ((TextView) v).getText() + "] " : "";
        StringBuilder b = new StringBuilder();
        // Children are read depth-first in child order, so the output follows the layout's order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
