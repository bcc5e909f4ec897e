/*
 * Walks the earnings screens of the user's shop. The first test checks the balance figures and
 * sets the identity. It adds a bank card picked from the bank list and withdraws 20.50 with an
 * image code and an SMS code. It then checks the result page, the server state, the record list,
 * the refreshed balance and the income details. The second test asks for more than the balance and
 * expects a refusal with nothing changed on the server. openEarn, identifyThenCards and withdraw
 * are steps that must run in that order. server() flattens the server's cards and balance into one
 * string for exact comparison.
 */
package com.valdebex.android.app.distribution.earn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.ui.BankListActivity;
import com.valdebex.android.app.distribution.earn.ui.CardAddActivity;
import com.valdebex.android.app.distribution.earn.ui.CardListActivity;
import com.valdebex.android.app.distribution.earn.ui.CoinActivity;
import com.valdebex.android.app.distribution.earn.ui.EarnActivity;
import com.valdebex.android.app.distribution.earn.ui.EarnIdActivity;
import com.valdebex.android.app.distribution.earn.ui.RecordListActivity;
import com.valdebex.android.app.distribution.earn.ui.TxActivity;
import com.valdebex.android.app.distribution.earn.ui.TxResultActivity;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.databinding.ActivityEarnBankAddBinding;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdebex.android.Host.shown;

@RunWith(AppTestRunner.class)
public class EarnTest {
    /** The text fields of a screen in layout order. */
    static List<EditText> fields(View v, List<EditText> into) {
        // Depth-first pre-order walk, so the list follows the view tree; children are visited only
        // when v is a ViewGroup, since the instanceof check sits in the loop condition.
        if (v instanceof EditText) into.add((EditText) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /** The user's bank cards and balance as the server keeps them. */
    static String server() {
        // Each card adds "bank number;" and the balance comes last, e.g. "工商银行
        // 6222020000001234;320.50"; with no cards only the balance remains.
        StringBuilder sb = new StringBuilder();
        for (CardListResults.Item c : Api.getYqService().getAllCard().compose(XApi.getApiTransformer()).blockingFirst().getResult())
            sb.append(c.bank).append(' ').append(c.cardno).append(';');
        return sb + Api.getYqService().getUserInfo().compose(XApi.getApiTransformer()).blockingFirst().getResult().credit2;
    }

    /** From the start: my page, my shop, my earnings. */
    static EarnActivity openEarn() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        // Tab index 4 holds MyFragment; its menu leads to the shop page.
        Host.click(Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.receiver_usercenter_menu), "我的优品铺");
        Activity shop = Host.next();
        Host.waitUntil(() -> shown(shop).contains("我的收益"));
        Host.click(shop.findViewById(R.id.list_shop), "我的收益");
        EarnActivity earn = Host.next();
        // The balance 320.50 showing marks that the earnings data has loaded.
        Host.waitUntil(() -> shown(earn).contains("￥320.50"));
        return earn;
    }

    /** Identity set through the withdraw button, then the card list it opens. */
    static CardListActivity identifyThenCards(EarnActivity earn) {
        // With no identity set, the withdraw button opens the identity screen; after it is
        // submitted the same button opens the card list.
        earn.findViewById(R.id.toolbar_menu_right).performClick();
        EarnIdActivity id = Host.next();
        // The name and ID number are the first two text fields in layout order.
        List<EditText> f = fields(id.getWindow().getDecorView(), new ArrayList<>());
        f.get(0).setText("王小鹿");
        f.get(1).setText("44030019900101123X");
        id.findViewById(R.id.submit).performClick();
        // The screen finishing means the server accepted the identity.
        Host.waitUntil(id::isFinishing);
        earn.findViewById(R.id.toolbar_menu_right).performClick();
        CardListActivity cards = Host.next();
        // The server already holds one card, so its number showing means the list has loaded.
        Host.waitUntil(() -> shown(cards).contains("6222020000001234"));
        return cards;
    }

