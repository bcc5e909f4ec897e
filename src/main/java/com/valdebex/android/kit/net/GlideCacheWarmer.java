package com.valdebex.android.kit.net;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Downloads images through Glide's disk cache on the io scheduler and emits the cached files.
 */
public class GlideCacheWarmer {
    private final Context context;

    public GlideCacheWarmer(Context context) {
        this.context = context;
    }

    public Observable<File> createDownloadImageObservable(String url) {
        return Observable.fromCallable(() -> Glide.with(context).load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get())
                .subscribeOn(Schedulers.io());
    }

    /**
     * One file per url, in the given order.
     */
    public Observable<File> createDownloadAllImage(String... urls) {
        return Observable.fromArray(urls).concatMap(this::createDownloadImageObservable);
    }
}
