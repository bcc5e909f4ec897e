/*
 * Shows a balance for one pay type, with a tabbed pager of record lists below it, all configured
 * by that type. The type string from the intent picks a PayStatusModel. The model supplies the
 * title, the money label, the pager fragments, the tab titles and an optional help page. An
 * unknown type closes the screen at once. Tabs use custom views, with different layouts for the
 * first, last and middle tabs, and selection is shown by toggling the selected state of each tab's
 * text. The screen has no presenter.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityEarnCoinBinding;
import com.valdebex.android.kit.nanoModel.PayStatus;
import com.valdebex.android.kit.nanoModel.PayStatusModel;

public class CoinActivity extends XActivity<XPresent, ActivityEarnCoinBinding> {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Intent extra keys; launch writes both of them and initData reads both of them.
     */
    public static final String COIN="coin";
    public static final String TYPE="coinType";

    XFragmentAdapter adapter;
    @Override
    public int getOptionsMenuId() {
        // Returns 0 when the model has no help URL, and otherwise the note menu. This relies on
        // payStatusModel having been set in initData before the menu is built.
        return TextUtils.isEmpty(payStatusModel.getHelpWebUrl())?0:R.menu.menu_note;
    }

    private PayStatusModel payStatusModel;
    @Override
    public void initData(Bundle savedInstanceState) {

        payStatusModel=PayStatus.getModelByType(getIntent().getStringExtra(TYPE));

        // Finishing and returning here keeps the rest of the setup from touching a null model.
        if (payStatusModel==null){
            finish();
            return;
        }

        initToolbar();
        toolbar_title.setText(payStatusModel.getTitle());

        mViewBinding.vmoneyText.setText(payStatusModel.getMoneyTitle());
        // The balance is shown from the raw string passed to launch; it is not parsed here.
        mViewBinding.money.setNumberString(getIntent().getStringExtra(COIN));
        initTab();

    }


    private void initTab() {



        // The adapter is built only once, from the model's fragments and titles, which are
        // expected to match in count.
        if (adapter==null)
            adapter=new XFragmentAdapter(getSupportFragmentManager(),
                    payStatusModel.getFragments() ,
                    payStatusModel.getTitles());

        mViewBinding.viewPager.setAdapter(adapter);
        // The limit equals the tab count, so every page stays alive; for example, with 3 tabs the
        // limit is 3, which covers every neighbour of any page.
        mViewBinding.viewPager.setOffscreenPageLimit(payStatusModel.getTitles().length);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // applied after it, in initTabLayout, or they would be lost.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        initTabLayout();
    }


    private void initTabLayout() {

        for (int i = 0; i < adapter.getCount(); i++) {

            int layoutId=0;

            // The position picks the layout. With a single tab, i is 0, so it takes the left
            // layout; with two tabs they get the left and right layouts, and no middle layout is
            // used.
            if (i==0){
                //第一个
                layoutId=R.layout.item_tab_left;
            }else if (i==adapter.getCount()-1){
                //最后一个
                layoutId=R.layout.item_tab_right;
            }else {
                //其余的
                layoutId=R.layout.item_tab_other;
            }

            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
            tab.setCustomView(layoutId);
            // The first tab is marked selected by hand, because the listener added below reacts
            // only to later selection changes.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(payStatusModel.getTitles()[i]);
        }
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                mViewBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    /**
     * The balance and the type travel as string extras; the type must match one PayStatus knows
     * about, or initData closes the screen.
     */
    @CheckLogin
    public static void launch(Activity activity,String coin,String type) {
        Router.newIntent(activity).
                to(CoinActivity.class).
                putString(COIN,coin).//使用变量或常量
                        putString(TYPE, type).
                launch();//以链式实现跳转
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_coin;
    }

    @Override
    public XPresent newP() {
        // No presenter is created, so nothing in this activity may call getP.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id==android.R.id.home){
            finish();
        }else {
            WebActivity.launch(this,payStatusModel.getHelpWebUrl(),payStatusModel.getHelpWebTitle());
        }
        return super.onOptionsItemSelected(item);
    }
}
