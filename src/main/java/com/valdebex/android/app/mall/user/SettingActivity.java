/*
 * Builds the settings screen: help and about pages, the app version, an order recycle bin entry, a
 * cache-size display with a clear action, and logout. Clearing the cache runs on an IO thread and
 * wipes the image-loader disk cache, the RxCacheKit cache and the stored skin. It then returns to
 * the main thread to show a message and re-measure the Glide photo cache directory. The presenter
 * can drive the loading, complete and showError methods, which switch the content layout between
 * its loading view and its content.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.order.ui.OrderRecycleActivity;
import com.valdebex.android.app.mall.user.present.PSetting;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivitySettingBinding;
import com.valdebex.android.kit.cache.FileCacheUtils;
import com.valdebex.android.kit.RxCacheKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.Skin;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.item.ItemIconView;
import com.blankj.utilcode.utils.AppUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends XActivity<PSetting, ActivitySettingBinding> {


    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Flushes the disk cache as soon as the screen opens, before any view is wired up.
        DiskCache.getInstance(context).flush();

        initToolbar();

        mViewBinding.helpParent.setOnClickListener(v -> {
            WebActivity.launch(this,Api.WAP_BASE_URL + "/article/help" , "帮助中心");
        });

        mViewBinding.versionTv.setText(AppUtils.getAppVersionName(context));

        mViewBinding.clearParent.setOnClickListener(v -> {
            Observable
                    .create((ObservableOnSubscribe<Boolean>) subscriber -> {
                        ILFactory.getLoader().clearDiskCache(context);
                        RxCacheKit.getInstance().clear();
                        Skin.clearSkin();
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean r) -> {
                        Snack.showMessage(context, "清除缓存成功");
                        setCacheTv();
                    });

        });

        mViewBinding.logoutParent.setOnClickListener(v -> {
            logout();
        });

        mViewBinding.aboutParent.setOnClickListener((View v) -> {
            WebActivity.launch(this,
                    "https://h5.shop.example/page/1199.html"
                    , "关于平台");
        });

        // 订单回收站
        ItemIconView.Item orderRecycleItem = ItemIconView.Item.builder()
                .title("订单回收站")
                .icon(R.drawable.ic_recycle)
                .handler((View v) -> {
                    OrderRecycleActivity.launch(context);
                })
                .build();
        // drawItem renders the built title, icon and click handler into the orderRecycle view.
        mViewBinding.orderRecycle.drawItem(orderRecycleItem);

        setCacheTv();

        initContentLayout();

        // The logout row is made visible only when a user is stored; otherwise it keeps the
        // visibility set in the layout.
        if(User.read()!=null){
            mViewBinding.logoutParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the inflated loading view, which showLoading displays later.
     */
    private void initContentLayout(){
        mViewBinding.contentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
    }

    public void loading(){
        mViewBinding.contentLayout.showLoading();
    }

    public void complete(){
        mViewBinding.contentLayout.showContent();
    }

    /**
     * Only returns to the content view; the error itself is not shown to the user.
     */
    public void showError(NetError error) {
        mViewBinding.contentLayout.showContent();
    }

    /**
     * Shows the size string from FileCacheUtils as-is. It is computed on the calling thread, which
     * is the main thread both in initData and after clearing.
     */
    private void setCacheTv() {
        String imageGlideCache = Glide.getPhotoCacheDir(this).getPath();
        String s = FileCacheUtils.getDirMSize(imageGlideCache);
        mViewBinding.cacheTv.setText(s);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

        toolbar_title.setText("设置");
    }

    @Override
    public PSetting newP() {
        return new PSetting();
    }

    /**
     * Opens the screen with an empty extras bundle, since nothing is read from the intent.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SettingActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Calls the presenter's logout while the local user record still exists, then clears it with
     * User.out. Finally it opens MainActivity without finishing this activity.
     */
    private void logout() {
        getP().logout();
        User.out();

        MainActivity.launch(context);
    }

}
