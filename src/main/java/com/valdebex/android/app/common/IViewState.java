/*
 * Loading and complete callbacks, plus the Rx lifecycle transformer a view exposes.
 */
package com.valdebex.android.app.common;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IViewState {

    void loading();
    void complete();
    LifecycleTransformer bindLifecycle();
}
