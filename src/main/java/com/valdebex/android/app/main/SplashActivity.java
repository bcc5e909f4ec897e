/*
 * Shows a launch screen that may display a cached full-screen ad while the presenter prefetches
 * ad, version and dictionary data, then moves to the guide on first run or to the main screen. The
 * field subscribe holds the ad timer, first the delay before the ad appears and then its display
 * time. While subscribe is non-null, update() only stores the update info for the display timer to
 * handle. Otherwise update() runs the update check itself and moves on after 500 ms. Every
 * navigation path finishes this activity.
 */
package com.valdebex.android.app.main;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.baidu.mobstat.StatService;
import com.valdebex.android.R;
import com.valdebex.android.app.main.kit.ScreenAdKit;
import com.valdebex.android.app.main.present.PSplash;
import com.valdebex.android.kit.nanoModel.Channel;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.repository.model.AdResults;
import com.blankj.utilcode.utils.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends XActivity<PSplash,ViewDataBinding> {

    /**
     * Wait before the ad appears. AD_SHOW_TIME is how long it stays before moving on.
     */
    private final long AD_SHOW_DELEAY=1000;
    private final long AD_SHOW_TIME=1000;
    private Disposable subscribe;
    private Disposable nextSubscribe;
    /**
     * Stored by update() while the ad timer is running, and read when the display timer fires.
     */
    private UpdateInfo updateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //启动统计
        StatService.setDebugOn(true);
        // The channel name from Channel.getName() is passed to both analytics services.
        StatService.setAppChannel(this, Channel.getName(), true);
        //设置错误捕捉 崩溃统计
        MobclickAgent.startWithConfigure(
                new MobclickAgent.UMAnalyticsConfig(context, "YOUR_UMENG_APP_KEY", Channel.getName()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The ad is shown only if cached content exists at this point, and it is read again when
        // the timer fires. loadAdData is called only after this read.
        AdResults.Content screenAdData = ScreenAdKit.getScreenAdData();
        if(screenAdData!=null){
            subscribe = Observable.timer(AD_SHOW_DELEAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((time) -> showScreenAd(ScreenAdKit.getScreenAdData()));
        }
        getP().getAdInfo();//预拉取广告数据

        ScreenAdKit.loadAdData(context);

        //获取下一步信息
        getP().queryMyVersion();
        getP().getDicData();
    }

    private void showScreenAd(AdResults.Content screenAdData) {
        final ImageView iv_screen_ad = (ImageView) findViewById(R.id.iv_screen_ad);
        // Disposes the display timer so it cannot navigate too, and drops the listener so a second
        // tap is ignored. It then opens the main screen, skipping the guide check, with the ad's
        // target page launched on top.
        iv_screen_ad.setOnClickListener((view)->{
            clearTime();
            iv_screen_ad.setOnClickListener(null);
            goMainActivity();
            MainRouter.builder().context(context).pageKey(ScreenAdKit.getPageKey(screenAdData)).pageType(ScreenAdKit.getPageType(screenAdData)).build().launch();
        });

        // The image loads asynchronously, so the view can be tapped before the picture appears.
        ILFactory.getLoader().loadNet(context, ScreenAdKit.getImageUrl(screenAdData), ILoader.Options.defaultOptions(), new LoadCallback() {
            @Override
            public void onLoadReady(Bitmap bitmap) {
                iv_screen_ad.setImageDrawable(ImageUtils.bitmap2Drawable(context.getResources(),bitmap));
            }
        });

        // Replaces the delay timer in subscribe with the display timer. When it ends, the activity
        // moves on at once, or runs the update check first, whose failure path also moves on.
        subscribe = Observable.timer(AD_SHOW_TIME,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> {
                    if(updateInfo==null){
                        goNext(0);
                    }else{
                        UpdateManager.create(context).setUpdateInfo(updateInfo).setOnFailureListener(e -> {
                            goNext(0);
                        }).check();
                    }
                });
    }

    /**
     * Nulling the field makes a later update() take the direct path.
     */
    private void clearTime() {
        if (subscribe != null){
            subscribe.dispose();
            subscribe = null;
        }
    }

    public void update(final UpdateInfo updateInfo){
        if(subscribe!=null){
            //仍在播放广告
            this.updateInfo=updateInfo;
        }else {
            //广告播放完毕
            if (updateInfo == null) {
                goNext(500);
            } else {
                UpdateManager.create(context).setUpdateInfo(updateInfo).
                        setOnFailureListener(e -> {
                            goNext(500);
                        })
                        .check();
            }
        }
    }

    private void goNext(long delay){
        // Stops an ad tap during the delay from starting a second navigation.
        findViewById(R.id.iv_screen_ad).setOnClickListener(null);
        if (delay<=0){
            startTargetActivity();
        }else {
            nextSubscribe = Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((t) -> startTargetActivity());
        }
    }

    private void startTargetActivity() {
        // A null value means the guide was never shown. Any stored value goes straight to the main
        // screen.
        String s = SharedPref.getInstance(context).getString(GuideActivity.GUIDE, null);
        if(s==null){
            GuideActivity.launch(this);
            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            finish();
        }else {
            goMainActivity();
        }
    }

    private void goMainActivity() {
        MainActivity.launch(this);
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screenad;
    }

    @Override
    public PSplash newP() {
        return new PSplash();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending timers so they can't navigate after the activity is destroyed.
        clearTime();
        if (nextSubscribe != null){
            nextSubscribe.dispose();
            nextSubscribe = null;
        }
    }
}
