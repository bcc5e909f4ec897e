// Stand-in for XDroidMvp's RxSchedulers: thread and click-rate transformers.
package cn.droidlover.xdroidmvp.net;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxSchedulers {

    /** Work on io, results on the main thread. */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** As io_main(), ended by the given lifecycle. */
    public static <T> ObservableTransformer<T, T> io_main(LifecycleTransformer<T> lifecycle) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycle);
    }

    /** Lets one event through per second, so a double tap acts once. */
    public static <T> ObservableTransformer<T, T> ignoreParkinson() {
        return upstream -> upstream.throttleFirst(1, TimeUnit.SECONDS);
    }
}
