/*
 * Shows the account-security screen: the cached login mobile, pay-password state, real-name status
 * and the bound WeChat name, each row opening the screen that changes it. initData shows cached
 * state and asks the presenter for fresh identity and WeChat data; the presenter answers through
 * showId and showWxName. WeChat binding runs as a chain: showWxName arms the bind row, which sends
 * an authorization request and waits for the code on the event bus. showBind may need a user
 * confirmation before bindConfirmSuccess, and that step can end in a full logout.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.distribution.earn.ui.EarnIdActivity;
import com.valdebex.android.app.distribution.earn.ui.EarnIdResultActivity;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.present.PAccount;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityAccountinfoSettingBinding;
import com.valdebex.android.event.WxEvent;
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

public class AccountInfoActivity extends BaseActivity<PAccount, ActivityAccountinfoSettingBinding> implements ConfirmDialog.Listener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Created on the first bind click and then reused, so repeated clicks never stack several bus
     * listeners.
     */
    Disposable subscription;

    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AccountInfoActivity.class)
                .data(new Bundle())
                .launch();
    }

    /**
     * The cached Person only gives a first "verified" label; showId later overwrites it with the
     * server's answer.
     */
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        if (Person.isReal()) {
            mViewBinding.idTv.setText("已认证");
            mViewBinding.idTv.setTextColor(ContextCompat.getColor(context, R.color.logis));
        }
        getP().getIdentity();
        getP().getWxName();
    }

    /**
     * User is re-read on every resume so that changes made on the mobile or pay-password screens
     * show up after returning. With no logged-in user the rows keep no click handlers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        User loginUser = User.read();
        if (loginUser == null) return;
        mViewBinding.tvMobile.setText(loginUser.mobile);
        mViewBinding.layoutMobile.setOnClickListener(view ->PayPassSettingActivity.launch(context, PayPassSettingActivity.TYPE_MOBILE));
        initPayPassUI(loginUser);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("账号安全");
    }

    /**
     * With a pay password set, the row opens settings for it; without one, the user must first
     * pass SMS validation in AuthenticationActivity with TYPE_SETPAYPASS.
     */
    private void initPayPassUI(User loginUser) {
        if (loginUser.hasPayPass()) {
            mViewBinding.tvPaypass.setText("已开启");
            mViewBinding.tvPaypass.setTextColor(ContextCompat.getColor(context, R.color.logis));
            mViewBinding.layoutPaypass.setOnClickListener(view ->PayPassSettingActivity.launch(context, PayPassSettingActivity.TYPE_PAYPASS));
        } else {
            mViewBinding.tvPaypass.setText("开启支付密码");
            mViewBinding.layoutPaypass.setOnClickListener(view -> AuthenticationActivity.launchForValidate(context, AuthenticationActivity.TYPE_SETPAYPASS));
        }

    }

    /**
     * Any OK result, whatever its request code, triggers a fresh identity fetch so the real-name
     * row can change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            getP().getIdentity();
        }
    }

    public int getLayoutId() {
        return R.layout.activity_accountinfo_setting;
    }

    @Override
    public PAccount newP() {
        return new PAccount();
    }

    /**
     * Tells the server first, then clears the local user, then returns to the main screen.
     */
    private void logout() {
        getP().logout();
        User.out();
        MainActivity.launch(context);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the server's identity fields in Person before updating the row. The click target
     * depends on the state: verified users see the result page, others the verification form. The
     * unverified branch leaves the text colour unchanged.
     */
    public void showId(IdentityResults model) {
        Person person = new Person();
        person.isidentified = model.getResult().isidentified;
        person.name = model.getResult().realname;
        person.id = model.getResult().idcard;
        person.save();
        complete();
        if (model.getResult().isidentified) {
            mViewBinding.idTv.setText("已认证");
            mViewBinding.idTv.setTextColor(ContextCompat.getColor(context, R.color.logis));
            mViewBinding.idParent.setOnClickListener(v -> EarnIdResultActivity.launch(this));
        } else {
            mViewBinding.idTv.setText("未认证");
            mViewBinding.idParent.setOnClickListener(v -> EarnIdActivity.launch(this));
        }
    }

    /**
     * A status of "0" means the server wants confirmation; its message is shown in a
     * ConfirmDialog, whose positive button calls confirmBind. Any other status counts as a
     * finished bind.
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

    /**
     * Reloads the WeChat name so the row shows the newly bound account.
     */
    public void bindSuccess(BaseModel model) {
        getP().getWxName();
        Snack.showMessage(context, model.getMessage());
        complete();
    }

    /**
     * When the server flags logout after confirming the bind, the user is signed out instead of
     * seeing the success message.
     */
    public void bindConfirmSuccess(WxConfirmResults model) {
        if (model.getResult().logout) {
            logout();
        } else {
            bindSuccess(model);
        }
    }

    /**
     * The row defaults to the unbound text and shows the WeChat name only when it is non-empty.
     */
    public void showWxName(UserInfoResults model) {
        mViewBinding.nameTv.setText("未绑定");
        if (!TextUtils.isEmpty(model.getResult().weixin)) {
            mViewBinding.nameTv.setText(model.getResult().weixin);
        }
        mViewBinding.bindParent.setOnClickListener(v -> {
            // Each WxEvent's code goes to bindWx, and the subscription ends when the activity is
            // destroyed.
            if (subscription == null) {
                subscription = BusProvider.getBus()
                        .toObservable(WxEvent.class)
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(iEvent -> getP().bindWx(iEvent.getCode()));
            }
            // Asks the WeChat app for user-info authorization; its answer is expected back as a
            // WxEvent.
            IWXAPI api = WXAPIFactory.createWXAPI(AccountInfoActivity.this, "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        });
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
