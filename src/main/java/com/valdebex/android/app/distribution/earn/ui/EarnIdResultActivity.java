/*
 * Shows the name and ID number of the verified person under a toolbar with an up arrow. launch
 * starts it with no extras, and initData sets up the toolbar and binds the stored person to the
 * layout.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ActivityEarnIdResultBinding;
import com.valdebex.android.kit.nanoModel.Person;

/**
 * 实名认证结果: the name and ID number of the verified person, as stored by the account screen.
 */
public class EarnIdResultActivity extends XActivity<XPresent, ActivityEarnIdResultBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        mViewBinding.toolbarTitle.setText("实名认证");
        // The layout reads its fields from this bound object, so no text view is set directly
        // here.
        mViewBinding.setPerson(Person.read());
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(EarnIdResultActivity.class).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the screen, returning to whichever screen launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_id_result;
    }

    @Override
    public XPresent newP() {
        // No presenter: this screen makes no requests and keeps its little logic in the activity.
        return null;
    }
}
