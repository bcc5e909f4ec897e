/*
 * Shows the stored user's profile, with avatar and mobile number, and lets the user replace the
 * avatar from the gallery or camera. Tapping the avatar row records the AVATAR action in the
 * PickerManager and opens a bottom dialog. Once storage permissions are granted, the chosen picker
 * starts. onActivityResult then runs twice: the pick result goes to crop, which returns the file
 * kept in destFile, and a later successful result sends that file to the presenter's updateAvatar.
 * showUser redraws the avatar from a given user.
 */
package com.valdebex.android.app.ui;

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
import com.valdebex.android.app.present.PUserInfoActivity;
import com.valdebex.android.databinding.ActivityUserinfoBinding;
import com.valdebex.android.kit.PickerManager;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.widget.dialog.BottomDialog;

import java.io.File;

@SuppressWarnings("ALL")
public class UserInfoActiity extends BaseActivity<PUserInfoActivity, ActivityUserinfoBinding> {
    /**
     * Action code stored in pickerManager so the final crop result is routed to an avatar update.
     */
    private static final int AVATAR = 1;
    PickerManager pickerManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Written by crop on the first result and read on the second, so it must survive between the
     * two onActivityResult calls.
     */
    File destFile;
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        User user = User.read();
        // With no stored user, pickerManager stays null and neither row gets a click listener, so
        // the screen is read-only.
        if (user != null) {
            ILFactory.getLoader().loadNet(mViewBinding.avatar, user.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
            if (!TextUtils.isEmpty(user.mobile)) {
                mViewBinding.tvUserMobile.setText(user.mobile);
            }
            // Must exist before upload runs; upload and onActivityResult both call it without a
            // null check.
            pickerManager = new PickerManager(context);
            mViewBinding.layoutAvatar.setOnClickListener(v -> upload(AVATAR));
            mViewBinding.layoutAccount.setOnClickListener(v -> AccountInfoActivity.launch(context));
        }
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so this
        // order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("个人信息");
    }

    @Override
    protected XStateController getContentLayout() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public PUserInfoActivity newP() {
        return new PUserInfoActivity();
    }

    private void upload(int action) {
        // Set before any picker opens because onActivityResult reads pickerManager.action to
        // decide what the cropped file is for.
        pickerManager.action(action);
        BottomDialog.builder()
                .fragmentManager(getSupportFragmentManager())
                .layout(R.layout.dialog_picture)
                .outside(true)
                .viewListener((view, fragment) -> {
                    view.findViewById(R.id.gallery).setOnClickListener(v1 -> {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so the gallery opens only if both are allowed.
                        getRxPermissions().
                                request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                subscribe(a1 -> {
                                    if (a1) {
                                        pickerManager.getImage(PickerManager.DCIM);
                                    }
                                });
                        // The dialog closes at once, without waiting for the permission answer.
                        fragment.dismiss();
                    });

                    view.findViewById(R.id.photo).setOnClickListener(v1 -> {
                        getRxPermissions().
                                request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                subscribe(a1 -> {
                                    if (a1) {
                                        pickerManager.getImage(PickerManager.CAMERA);
                                    }
                                });
                        fragment.dismiss();
                    });
                }).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // First round: a picked or captured image goes to crop, which gives back the file it
            // will write.
            if (requestCode == PickerManager.CAMERA_REQUESTCODE || requestCode == PickerManager.DCIM_REQUESTCODE) {
                destFile = pickerManager.crop(requestCode, data);
            } else {
                if (pickerManager.action == AVATAR) {
                    getP().updateAvatar(destFile);
                }
            }
        }
    }

    public void showUser(User user) {
        if (user != null) {
            // Same options as initData: the default avatar serves as placeholder and error image,
            // drawn as a circle.
            ILFactory.getLoader().loadNet(mViewBinding.avatar, user.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home-as-up arrow set in initToolBar closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(UserInfoActiity.class).data(new Bundle()).launch();
    }
}
