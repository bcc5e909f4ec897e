// Stand-in for XDroidMvp's Router: builds an Intent with extras and starts it from an activity.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class Router {
    private final Activity from;
    private Class<?> to;
    private Bundle data;
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router data(Bundle data) {
        this.data = data;
        return this;
    }

    public Router putString(String key, String value) {
        bundle().putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        bundle().putInt(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        bundle().putBoolean(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        bundle().putSerializable(key, value);
        return this;
    }

    /** Values keep their type in the extras (a Bundle reads a boxed Integer back with getInt). */
    public Router putMap(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            Object v = e.getValue();
            if (v == null || v instanceof Serializable) putSerializable(e.getKey(), (Serializable) v);
            else putString(e.getKey(), v.toString());
        }
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to);
        if (data != null) intent.putExtras(data);
        if (requestCode < 0) from.startActivity(intent);
        else from.startActivityForResult(intent, requestCode);
    }

    private Bundle bundle() {
        if (data == null) data = new Bundle();
        return data;
    }
}
