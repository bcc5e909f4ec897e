/*
 * Holds a recycler adapter and an RxLifecycle transformer that Lombok's generated builder fills
 * in; init returns a null Disposable.
 */
package com.valdebex.android.event.kit;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import lombok.Builder;

@Builder
public class GoodsShelf<T> {

    private RecyclerAdapter adapter;

    private LifecycleTransformer transformer;

    public Disposable init() {

        return null;
    }
}
