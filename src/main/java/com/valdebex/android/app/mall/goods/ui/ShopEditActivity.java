/*
 * Lets the signed-in user edit their shop: it shows the stored user's avatar and shop name,
 * uploads a new avatar, and renames the shop through the presenter. Avatar changes take two
 * activity results: the gallery or camera pick goes to PickerManager.crop, which returns the
 * target file, and the later crop result hands that file to the presenter. `pickerManager.action`
 * and `destFile` carry state between those results, and both are saved and restored in case the
 * activity is recreated. Name edits come back from NameFragment through the editName callback.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.present.PShop;
import com.valdebex.android.app.mall.goods.ui.fragment.NameFragment;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.databinding.ActivityShopEditBinding;
import com.valdebex.android.kit.PickerManager;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.valdebex.android.widget.item.ItemView;

import java.io.File;

public class ShopEditActivity extends XActivity<PShop, ActivityShopEditBinding> implements NameFragment.DialogListener {


    /**
     * Action codes stored in pickerManager.action so the crop result can tell which presenter
     * upload to call.
     */
    private static final int AVATAR = 1;
    private static final int P_AVATAR = 2;
    private static final String TAG = ShopEditActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Set when a pick result is cropped and read when the crop result arrives.
     */
    File destFile;

    PickerManager pickerManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        User user = User.read();
        showUser(user);
        pickerManager = new PickerManager(context);
        // Restores the state written in onSaveInstanceState, so a crop result that arrives after
        // recreation still has its action and target file.
        if (savedInstanceState != null) {
            pickerManager.action(savedInstanceState.getInt("action"));
            String path = savedInstanceState.getString("destFile");
            if (path != null) destFile = new File(path);
        }
        mViewBinding.avatarParent.setOnClickListener(v -> {
            upload(AVATAR);
        });

        // The share URL is built at click time from a fresh User.read(), so it uses the openid
        // stored at that moment.
        ItemView.Item preview = ItemView.Item.builder()
                .title("优品铺预览")
                .handler(v -> WebActivity.launch(context, Api.WAP_BASE_URL + "/?&shareid=" + User.read().openid, "", false))
                .build();
        mViewBinding.preview.setupData(preview);

    }

    private void upload(int action) {
        // Recorded before the dialog opens because onActivityResult relies on it after both the
        // pick and the crop.
        pickerManager.action(action);
        BottomDialog.builder().fragmentManager(getSupportFragmentManager())
                .layout(R.layout.dialog_picture).outside(true)
                .viewListener((view, fragment) -> {
                    view.findViewById(R.id.gallery).setOnClickListener(v -> {
                        getRxPermissions()
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // Permission results arrive asynchronously; if either
                                    // permission is denied nothing is picked, and the dialog is
                                    // dismissed either way.
                                    if (granted) pickerManager.getImage(PickerManager.DCIM);
                                });
                        fragment.dismiss();
                    });
                    view.findViewById(R.id.photo).setOnClickListener(v -> {
                        getRxPermissions()
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) pickerManager.getImage(PickerManager.CAMERA);
                                });
                        fragment.dismiss();
                    });
                }).build()
                .show();
    }

    private void initToolbar() {
        toolbar_title.setText("优品铺信息编辑");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PShop newP(){
        return new PShop();
    }

    /**
     * Request code used by launch, so the caller's onActivityResult can recognise this screen's
     * result.
     */
    public static final int REQUESTCODE = 100;

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ShopEditActivity.class)
                .requestCode(REQUESTCODE)
                .data(new Bundle())
                .launch();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending upload state; the file is stored as an absolute path because File is
        // not put into the Bundle directly.
        outState.putInt("action", pickerManager.action);
        if (destFile != null) outState.putString("destFile", destFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick, are ignored and leave destFile
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Picker results are cropped first; any other result is the finished crop
            if (requestCode == PickerManager.CAMERA_REQUESTCODE || requestCode == PickerManager.DCIM_REQUESTCODE) {
                destFile = pickerManager.crop(requestCode, data);
            } else {
                // destFile comes from the crop call made on the earlier pick result, and is kept
                // in the saved state if the activity is recreated in between.
                XLog.d(TAG,destFile.length());

                // With action AVATAR (1), the cropped file goes to updateAvatar; with P_AVATAR
                // (2), it goes to updatePAvatar.
                if (pickerManager.action == AVATAR) {
                    getP().updateAvatar(destFile);
                }
                if (pickerManager.action == P_AVATAR) {
                    getP().updatePAvatar(destFile);
                }
            }
        }
    }

    private void showAvatar(String avatar) {
        ILFactory.getLoader().loadNet(mViewBinding.avatar,
                avatar,
                new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar)
                        .circle(true));
    }

    private void showPAvatar(String avatar) {
    }

    public void showUser(User user) {
        // With no stored user, the method returns before setResult, so the caller keeps the
        // default result.
        if (user == null) return;
        // Marks the result OK as soon as user data is shown, so the launching activity sees
        // RESULT_OK.
        setResult(RESULT_OK);
        showAvatar(user.avatar);
        showPAvatar(user.pHeaderPic);
        mViewBinding.pName.setText(user.pName);
        // The listener captures this user's pName, so each call to showUser replaces it with the
        // latest name.
        mViewBinding.nameParent.setOnClickListener(view -> {
            NameFragment.initThenShow(getSupportFragmentManager(), user.pName);
        });
    }

    @Override
    public void editName(String s) {
        getP().updateName(s);
    }
}
