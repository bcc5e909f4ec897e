/*
 * Daily sign-in screen backed by PSignMark. initData sets up the toolbar, requests the sign-in
 * info and hands SignView the day image, reward layout, sign button and day text. The presenter
 * answers through showData, showMarkResult and showRepeatMarkResult. A normal sign-in reloads the
 * info and hides the remedy button, while showData decides whether that button appears and where.
 * The rules pop-up is attached only once data has arrived.
 */
package com.valdebex.android.app.mall.user.sign;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.user.pop.RepeatSignSharePop;
import com.valdebex.android.app.mall.user.pop.SignRulePop;
import com.valdebex.android.app.mall.user.present.PSignMark;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivitySignNewBinding;
import com.valdebex.android.repository.model.RepeatSignResModel;
import com.valdebex.android.repository.model.SignModel;
import com.valdebex.android.repository.model.SignResModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SignActivity extends BaseActivity<PSignMark, ActivitySignNewBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;

    @BindView(R.id.view_sign)
    SignView signView;

    @BindView(R.id.iv_sign_day)
    ImageView iv_sign_day;

    @BindView(R.id.iv_sign_click)
    ImageView iv_sign_click;

    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;

    @BindView(R.id.layout_sign_feichuan)
    View layout_sign_feichuan;

    /**
     * The CheckLogin annotation marks this entry point; the screen opens with an empty bundle.
     */
    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SignActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        getP().getInfo();
        signView.setupView(this, iv_sign_day, layout_sign_feichuan, iv_sign_click, tv_sign_day);
    }

    @Override
    public PSignMark newP() {
        return new PSignMark();
    }

    public void showMarkResult(SignResModel result) {
        // The sign view shows the result first, then the info is reloaded so the grid reflects the
        // new check-in.
        signView.checkinSuccess(result);
        getP().getInfo();
        // Hidden after a sign-in; a later showData shows it again if can_remedy is still 1.
        mViewBinding.ivSignReclick.setVisibility(View.GONE);
    }

    public void showData(SignModel result) {
        signView.setData(result);
        // When a remedy is allowed, the number of checked-in days decides which item the remedy
        // button sits over.
        if (result.can_remedy == 1) {
            int pos = 0;
            for (SignModel.Item c : result.list) {
                if (c.checkin == 1)
                    pos += 1;
            }
            // pos counts entries with checkin == 1, and the item is looked up at pos + 1, e.g.
            // three signed days look up position 4.
            SignItemView signItemView = signView.getSignItemViewByPos(pos + 1);
            Point point = signItemView.getCenterPoint();
            mViewBinding.ivSignReclick.setVisibility(View.VISIBLE);
            // The item point is shifted by the sign view's left and top; the button is centred
            // horizontally on it, with its bottom edge at the point.
            mViewBinding.ivSignReclick.setX(signView.getLeft() + point.x - SignView.SIGNCLICK_WIDTH / 2);
            mViewBinding.ivSignReclick.setY(signView.getTop() + point.y - SignView.SIGNCLICK_HEIGHT);
            mViewBinding.ivSignReclick.setOnClickListener(v -> getP().repeatSignMark());
        }
        // Reset on every showData, so the rules pop-up always gets the latest data.
        toolbar_menu_right.setOnClickListener(v -> SignRulePop.newInstance(context, result).show());
    }

    public void showRepeatMarkResult(RepeatSignResModel result) {
        // The pop-up gets a transformer tied to the DESTROY event, so its work stops when the
        // activity is destroyed.
        RepeatSignSharePop.newInstance(context, bindUntilEvent(ActivityEvent.DESTROY), result).show();
    }

    @OnClick(R.id.iv_sign_click)
    public void signClick() {
        getP().signMark();
    }

    private void initToolbar() {
        toolbar_title.setText("签到有礼");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_menu_right.setText("规则");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        // The root of the binding is the state controller that shows the transparent loading
        // layout below.
        return mViewBinding.root;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.view_loading_transparent;
    }

}
