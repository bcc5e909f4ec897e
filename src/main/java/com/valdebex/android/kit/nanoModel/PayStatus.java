/*
 * Builds the configuration for a balance-detail screen from a type code. Each PayStatusModel
 * carries tab titles, one CoinFragment per tab with a filter code and the type, and the screen and
 * amount headings. The coin and balance types get three tabs (all, income, expense); the pending
 * type gets two. Only the coin model sets a help page link and title, so the others leave those
 * null.
 */
package com.valdebex.android.kit.nanoModel;

import android.support.v4.app.Fragment;

import com.valdebex.android.app.distribution.earn.ui.CoinFragment;
import com.valdebex.android.repository.net.Api;

import java.util.ArrayList;
import java.util.List;

public class PayStatus {

    /**
     * 金币明细
     */
    public static final String VMONEY_TYPE = "1";
    /**
     * 余额明细
     */
    public static final String MONEY_TYPE = "2";
    /**
     * 待结算
     */
    public static final String PENDING_MONEY_TYPE = "3";
    /**
     * 全部
     */
    public static final String ALL = "0";
    /**
     * 收入
     */
    public static final String IN = "1";
    /**
     * 支出
     */
    public static final String OUT = "2";


    /**
     * Any unrecognised type falls back to the coin model. A null type throws NullPointerException,
     * because switching on a String dereferences it.
     */
    public static PayStatusModel getModelByType(String type) {
        switch (type) {
            case VMONEY_TYPE:
                return getVmoneyModel();
            case MONEY_TYPE:
                return getMoneyModel();
            case PENDING_MONEY_TYPE:
                return getPendingMoneyModel();
            default:
                return getVmoneyModel();
        }
    }

    /**
     * Titles and fragments are added in the same order, one title per fragment, so changing one
     * list means changing the other to keep the tabs aligned.
     */
    private static PayStatusModel getVmoneyModel() {

        String[] titles = new String[]{"全部", "收入", "支出"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CoinFragment.newInstance(ALL, VMONEY_TYPE));
        fragments.add(CoinFragment.newInstance(IN, VMONEY_TYPE));
        fragments.add(CoinFragment.newInstance(OUT, VMONEY_TYPE));


        return PayStatusModel.builder()
                .helpWebUrl(Api.WAP_BASE_URL + "/index.php?mod=mobile&do=shop&act=gold-desc&m=eshop&beid=1")
                .helpWebTitle("金币说明")
                .titles(titles)
                .fragments(fragments)
                .pageType(VMONEY_TYPE)
                .title("金币明细")
                .moneyTitle("当前金币（个）")
                .build();
    }

    /**
     * Each call creates new CoinFragment instances, so no fragment is shared between models.
     */
    private static PayStatusModel getMoneyModel() {

        String[] titles = new String[]{"全部", "收入", "支出"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CoinFragment.newInstance(ALL, MONEY_TYPE));
        fragments.add(CoinFragment.newInstance(IN, MONEY_TYPE));
        fragments.add(CoinFragment.newInstance(OUT, MONEY_TYPE));

        return PayStatusModel.builder()
                .titles(titles)
                .fragments(fragments)
                .pageType(MONEY_TYPE)
                .title("余额明细")
                .moneyTitle("当前余额（元）")
                .build();
    }

    /**
     * Reuses IN and OUT as filter codes for its two tabs and has no ALL tab.
     */
    private static PayStatusModel getPendingMoneyModel() {

        String[] titles = new String[]{"待结算", "已退回"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CoinFragment.newInstance(IN, PENDING_MONEY_TYPE));
        fragments.add(CoinFragment.newInstance(OUT, PENDING_MONEY_TYPE));

        return PayStatusModel.builder()
                .titles(titles)
                .fragments(fragments)
                .pageType(PENDING_MONEY_TYPE)
                .title("待结算明细")
                .moneyTitle("待结算（元）")
                .build();
    }

}
