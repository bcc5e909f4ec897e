/*
 * Shows the account security screen, with identity verification status and WeChat binding, and
 * routes each row to the matching flow. initData asks the PUserInfo presenter for identity and the
 * WeChat name, and the answers come back through showId and showWxName. Tapping an unbound row
 * subscribes once to WxEvent on the bus and sends a SendAuth request. The returned code goes to
 * bindWx, whose reply reaches showBind. A status of "0" opens a ConfirmDialog, and its positive
 * button leads to confirmBind and bindConfirmSuccess, which either logs out or refreshes the name.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.ui.EarnIdActivity;
import com.valdebex.android.app.distribution.earn.ui.EarnIdResultActivity;
import com.valdebex.android.app.present.PUserInfo;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityAccountinfoSettingBinding;
import com.valdebex.android.event.WxEvent;
import com.valdebex.android.kit.Snack;
import com.valdebex.android.kit.nanoModel.Person;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.IdentityResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.model.WxConfirmResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class AccountInfoActivity extends BaseActivity<PUserInfo, ActivityAccountinfoSettingBinding> implements ConfirmDialog.Listener {

    /**
     * Set on the first tap of the unbound row, so later taps reuse it instead of adding another
     * WxEvent subscriber to the bus.
     */
    Disposable subscription;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Request code under which the launching activity gets this screen's result; logout() sets
     * RESULT_OK before finishing.
     */
    public static final int REQUEST_CODE=101;

    /**
     * 需登录，未登录时跳转登录页
     */
    @CheckLogin
    public static void launch(Activity activity) {
        // Starts the screen for a result with an empty Bundle, so the caller's onActivityResult
        // runs when it closes.
        Router.newIntent(activity)
                .to(AccountInfoActivity.class)
                .requestCode(REQUEST_CODE)
                .data(new Bundle())
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Shows the locally cached verified state at once, before the network answer arrives;
        // showId sets the row again from the server result.
        if (Person.isReal()) {
            mViewBinding.idTv.setText("已认证");
        }
        // Both calls are asynchronous; their results arrive through showId and showWxName.
        getP().getIdentity();
        getP().getWxName();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("账号安全");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK reloads identity; the request code is not checked.
        if(resultCode == RESULT_OK){
            getP().getIdentity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountinfo_setting;
    }

    @Override
    public PUserInfo newP() {
        return new PUserInfo();
    }

    /**
     * Calls the presenter's logout first, then clears the local user and returns RESULT_OK to the
     * caller.
     */
    private void logout() {
        getP().logout();
        User.out();
        setResult(RESULT_OK);
        finish();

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

    /**
     * Persists the server's identity fields into a new Person, hides loading, then points the
     * identity row at the result screen when verified or at the verification form otherwise.
     */
    public void showId(IdentityResults results) {
        Person person = new Person();
        person.isidentified = results.getResult().isidentified;
        person.name = results.getResult().realname;
        person.id = results.getResult().idcard;
        person.save();
        complete();

        if (results.getResult().isidentified) {
            mViewBinding.idTv.setText("已认证");
            mViewBinding.idParent.setOnClickListener(v -> EarnIdResultActivity.launch(this));
        } else {
            mViewBinding.idParent.setOnClickListener(v -> EarnIdActivity.launch(this));
        }
    }

    /**
     * Handles the bindWx reply: status "0" shows the server message in a confirm dialog, and any
     * other status, null included, counts as bound.
     */
    public void showBind(BaseServiceModel model) {
        complete();
        if ("0".equals(model.getResult().status)) {
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance(model.getMessage());
            confirmDialog.show(getSupportFragmentManager(), ConfirmDialog.TAG);
        } else {
            bindSuccess(model);
        }
    }

    @Override
    public void positive(int index) {
        getP().confirmBind();
    }

    @Override
    public void negative() {

    }

    public void bindSuccess(BaseModel baseModel) {
        // Reloads the name so showWxName switches the row from unbound to the bound name and
        // clears its click listener.
        getP().getWxName();
        Snack.showMessage(context, baseModel.getMessage());
        complete();
    }

    public void bindConfirmSuccess(WxConfirmResults model) {
        // A true logout flag from the server ends the session and closes the screen; otherwise it
        // is handled like a plain bind success.
        if (model.getResult().logout) {
            logout();
        } else {
            bindSuccess(model);
        }
    }

    public void showWxName(UserInfoResults userInfoResults) {
        // TextUtils.isEmpty also treats null as empty, so a missing name shows the unbound text
        // and makes the row start authorization.
        if (!TextUtils.isEmpty(userInfoResults.getResult().weixin)) {
            mViewBinding.nameTv.setText(userInfoResults.getResult().weixin);
            mViewBinding.bindParent.setOnClickListener(null);
        } else {
            mViewBinding.nameTv.setText("未绑定");
            mViewBinding.bindParent.setOnClickListener(v -> {
                // bindUntilEvent disposes the subscription at DESTROY; the cast is there because
                // the bus stream is not typed as WxEvent.
                if (subscription == null) {
                    subscription = BusProvider.getBus().toObservable(WxEvent.class)
                            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(iEvent -> {
                                getP().bindWx(((WxEvent) iEvent).getCode());
                            });
                }
                // Builds a fresh API instance on each tap and asks for the snsapi_userinfo scope;
                // the authorization code returns as a WxEvent, which the subscription above passes
                // to bindWx.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            });
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
