/*
 * Splash screen that asks the PSplash presenter for ad info and a version check, then moves on to
 * the next screen. If an update is offered, update hands it to UpdateManager, and a failed update
 * check moves on; a network error reported through showError does the same. goNext waits 500 ms on
 * a timer, then opens MainActivity when the mainGuide preference is set and GuideActivity
 * otherwise, and finishes the splash.
 */
package com.valdebex.android.app.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;

import com.baidu.mobstat.StatService;
import com.valdebex.android.app.present.PSplash;

import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 *
 * 启动界面
 *
 *
 */
public class SplashActivity extends XActivity<PSplash, ViewDataBinding> {
    private Disposable nextSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.setDebugOn(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getAdInfo();
        getP().queryMyVersion();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PSplash newP() {
        return new PSplash();
    }

    /**
     * Only the failure listener leads to goNext here; other outcomes of the update check are left
     * to UpdateManager.
     */
    public void update(UpdateInfo updateInfo) {
        UpdateManager.create(context).setUpdateInfo(updateInfo)
                .setOnFailureListener(error -> goNext())
                .check();
    }

    public void showError(NetError netError) {
        goNext();
    }

    private void goNext() {
        nextSubscribe = Observable.timer(500,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Any non-null mainGuide value, even an empty one, picks MainActivity; only a
                    // missing key picks GuideActivity.
                    if (SharedPref.getInstance(context).getString("mainGuide", null)!= null) {
                        MainActivity.launch(this);
                    } else {
                        GuideActivity.launch(this);
                    }
                    // Finishing removes the splash from the back stack, so going back from the
                    // next screen does not return here.
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending timer so it can't navigate after the activity is destroyed.
        if (nextSubscribe != null){
            nextSubscribe.dispose();
            nextSubscribe = null;
        }
    }
}
