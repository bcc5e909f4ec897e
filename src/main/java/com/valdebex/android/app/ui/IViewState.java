/*
 * Contract a screen implements so background work can toggle its loading state, report network
 * errors and tie streams to its lifecycle.
 */
package com.valdebex.android.app.ui;

import com.valdebex.android.repository.net.NetErrorV2;
import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IViewState {

    public void loading();

    public void complete();

    public void showErrorV2(NetErrorV2 error);

    public LifecycleTransformer bindLifecycle();
}
