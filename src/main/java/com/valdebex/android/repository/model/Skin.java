package com.valdebex.android.repository.model;

import android.content.Context;

import com.valdebex.android.App;
import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holiday skin: colours and pictures for the tab bar and the home page. save() downloads the tab
 * icons (a GIF for checked, a picture for unchecked) into files/skin and writes skin.json there
 * last, so read() only finds a skin whose icons are all in place.
 */
public class Skin {
    private static final String DIR = "skin";
    private static final String JSON = "skin.json";

    public String tabbar_bg;
    public String tabbar_normal_color;
    public String tabbar_selected_color;
    public List<String> tabbar_gif;
    public List<String> tabbar_icon;
    public String search_border_color;
    public String search_corner_left;
    public String search_corner_right;
    public String segment_bg;
    public String nav_bg_android;
    public String notice_icon;
    private String version;

    public String getTabBarGifLocalPath(int index) {
        return file(App.getContext(), "gif_" + index).getPath();
    }

    public String getTabBarIconLocalPath(int index) {
        return file(App.getContext(), "icon_" + index).getPath();
    }

    /**
     * Downloads off the main thread; a failed download leaves no skin saved.
     */
    public void save(String version) {
        this.version = version;
        Schedulers.io().scheduleDirect(() -> {
            try {
                OkHttpClient client = new OkHttpClient();
                for (int i = 0; i < tabbar_gif.size(); i++) download(client, tabbar_gif.get(i), "gif_" + i);
                for (int i = 0; i < tabbar_icon.size(); i++) download(client, tabbar_icon.get(i), "icon_" + i);
                Files.asCharSink(file(App.getContext(), JSON), Charsets.UTF_8).write(new Gson().toJson(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static void download(OkHttpClient client, String url, String name) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(url + " " + response.code());
            Files.write(response.body().bytes(), file(App.getContext(), name));
        }
    }

    /**
     * Null when no complete skin is saved.
     */
    public static Skin read(Context context) {
        File json = file(context, JSON);
        if (!json.exists()) return null;
        try {
            return new Gson().fromJson(Files.asCharSource(json, Charsets.UTF_8).read(), Skin.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getLocalVersion() {
        Skin skin = read(App.getContext());
        return skin == null ? null : skin.version;
    }

    public static void clearSkin() {
        File[] files = file(App.getContext(), JSON).getParentFile().listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }

    private static File file(Context context, String name) {
        File dir = new File(context.getFilesDir(), DIR);
        dir.mkdirs();
        return new File(dir, name);
    }
}
