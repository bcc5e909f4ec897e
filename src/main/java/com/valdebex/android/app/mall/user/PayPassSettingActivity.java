/*
 * Presents a two-option screen whose mode comes from the KEY_TYPE intent extra: pay-password
 * management (validate current password or recover a forgotten one) or changing the bound phone
 * (verify via the old phone number or via the pay password). Both modes reuse the same two views,
 * viewOne and viewTwo, and only relabel them and rewire their click handlers. Each option opens
 * InputPassActivity or AuthenticationActivity with a type constant. onActivityResult closes this
 * screen when one of those flows reports RESULT_OK.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.user.present.PInputPass;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityPaypasssettingBinding;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.widget.dialog.ConfirmDialog;

/**
 * 支付密码设置
 */

public class PayPassSettingActivity extends BaseActivity<PInputPass, ActivityPaypasssettingBinding> {

    /**
     * Intent extra key written by launch and read in initData to choose the screen mode.
     */
    public static final String KEY_TYPE = "key_type";

    public static final int TYPE_PAYPASS = 1;
    public static final int TYPE_MOBILE = 2;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    @Override
    protected XStateController getContentLayout() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypasssetting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        // A missing extra falls back to TYPE_PAYPASS, so any value other than TYPE_PAYPASS, not
        // just TYPE_MOBILE, selects the phone mode.
        int type = getIntent().getIntExtra(KEY_TYPE,TYPE_PAYPASS);

        if(type==TYPE_PAYPASS){
            initPassSettingUI();
        }else{
            initMobileSettingUI();
        }

    }

    /**
     * Keeps the layout's own text and icons for both views and only sets the title and click
     * targets.
     */
    private void initPassSettingUI(){
        toolbar_title.setText("支付密码");

        mViewBinding.viewOne.setOnClickListener((View view)->{
            InputPassActivity.launchForValidate(context,InputPassActivity.TYPE_VALIDATE_PASS);
        });

        mViewBinding.viewTwo.setOnClickListener((View view)->{
            AuthenticationActivity.launchForValidate(context,AuthenticationActivity.TYPE_FORGETPAYPASS);
        });
    }


    /**
     * Replaces the text and top icon of both views, since the layout's defaults belong to the
     * pay-password mode.
     */
    private void initMobileSettingUI(){
        toolbar_title.setText("修改绑定手机");

        mViewBinding.viewOne.setText("原手机号验证");
        Drawable validate_mobile = ContextCompat.getDrawable(context,R.drawable.ic_validate_mobile);
        mViewBinding.viewOne.setCompoundDrawablesWithIntrinsicBounds(null,validate_mobile, null, null);
        mViewBinding.viewOne.setOnClickListener((View view)->{
            AuthenticationActivity.launchForValidate(context,AuthenticationActivity.TYPE_MODIFYMOBILE);
        });

        mViewBinding.viewTwo.setText("支付密码验证");
        Drawable validate_paypass = ContextCompat.getDrawable(context,R.drawable.ic_validate_paypass);
        mViewBinding.viewTwo.setCompoundDrawablesWithIntrinsicBounds(null,validate_paypass, null, null);
        mViewBinding.viewTwo.setOnClickListener((View view)->{
            // A pay password must already exist for this verification route; a missing stored user
            // is treated the same as having none.
            User user = User.read();
            if(user==null || !user.hasPayPass()){
                ConfirmDialog.newInstance("尚未开启支付密码\n请先去开启支付密码")
                        .setNegativeText("暂不开启")
                        .setPositiveText("去开启")
                        .setListener(new ConfirmDialog.Listener() {
                            @Override
                            public void positive(int index) {
                                // Starts the set-pay-password flow instead. TYPE_SETPAYPASS is not
                                // among the codes checked in onActivityResult, so this screen
                                // stays open afterwards.
                                AuthenticationActivity.launchForValidate(context,AuthenticationActivity.TYPE_SETPAYPASS);
                            }

                            @Override
                            public void negative() {

                            }
                        })
                        .show(getSupportFragmentManager(), ConfirmDialog.TAG);
                // Stops here so the password check is not launched without a pay password.
                return;
            }
            // Passes this class's own TYPE_MOBILE (2) rather than an InputPassActivity constant,
            // and onActivityResult matches that same value.
            InputPassActivity.launchForValidate(context,TYPE_MOBILE);

        });

    }

    private void initToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }



    /**
     * Stores the requested mode under KEY_TYPE; pass TYPE_PAYPASS or TYPE_MOBILE.
     */
    @CheckLogin
    public static void launch(Activity activity,int type){
        Router.newIntent(activity)
                .to(PayPassSettingActivity.class)
                .data(new Bundle())
                .putInt(KEY_TYPE,type)
                .launch();
    }

    @Override
    public PInputPass newP() {
        return new PInputPass();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed flows leave the screen open so the user can pick another option.
        if(resultCode!= Activity.RESULT_OK) return;
        // These are the type constants the click handlers pass to launchForValidate. A successful
        // validation, recovery or phone change closes this screen, while a successful
        // TYPE_SETPAYPASS result does not.
        if(requestCode==InputPassActivity.TYPE_VALIDATE_PASS || requestCode==TYPE_MOBILE || requestCode==AuthenticationActivity.TYPE_FORGETPAYPASS || requestCode==AuthenticationActivity.TYPE_MODIFYMOBILE){
            finish();
        }
    }
}
