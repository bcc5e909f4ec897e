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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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
    }

    /** Starts the app as a returning user (guide already seen) and waits for the main screen. */
    public static MainActivity main() {
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString(GuideActivity.GUIDE, "1");
        launch();
        return next();
    }

    /** Launches the launcher activity from the manifest's launcher intent, as the phone does. */
    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for the next activity the app starts, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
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
        User.out();
        Api.getYqService().sendSmsCode(MOBILE, "").compose(XApi.getApiTransformer()).blockingFirst();
        String token = Api.getYqService().login("mobileLogin", MOBILE, MallServer.inbox(MOBILE))
                .compose(XApi.getApiTransformer()).blockingFirst().getResult().loginToken;
        User.login(token);
        return UserProcesser.mapThenSave(Api.getYqService().getUserInfo().compose(XApi.getApiTransformer()).blockingFirst());
    }
}
