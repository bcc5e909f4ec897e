// Stand-in for XDroidMvp's DiskCache: string values kept as files under the app's cache folder.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.kit.Files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class DiskCache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static DiskCache instance;
    private final File dir;

    private DiskCache(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "xdroid_disk");
        dir.mkdirs();
    }

    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) instance = new DiskCache(context);
        return instance;
    }

    /** Stores value's string form (toString) under key. */
    public void put(String key, Object value) {
        put(key, value, 0);
    }

    /** As put, forgotten after expireMills (0: kept). */
    public synchronized void put(String key, Object value, long expireMills) {
        long until = expireMills > 0 ? System.currentTimeMillis() + expireMills : 0;
        try {
            Files.write((until + "\n" + value).getBytes(UTF8), file(key));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The stored string, or null when nothing (or nothing unexpired) is stored under key. */
    public synchronized String get(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try {
            String s = new String(Files.toByteArray(f), UTF8);
            int nl = s.indexOf('\n');
            long until = Long.parseLong(s.substring(0, nl));
            if (until != 0 && until < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return s.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    /** Every put is written through at once, so there is nothing left to write here. */
    public void flush() {
    }

    private File file(String key) {
        return new File(dir, Codec.MD5.getMessageDigest(key.getBytes(UTF8)));
    }
}
