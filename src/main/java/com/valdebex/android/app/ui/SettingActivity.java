/*
 * Settings screen that shows the app version and image-cache size and wires rows for help, about,
 * the order recycle bin, cache clearing and logout. initData binds each row's click handler, draws
 * the recycle-bin item, fills the cache label and prepares the loading view. Cache clearing runs
 * off the main thread, then refreshes the size label. Logout clears the stored user and returns
 * RESULT_OK to the caller, which launch opens with REQUEST_CODE; loading, complete and showError
 * switch the content layout between its loading and content views.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.order.ui.OrderRecycleActivity;
import com.valdebex.android.app.present.PSetting;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.databinding.ActivitySettingBinding;
import com.valdebex.android.kit.FileCacheUtils;
import com.valdebex.android.kit.RxCacheKit;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.item.ItemIconView;
import com.blankj.utilcode.utils.AppUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends XActivity<PSetting, ActivitySettingBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Request code passed by launch, so the opening activity can match the RESULT_OK that logout
     * sets.
     */
    public static final int REQUEST_CODE = 115;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Flushes the disk cache as soon as the screen starts, before any views are set up.
        DiskCache.getInstance(context).flush();
        initToolbar();

        //帮助
        mViewBinding.helpParent.setOnClickListener(v -> {
            WebActivity.launch(this, Api.WAP_BASE_URL + "/article/help", "帮助中心");
        });
        //设置版本号
        mViewBinding.versionTv.setText(AppUtils.getAppVersionName(context));
        //清理缓存
        mViewBinding.clearParent.setOnClickListener(v -> {
            //如果你有别的换成库 也可以同步清除
            Observable.create((ObservableOnSubscribe<Boolean>) subscriber -> {
                // This block runs on an io thread because clearing the disk caches does file work.
                // The result is observed on the main thread so the snackbar and the label update
                // can touch views.
                ILFactory.getLoader().clearDiskCache(context);
                RxCacheKit.getInstance().clear();
                subscriber.onNext(true);
                subscriber.onComplete();

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        Snack.showMessage(context, "清除缓存成功");
                        // Recomputes the label from the photo cache directory so it shows the size
                        // after clearing.
                        setCacheTv();
                    });
        });

        //退出
        mViewBinding.logoutParent.setOnClickListener(v -> logout());

        //设置关于平台
        mViewBinding.aboutParent.setOnClickListener(v -> {
            WebActivity.launch(SettingActivity.this,"https://h5.mall.example/page/1199.html","关于平台");
        });

        ItemIconView.Item orderRecycleItem = ItemIconView.Item.builder()
                .title("订单回收站")
                .icon(R.drawable.ic_recycle)
                .handler(v -> OrderRecycleActivity.launch(context))
                .build();

        mViewBinding.orderRecycle.drawItem(orderRecycleItem);

        setCacheTv();
        initContentLayout();
        // The logout row is made visible only when a stored user exists; nothing here hides it
        // again.
        if(User.read()!=null){
            mViewBinding.logoutParent.setVisibility(View.VISIBLE);
        }

    }
    private void initContentLayout() {
        mViewBinding.contentLayout
                .loadingView(View.inflate(context, R.layout.view_loading, null));
    }

    public void loading() {
       mViewBinding.contentLayout.showLoading();
    }
    public void complete() {
        mViewBinding.contentLayout.showContent();
    }

    private void setCacheTv() {
        // The helper returns a ready-formatted size string, which is shown as is.
        String fileSize = FileCacheUtils.getDirMSize(Glide.getPhotoCacheDir(this).getPath());
        mViewBinding.cacheTv.setText(fileSize);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present for
        // these calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("设置");
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SettingActivity.class)
                .requestCode(REQUEST_CODE)
                .data(new Bundle())
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public PSetting newP() {
        return new PSetting();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initToolbar closes the screen without setting a result.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * The presenter's logout runs first, then the local user is cleared. The result is set before
     * finish so the caller receives it.
     */
    private void logout(){
        getP().logout();
        User.out();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A network error only ends the loading state and shows the content; no message is displayed.
     */
    public void showError(NetError netError) {
        complete();
    }

}
