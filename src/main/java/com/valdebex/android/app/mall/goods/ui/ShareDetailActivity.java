/*
 * Full-screen horizontal image pager for one share entry that opens at a given image index, with a
 * cursor of indicators kept in step with the pager both ways. The entry and the start index come
 * from the intent, and no presenter is used. Tapping an image closes the screen. A long press or
 * the download button saves one image after storage permission is granted. One Disposable field
 * lets a new save cancel the previous one, and onDestroy cancels the last.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.ShareDetailAdapter;
import com.valdebex.android.databinding.ActivityShareDetailBinding;
import com.valdebex.android.databinding.AdapterShareDetailBinding;
import com.valdebex.android.kit.net.GlideCacheWarmer;
import com.valdebex.android.kit.picture.Album;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShareDetailActivity extends XActivity<XPresent, ActivityShareDetailBinding> {
    private static final String DETAIL = "detail";
    private static final String POSITION = "position";
    private GlideCacheWarmer glideCacheWarmer;
    private Album album;
    private Disposable disposable;
    ShareSalesResults.Item item;
    ShareDetailAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be present, because its thumb_url list sizes the cursor and feeds the adapter.
        item = (ShareSalesResults.Item) getIntent().getSerializableExtra(DETAIL);
        glideCacheWarmer = new GlideCacheWarmer(context);
        album = new Album(context);
        mViewBinding.setItem(item);
        initAdapter();
    }


    private void initAdapter() {
        // Defaults to 0 when the intent carries no position.
        int firstPosition = getIntent().getIntExtra(POSITION, 0);
        mViewBinding.viewCursor.setDrawableResource(R.drawable.whitegray_cursor_selector);
        // Creates one cursor entry per image with firstPosition checked, so 5 images and position
        // 2 check the third entry.
        mViewBinding.viewCursor.initView(item.thumb_url.size(), firstPosition);
        // Checking a cursor entry scrolls the list to that index, with i used directly as the list
        // position.
        mViewBinding.viewCursor.setOnCheckedChangeListener((radioGroup, i) -> {
            mViewBinding.list.scrollToPosition(i);
        });
        if (adapter == null) {
            adapter = new ShareDetailAdapter(this, item.thumb_url);
            adapter.setRecItemClick(new RecyclerItemCallback<String, XViewHolder<AdapterShareDetailBinding>>() {
                @Override
                public void onItemClick(int position, String model, int tag, XViewHolder<AdapterShareDetailBinding> holder) {
                    finish();
                }

                @Override
                public void onItemLongClick(int position, String model, int tag, XViewHolder<AdapterShareDetailBinding> holder) {
                    saveImage(model);
                }
            });
        }
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.list.setLayoutManager(layout);
        mViewBinding.list.setAdapter(adapter);
        mViewBinding.list.scrollToPosition(firstPosition);
        // The reverse link: paging the list moves the cursor, so the download button saves the
        // image currently shown.
        mViewBinding.list.addOnPageChangedListener((oldPosition, newPosition) -> {
            mViewBinding.viewCursor.setCheckedPosition(newPosition);
        });
    }

    @OnClick(R.id.iv_download)
    public void savaImageClick() {
        // Picks the URL by the cursor's checked position rather than by reading the list.
        saveImage(item.thumb_url.get(mViewBinding.viewCursor.getCheckedPosition()));
    }

    private void saveImage(String url) {
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isPer -> {
            if (isPer) {
                // Keeps only the newest save by disposing an unfinished one.
                if (disposable != null) {
                    disposable.dispose();
                }
                Observable observable = glideCacheWarmer.createDownloadImageObservable(url)
                        .observeOn(AndroidSchedulers.mainThread());
                // The success toast appears when the download completes, and failures reach the
                // toast through ApiError.
                disposable = observable.subscribe(this.album::saveFile, new ApiError(err -> {
                    ToastUtils.showShortToast("图片保存失败");
                }), () -> {
                    ToastUtils.showShortToast("图片保存成功");
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    public static void launch(Activity activity, ShareSalesResults.Item goods, int position) {
        Router.newIntent(activity)
                .to(ShareDetailActivity.class)
                .putSerializable(ShareDetailActivity.DETAIL, goods)
                .putInt(ShareDetailActivity.POSITION, position)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    @Override
    public XPresent newP() {
        // No presenter, since this screen does no loading of its own.
        return null;
    }
}
