package com.valdebex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valdebex.android.app.main.GuideActivity;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.main.SplashActivity;
import com.valdebex.android.app.mall.user.present.component.UserProcesser;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.server.MallServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: the network, RxJava timers and the stand-in
 * server run on real threads, so waiting means running the main looper until something holds.
 */
public final class Host {
    private Host() {
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds. Its clock moves on
     * as the real one does, so frames (data binding, animations) are drawn while waiting.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time, letting background work land. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts the server back to its seed state and forgets any signed-in user. */
    public static void fresh() {
        MallServer.reset();
        User.out();
        // Butter Knife ignores clicks until the re-enable it posted has run; an earlier test's
        // looper may have been dropped before it did.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** Ends a test's background work (AppTestRunner calls it after each test, before Robolectric tears the app down). */
    public static void settle() {
        // The test's screens are closed, which also ends the requests bound to their lifecycle.
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS.values()) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Closed already by the test (finished or destroyed).
            }
        }
        SCREENS.clear();
        // Timers and requests still pending from the test's screens are dropped with the
        // scheduler threads that run them.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        // Requests still on their way are cancelled and waited out, so that none reaches the reset
        // server with a token it no longer knows (the app takes that for a lost login).
        @SuppressWarnings("unchecked")
        java.util.Map<String, retrofit2.Retrofit> retrofits = org.robolectric.util.ReflectionHelpers.getStaticField(XApi.class, "retrofits");
        for (retrofit2.Retrofit retrofit : retrofits.values()) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            calls.cancelAll();
            long end = System.currentTimeMillis() + 5_000;
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) sleep(10);
        }
    }

    /** Starts the app as a returning user (guide already seen) and waits for the main screen. */
    public static MainActivity main() {
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString(GuideActivity.GUIDE, "1");
        launch();
        return next();
    }

    /** Launches the launcher activity from the manifest's launcher intent, as the phone does. */
    public static SplashActivity launch() {
        // Screens of an earlier start are left behind, as when the user backed out of the app.
        for (Activity open : SCREENS.keySet()) open.finish();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        org.robolectric.android.controller.ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SCREENS.put(c.get(), c);
        return c.get();
    }

    /** Waits for the next activity the app starts, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            // A singleTask screen that is open takes the intent itself, and the screens above it close.
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next[0].getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                Activity task = null;
                for (java.util.Map.Entry<Activity, org.robolectric.android.controller.ActivityController<?>> open : new java.util.ArrayList<>(SCREENS.entrySet())) {
                    if (task != null) {
                        SCREENS.remove(open.getKey());
                        try {
                            open.getValue().pause().stop().destroy();
                        } catch (RuntimeException e) {
                            // Closed already by the test.
                        }
                    } else if (type == open.getKey().getClass() && !open.getKey().isFinishing()) task = open.getKey();
                }
                if (task != null) {
                    SCREENS.get(task).pause().newIntent(next[0]).resume();
                    shadowOf(Looper.getMainLooper()).idle();
                    return (T) task;
                }
            }
            org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, next[0]).setup();
            SCREENS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The seeded user of the stand-in server. */
    public static final String MOBILE = "13800138000";

    /**
     * Logs the seeded user in the way LoginActivity's presenter does (SMS code, login, user info),
     * without the screen.
     */
    public static User login() {
        return login(MOBILE);
    }

    /** Logs this phone in as login() does; the server registers a phone it does not know (no agent). */
    public static User login(String mobile) {
        User.out();
        Api.getYqService().sendSmsCode(mobile, "").compose(XApi.getApiTransformer()).blockingFirst();
        String token = Api.getYqService().login("mobileLogin", mobile, MallServer.inbox(mobile))
                .compose(XApi.getApiTransformer()).blockingFirst().getResult().loginToken;
        User.login(token);
        return UserProcesser.mapThenSave(Api.getYqService().getUserInfo().compose(XApi.getApiTransformer()).blockingFirst());
    }

    /** The data binding of an activity's layout, or of a fragment's or list row's root view. */
    public static <T extends android.databinding.ViewDataBinding> T binding(Object of) {
        android.view.View v = of instanceof Activity ? ((android.view.ViewGroup) ((Activity) of).findViewById(android.R.id.content)).getChildAt(0)
                : of instanceof android.support.v4.app.Fragment ? ((android.support.v4.app.Fragment) of).getView() : (android.view.View) of;
        return android.databinding.DataBindingUtil.getBinding(v);
    }

    /** Taps a bottom tab of the main screen and returns the fragment it shows. */
    public static <T extends android.support.v4.app.Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout) main.getBottomTab().getChildAt(0)).getItem().get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The data bindings of all a list's rows (unfolded first), in order, headers and footers left out. */
    public static <T extends android.databinding.ViewDataBinding> java.util.List<T> rows(android.support.v7.widget.RecyclerView list) {
        unfold(list);
        java.util.List<T> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            T row = android.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null) rows.add(row);
        }
        return rows;
    }

    /** What a screen shows, its lists unfolded first (see text(View)). */
    public static String shown(Activity a) {
        return text(unfold(a.getWindow().getDecorView()));
    }

    /** The text of the TextView with this id on a screen. */
    public static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Everything the shown views under this one say, one text a line, to assert what a screen shows. */
    public static String text(android.view.View v) {
        if (!v.isShown()) return "";
        StringBuilder sb = new StringBuilder(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() + "\n" : "");
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the alert shown last. */
    public static void press(int which) {
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished activity's result to the activity that started it, as the system does. */
    public static void result(Activity done, Activity caller) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> SCREENS = new java.util.LinkedHashMap<>();

    /** Brings back a screen (started through next()) that another covered, pausing and resuming it as the system does. */
    public static void back(Activity a) {
        SCREENS.get(a).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out every list under this view at full length, as if scrolled through, so all its rows exist. */
    public static <T extends android.view.View> T unfold(T v) {
        if (v instanceof android.view.ViewGroup && !(v instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) unfold(((android.view.ViewGroup) v).getChildAt(i));
            return v;
        }
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** Clicks the view under root that says this text (or its nearest parent that takes clicks), lists unfolded first. */
    public static void click(android.view.View root, String text) {
        android.view.View v = find(unfold(root), text);
        if (v == null) throw new AssertionError("no '" + text + "' in:\n" + text(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().equals(text)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the row of a list whose shown text holds this text (the list unfolded first). */
    public static void tapRow(android.support.v7.widget.RecyclerView list, String text) {
        unfold(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no row with '" + text + "' in:\n" + text(list));
    }

    /** Taps the view with this id and lets the main looper run, as between two real taps (ButterKnife drops a tap before that). */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for a pop-up window of this type to show and gives the one shown last. The main
     * screen's ad pops up a second after it opens, so the latest pop-up need not be the one sought.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.widget.PopupWindow> T popup(Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (android.view.View root : android.view.inspector.WindowInspector.getGlobalWindowViews()) {
                // A pop-up's window is its PopupDecorView, an inner class of the PopupWindow.
                if (!root.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView")) continue;
                Object window = org.robolectric.util.ReflectionHelpers.getField(root, "this$0");
                if (type.isInstance(window)) found[0] = window;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }
}
