// Stand-in for ezy UpdateManager: offers the given update in UpdatePop (forced or ignorable),
// downloads the package with OkHttp from its url, checks its md5 and hands it to the installer.
// No newer version, an ignored one or a failed download reach the failure listener.
package ezy.boost.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.HashingSource;
import okio.Okio;

public class UpdateManager implements IUpdateAgent {
    private static final String IGNORED_MD5 = "ignored_md5";
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UpdateInfo info;
    private OnFailureListener onFailureListener;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }

    public UpdateManager setUpdateInfo(UpdateInfo info) {
        this.info = info;
        return this;
    }

    public UpdateManager setOnFailureListener(OnFailureListener listener) {
        onFailureListener = listener;
        return this;
    }

    public void check() {
        if (info == null || !info.hasUpdate) {
            fail(new Exception("No newer version"));
        } else if (info.isIgnorable && info.md5 != null && info.md5.equals(prefs().getString(IGNORED_MD5, null))) {
            fail(new Exception("Version ignored"));
        } else {
            new UpdatePop((Activity) context, info, this).show();
        }
    }

    @Override
    public void ignore() {
        prefs().edit().putString(IGNORED_MD5, info.md5).apply();
        fail(new Exception("Version ignored"));
    }

    @Override
    public void update() {
        File apk = new File(context.getExternalCacheDir(), "update-" + info.versionCode + ".apk");
        new OkHttpClient().newCall(new Request.Builder().url(info.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                HashingSource source = HashingSource.md5(response.body().source());
                try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    sink.writeAll(source);
                } catch (IOException e) {
                    fail(e);
                    return;
                } finally {
                    response.close();
                }
                if (info.md5 != null && !info.md5.equalsIgnoreCase(source.hash().hex())) {
                    fail(new IOException("Downloaded package does not match its md5"));
                } else {
                    handler.post(() -> install(apk));
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("ezy_update", Context.MODE_PRIVATE);
    }

    private void fail(Exception error) {
        if (onFailureListener != null) handler.post(() -> onFailureListener.onFailure(error));
    }
}
