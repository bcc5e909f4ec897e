/*
 * Shows the user's profile screen with avatar and mobile number, and lets the user replace the
 * avatar. initData fills the views from the stored User and wires the rows. Tapping the avatar row
 * runs upload, which opens a gallery or camera chooser through PickerManager. The picked image
 * arrives in onActivityResult and is cropped into destFile; when the crop result comes back, the
 * presenter uploads destFile. showUser reloads the avatar from a given User.
 */
package com.valdebex.android.app.mall.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.user.present.PUserInfo;
import com.valdebex.android.databinding.ActivityUserinfoBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.picture.PickerManager;
import com.valdebex.android.widget.dialog.BottomDialog;

import java.io.File;

/**
 * description：个人信息修改界面
 */
public class UserInfoActivity extends BaseActivity<PUserInfo, ActivityUserinfoBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Holds the cropped image between the two activity results: it is set when the pick result
     * arrives and read when the crop result arrives.
     */
    File destFile;

    /**
     * Stored in pickerManager.action by upload, so onActivityResult knows what the cropped image
     * is for.
     */
    private static final int AVATAR = 0x01;

    PickerManager pickerManager;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();

        User user = User.read();
        if (user == null)  //正常不会出现
        {
            // Returning here also skips creating pickerManager and the row click listeners, so the
            // page does not respond to taps when no user is stored.
            return;
        }
        // Loads the avatar as a circle, with default_avatar given as both fallback images.
        ILFactory.getLoader().loadNet(mViewBinding.avatar, user.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));

        //用户手机号
        if (!TextUtils.isEmpty(user.mobile)) {
            mViewBinding.tvUserMobile.setText(user.mobile);
        }
        pickerManager = new PickerManager(context);
        mViewBinding.layoutAvatar.setOnClickListener(view -> upload(AVATAR));
        mViewBinding.layoutAccount.setOnClickListener(view -> AccountInfoActivity.launch(context));
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("个人信息");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public PUserInfo newP() {
        return new PUserInfo();
    }

    @Override
    protected XStateController getContentLayout() {
        return null;
    }

    private void upload(int mediaType) {
        // The action is recorded before the dialog opens, because the final step in
        // onActivityResult switches on it.
        pickerManager.action(mediaType);
        BottomDialog.builder()
                .fragmentManager(getSupportFragmentManager())
                .layout(R.layout.dialog_picture)
                .outside(true)
                .viewListener((v, fragment) -> {
                    // Each choice asks for storage permissions and opens the picker only if they
                    // are granted. The dialog is dismissed whether or not permission is granted.
                    v.findViewById(R.id.gallery).setOnClickListener(v1 -> {
                        getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(per -> {
                            if (per) {
                                pickerManager.getImage(PickerManager.DCIM);
                            }
                        });
                        fragment.dismiss();
                    });
                    v.findViewById(R.id.photo).setOnClickListener(v1 -> {
                        getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(per -> {
                            if (per) {
                                pickerManager.getImage(PickerManager.CAMERA);
                            }
                        });
                        fragment.dismiss();
                    });
                }).build().show();

    }


    /**
     * 处理选择的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, which also drops a half-finished pick-and-crop.
        if (resultCode == RESULT_OK) {
            // 1、2 为拍照/相册返回，需先裁剪
            if (requestCode == PickerManager.CAMERA_REQUESTCODE || requestCode == PickerManager.DCIM_REQUESTCODE) {
                destFile = pickerManager.crop(requestCode, data);
            } else {
                switch (pickerManager.action) {
                    //头像
                    case AVATAR:
                        getP().updateAvatar(destFile);
                        break;
                }
            }
        }
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(UserInfoActivity.class).data(new Bundle()).launch();
    }

    public void showUser(User user) {
        if (user == null) {
            return;
        }
        // Unlike initData, this only refreshes the avatar and leaves the mobile number as it is.
        ILFactory.getLoader().loadNet(mViewBinding.avatar, user.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
