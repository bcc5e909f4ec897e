/*
 * Collects bank-card details into one BankCard that is bound to the layout, and submits them
 * through the presenter. The card starts with the stored user's name. The bank name comes back
 * from BankListActivity in onActivityResult, and the card is then rebound so the view shows it.
 * After a successful add the presenter calls goNext, which returns RESULT_OK and closes the
 * screen, so the opener can reload its card list.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.present.PCardAdd;
import com.valdebex.android.databinding.ActivityEarnBankAddBinding;
import com.valdebex.android.kit.nanoModel.BankCard;
import com.valdebex.android.kit.nanoModel.Person;
import com.valdebex.android.repository.model.AddCardResults;
import com.valdebex.android.repository.model.CardListResults;

public class CardAddActivity extends XActivity<PCardAdd, ActivityEarnBankAddBinding>{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * The single card shared by the binding, the submit handler, the bank-picker result and
     * goNext; addBank sends exactly this object.
     */
    BankCard card=new BankCard();

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolbar();
        Person person=Person.read();
        card.userName=person.name;
        mViewBinding.setCard(card);

        mViewBinding.next.setOnClickListener(v -> {

            // The card is submitted only when isNotEmpty passes; otherwise a snack asks the user
            // to fill in the card details and nothing is sent.
            if (card.isNotEmpty()){
                //添加银行账户
                getP().addBank(card);
            }else {
                Snack.showMessage(this, "请填写银行卡信息");
            }

        });

        mViewBinding.selectBank.setOnClickListener(v -> {
            //选择银行
           BankListActivity.launch(this);
        });

    }

    private void initToolbar() {
        toolbar_title.setText("添加银行卡");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }




    /**
     * Request code the opener uses when launching this screen for a result.
     */
    public static final int REQUEST_CODE=11;
    public static void launch(Activity activity) {

        Router.newIntent(activity).
                to(CardAddActivity.class).
                data(new Bundle()).
                requestCode(REQUEST_CODE).
                launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BankListActivity is launched with SELECT_BANK_CODE, which is also 11, so its OK result
        // passes this test and supplies the bank name.
        if (resultCode==RESULT_OK&&requestCode==REQUEST_CODE){
            card.bankName= data.getStringExtra(BankListActivity.BANK_KEY);
            // The card is set on the binding again so the layout redraws with the new bank name.
            mViewBinding.setCard(card);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_bank_add;
    }

    @Override
    public PCardAdd newP() {
        return new PCardAdd();
    }

    /**
     * Called by the presenter once the server accepts the card. Only the result code is returned,
     * without data; CardListActivity reloads its list on any RESULT_OK.
     */
    public void goNext(AddCardResults result) {

        //需要刷新列表
        CardListResults.Item item=new CardListResults.Item();
        item.id=result.getResult().lastInsertId;
        item.cardno=card.cardNo;
        item.bank=card.bankName;

        setResult(RESULT_OK);
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            // Returning true marks the home press as handled, so the superclass is not consulted.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
