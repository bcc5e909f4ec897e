package com.valdebex.android.repository.net;

import com.valdebex.android.app.common.IViewState;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an HttpResult request for a view: the result of a successful answer goes to onNext, a
 * refused answer (NetErrorV2 with its status) or a failure goes to onError. With showLoading the
 * view shows loading until the answer arrives.
 */
public class XApiV2 {

    public static <T, R extends HttpResult<T>> void requestData(Observable<R> observable, IViewState view, Consumer<T> onNext) {
        requestData(observable, view, onNext, new ApiErrorV2(), true);
    }

    public static <T, R extends HttpResult<T>> void requestData(Observable<R> observable, IViewState view, Consumer<T> onNext, boolean showLoading) {
        requestData(observable, view, onNext, new ApiErrorV2(), showLoading);
    }

    public static <T, R extends HttpResult<T>> void requestData(Observable<R> observable, IViewState view, Consumer<T> onNext,
                                                                ApiErrorV2 onError, boolean showLoading) {
        if (showLoading) view.loading();
        LifecycleTransformer<R> lifecycle = view.bindLifecycle();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle)
                .subscribe(result -> {
                    if (showLoading) view.complete();
                    if (result.isSuccess()) {
                        onNext.accept(result.getResult());
                    } else {
                        onError.accept(new NetErrorV2(result));
                    }
                }, e -> {
                    if (showLoading) view.complete();
                    onError.accept(e);
                });
    }
}
