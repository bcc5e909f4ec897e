/*
 * Collects real-name details for the distribution centre into a Person bound to the form and
 * submits them through the presenter. An empty Person is rejected with a snack message before any
 * request is made. goNext reports RESULT_OK and closes the screen. The caller receives that result
 * because launch starts this screen with request code 12.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.present.PEarnId;
import com.valdebex.android.databinding.ActivityEarnIdBinding;
import com.valdebex.android.kit.nanoModel.Person;

/**
 * 分销中心 实名认证
 */
public class EarnIdActivity extends XActivity<PEarnId, ActivityEarnIdBinding> {
    /**
     * This is the request code passed to Router in launch; the opening activity gets it back along
     * with the result.
     */
    private static final int REQUEST_CODE = 12;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The same instance is bound to the layout and later passed to submit, so what the binding
     * holds at click time is what gets sent.
     */
    Person person;


    @Override
    public void initData(Bundle bundle) {
        initToolbar();
        person = new Person();
        mViewBinding.setPerson(person);
        mViewBinding.submit.setOnClickListener((v) -> {
            // The check runs on every click, so nothing is submitted while person.isEmpty()
            // reports no details.
            if (person.isEmpty()) {
                Snack.showMessage(context, "请填写实名认证信息");
                return;
            }
            getP().submit(person);
        });
    }

    /**
     * RESULT_OK is set before finish so the result is delivered to the activity that started this
     * screen for a result.
     */
    public void goNext() {
        setResult(RESULT_OK);
        finish();
    }


    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("实名认证");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_id;
    }

    @Override
    public PEarnId newP() {
        return new PEarnId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the form without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(EarnIdActivity.class)
                .requestCode(REQUEST_CODE)
                .data(new Bundle())
                .launch();
    }
}