    static TxActivity withdraw(CardListActivity cards, String card, String money) {
        // Taps the row showing the given card number and fills the amount on the withdraw screen
        // that opens.
        Host.click(cards.findViewById(R.id.contentLayout), card);
        TxActivity tx = Host.next();
        ((TextView) tx.findViewById(R.id.money)).setText(money);
        tx.findViewById(R.id.sms_send).performClick();
        // Requesting the SMS code first raises a dialog asking for an image code.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.img_code_et) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.img_code_et)).setText("8888");
        ShadowDialog.getLatestDialog().findViewById(R.id.send_btn).performClick();
        // The stub server's inbox for Host.MOBILE stays null until a code has been sent to that
        // number, and the same value is then typed in.
        Host.waitUntil(() -> MallServer.inbox(Host.MOBILE) != null);
        ((TextView) tx.findViewById(R.id.sms_code)).setText(MallServer.inbox(Host.MOBILE));
        // Runs pending main-thread work so the typed code is in place before the withdraw tap.
        Host.idleFor(0);
        tx.findViewById(R.id.tx).performClick();
        return tx;
    }

    @Test
    public void identityCardWithdrawRecordsAndCoins() {
        EarnActivity earn = openEarn();
        // (?s) lets .* cross newlines; the name, total, balance, details label and income must
        // appear as consecutive lines in this order.
        assertTrue(shown(earn).matches("(?s).*小鹿\\n1280.00\\n￥320.50\\n余额明细\\n￥56.00\\n.*"));
        CardListActivity cards = identifyThenCards(earn);

        shadowOf(cards).clickMenuItem(R.id.action_add);
        CardAddActivity add = Host.next();
        ActivityEarnBankAddBinding card = Host.binding(add);
        // The add screen prefills the account holder from the identity set earlier.
        assertEquals("户名：王小鹿", card.firstName.getText().toString());
        card.selectBank.performClick();
        BankListActivity banks = Host.next();
        Host.waitUntil(() -> shown(banks).contains("招商银行"));
        Host.click(banks.findViewById(R.id.contentLayout), "招商银行");
        // Carries the chosen bank from the list back to the add screen, whose button then shows
        // it.
        Host.result(banks, add);
        assertEquals("招商银行", card.selectBank.getText().toString());
        card.editText.setText("深圳南山支行");
        // The card number is the second text field; the branch went into card.editText.
        fields(add.getWindow().getDecorView(), new ArrayList<>()).get(1).setText("6225880000005678");
        card.next.performClick();
        Host.waitUntil(add::isFinishing);
        // Returns to the card list, which must then show the new card.
        Host.result(add, cards);
        Host.waitUntil(() -> shown(cards).contains("6225880000005678"));

        TxActivity tx = withdraw(cards, "6225880000005678", "20.50");
        TxResultActivity done = Host.next();
        assertTrue(shown(done).contains("20.50"));
        // 320.50 minus 20.50 leaves 300.00, and the server now lists both cards in this order.
        assertEquals("工商银行 6222020000001234;招商银行 6225880000005678;300.00", server());

        cards.findViewById(R.id.tx_record).performClick();
        RecordListActivity records = Host.next();
        Host.waitUntil(() -> shown(records).contains("￥20.50"));
        // The record shows the card, one line, the amount and the pending status in sequence.
        assertTrue(shown(records), shown(records).matches("(?s).*6225880000005678\\n.*\\n￥20.50\\n待审核\\n.*"));

        // Completing opens a new earnings screen, which must show the reduced balance of 300.00.
        done.findViewById(R.id.complete).performClick();
        EarnActivity again = Host.next();
        Host.waitUntil(() -> shown(again).contains("￥300.00"));
        again.findViewById(R.id.money_parent).performClick();
        CoinActivity coins = Host.next();
        Host.waitUntil(() -> shown(coins).contains("分享收益"));
        assertTrue(shown(coins).contains("+36.00"));
    }

    @Test
    public void withdrawAboveBalanceRefused() {
        CardListActivity cards = identifyThenCards(openEarn());
        // 400 exceeds the 320.50 balance, so the server must refuse it.
        TxActivity tx = withdraw(cards, "6222020000001234", "400");
        Host.waitUntil(() -> ShadowToast.showedToast("可提现余额不足"));
        assertTrue(!tx.isFinishing());
        // The server still holds only the original card and the unchanged balance.
        assertEquals("工商银行 6222020000001234;320.50", server());
    }
}
