/*
 * Closing screen of a withdrawal. It binds the amount and card from its intent into the layout. It
 * has no presenter, and its complete button opens EarnActivity. The empty `onBackPressed` override
 * ignores the back key. That leaves the complete button or the toolbar home item as the ways out.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ActivityEarnTxResultBinding;
import com.valdebex.android.repository.model.CardListResults;

public class TxResultActivity extends XActivity<XPresent, ActivityEarnTxResultBinding> {
    private static final String BANK = "bank";
    private static final String MONEY = "money";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    String money;

    CardListResults.Item model;
    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_tx_result;
    }

    @Override
    public XPresent newP() {
        // No presenter is created; this screen only displays intent data.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The keys must match those written by `launch`; TxActivity supplies the card and the
        // amount string.
        model = (CardListResults.Item)  getIntent().getSerializableExtra(BANK);
        money = getIntent().getStringExtra(MONEY);
        mViewBinding.setMoney(money);
        mViewBinding.setItem(model);
        // Starts EarnActivity without finishing this screen.
        mViewBinding.complete.setOnClickListener(v -> EarnActivity.launch(context));

    }


    private void initToolbar() {
        toolbar_title.setText("提现");
    }

    public static void launch(Activity activity, CardListResults.Item model,String money){
        Router.newIntent(activity)
                .to(TxResultActivity.class)
                .putSerializable(BANK,model)
                .putString(MONEY,money)
                .launch();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
