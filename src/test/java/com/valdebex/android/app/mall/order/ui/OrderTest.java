/*
 * Helpers and Robolectric tests for the buyer's order list. orders opens the full list from the my
 * tab, page switches to a state tab and waits for an exact row count, row finds a row by order
 * number, and serverOrder reads the server's current copy of an order so other test classes can
 * check server state after acting in the UI. The tests cover listing, search, cancelling an unpaid
 * order, confirming receipt, the recycle bin, and cancelling a paid order with a reason and
 * following its progress.
 */
package com.valdebex.android.app.mall.order.ui;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.order.pop.ChoiceReasonPop;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.user.SettingActivity;
import com.valdebex.android.databinding.ActivityOrderCancelDetailBinding;
import com.valdebex.android.databinding.ActivityOrderDetailBinding;
import com.valdebex.android.databinding.ActivitySettingBinding;
import com.valdebex.android.databinding.AdapterChoiceReasonBinding;
import com.valdebex.android.databinding.AdapterOrderBinding;
import com.valdebex.android.databinding.FragmentMyBinding;
import com.valdebex.android.databinding.FragmentOrderlistPagerBinding;
import com.valdebex.android.databinding.PopChoiceReasonBinding;
import com.valdebex.android.repository.model.OrderListResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class OrderTest {
    /** Opens all orders from the "my" tab. */
    static OrderListActivity orders(MainActivity main) {
        // Tab index 4 holds the my fragment, whose orderAll view opens the full order list.
        FragmentMyBinding my = Host.binding(Host.tab(main, 4, MyFragment.class));
        my.orderAll.performClick();
        return Host.next();
    }

    /** Switches the order list to a state tab and waits for its rows. */
    static RecyclerView page(OrderListActivity orders, int tab, int rows) {
        orders.setCurrentItem(tab, false);
        // fragmentList is indexed by the same tab number passed to setCurrentItem.
        RecyclerView list = ((FragmentOrderlistPagerBinding) Host.binding(orders.fragmentList.get(tab))).contentLayout.getRecyclerView();
        // Waits for exactly rows rows; a tab that shows more or fewer never meets the condition.
        Host.waitUntil(() -> Host.rows(list).size() == rows);
        return list;
    }

    /** The row of a list showing this order. */
    static AdapterOrderBinding row(RecyclerView list, String sn) {
        // Matches by substring, so the first row whose text contains sn is returned; a prefix such
        // as "SO100" would match whichever of SO1001 to SO1005 comes first.
        for (AdapterOrderBinding row : Host.<AdapterOrderBinding>rows(list)) if (Host.text(row.getRoot()).contains(sn)) return row;
        throw new AssertionError("no row for " + sn);
    }

    /** The reason list popped up last, once it shows. */
    static PopChoiceReasonBinding reasons() {
        return Host.binding(Host.popup(ChoiceReasonPop.class).getContentView());
    }

    /** The order list a screen holds in its content fragment (search results, recycle bin). */
    static RecyclerView contentList(android.support.v4.app.FragmentActivity screen) {
        // Reads the fragment at R.id.content, so callers wait for it to be added before calling
        // this.
        return ((FragmentOrderlistPagerBinding) Host.binding(screen.getSupportFragmentManager().findFragmentById(R.id.content))).contentLayout.getRecyclerView();
    }

    /** The buyer's order as the server lists it now. */
    static OrderListResults.Order serverOrder(String sn) {
        // Fetches the first page of up to 50 buy orders straight from the API and blocks for the
        // first result; an order beyond those 50 would not be found.
        for (OrderListResults.Order o : Api.getYqService().getOrderList(1, 50, "", "buy", "", false).compose(XApi.getApiTransformer()).blockingFirst().result.order)
            if (o.ordersn.equals(sn)) return o;
        throw new AssertionError("server has no " + sn);
    }

    @Test
    public void listSearchCancelConfirmAndRecycleBin() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        OrderListActivity orders = orders(main);
        // Tab 0 lists all five orders; SO1000 is absent because it sits in the recycle bin,
        // checked at the end.
        String all = Host.text(page(orders, 0, 5));
        for (String sn : new String[]{"SO1001", "SO1002", "SO1003", "SO1004", "SO1005"}) assertTrue(sn, all.contains(sn));
        assertFalse(all.contains("SO1000"));

        shadowOf(orders).clickMenuItem(R.id.action_search);
        SearchOrderActivity search = Host.next();
        EditText word = search.findViewById(R.id.searchTextView);
        // Searching a goods name matches two orders; searching the user's mobile then matches all
        // five.
        word.setText("脐橙");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil(() -> search.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        RecyclerView found = contentList(search);
        Host.waitUntil(() -> Host.rows(found).size() == 2);
        assertTrue(Host.text(found).contains("SO1003") && Host.text(found).contains("SO1005"));
        word.setText(Host.MOBILE);
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil(() -> Host.rows(contentList(search)).size() == 5);

        // Tab 1 holds the single unpaid order SO1002.
        row(page(orders, 1, 1), "SO1002").getRoot().performClick();
        OrderDetailActivity detail = Host.next();
        ActivityOrderDetailBinding d = Host.binding(detail);
        Host.waitUntil(() -> d.tvOrderStatus.getText().toString().equals("待付款"));
        d.cancelBtn.performClick();
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(() -> d.tvOrderStatus.getText().toString().equals("已取消"));
        // Once the cancel is confirmed, the detail shows cancelled and the server status becomes
        // "-1".
        assertEquals("-1", serverOrder("SO1002").status.code);

        // Tab 3 holds the shipped SO1001; confirming receipt opens the comment screen and sets the
        // server status to "3".
        row(page(orders, 3, 1), "SO1001").sureBtn.performClick();
        Host.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Host.next() instanceof CommentActivity);
        assertEquals("3", serverOrder("SO1001").status.code);

        // The recycle bin is reached through settings from the my tab, and holds only SO1000.
        FragmentMyBinding my = Host.binding(Host.tab(main, 4, MyFragment.class));
        my.ivMenuSetting.performClick();
        SettingActivity settings = Host.next();
        ((ActivitySettingBinding) Host.binding(settings)).orderRecycle.performClick();
        OrderRecycleActivity bin = Host.next();
        Host.waitUntil(() -> bin.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        RecyclerView recycled = contentList(bin);
        Host.waitUntil(() -> Host.rows(recycled).size() == 1);
        assertTrue(Host.text(recycled).contains("SO1000"));
    }

    @Test
    public void paidOrderCancelNeedsReasonAndShowsItsProgress() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        // Tab 2 holds two orders, among them the paid SO1004.
        row(page(orders(main), 2, 2), "SO1004").getRoot().performClick();
        OrderDetailActivity detail = Host.next();
        ActivityOrderDetailBinding d = Host.binding(detail);
        Host.waitUntil(() -> d.tvOrderStatus.getText().toString().equals("待发货"));
        d.cancelBtn.performClick();
        PopChoiceReasonBinding pop = reasons();
        // Confirming before any reason is picked is refused with a toast.
        pop.tvChoiceReasonOk.performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        Host.waitUntil(() -> Host.rows(pop.recyclerChoiceReason).size() == 3);
        // The first of the three reasons is picked; the order then shows as cancelling and the
        // server's sub_status becomes "-11".
        Host.<AdapterChoiceReasonBinding>rows(pop.recyclerChoiceReason).get(0).getRoot().performClick();
        pop.tvChoiceReasonOk.performClick();
        Host.waitUntil(() -> d.tvOrderStatus.getText().toString().equals("取消中"));
        assertEquals("-11", serverOrder("SO1004").sub_status.code);

        // The cancel detail shows the chosen reason and a state still under review.
        d.layoutOrderCancel.performClick();
        ActivityOrderCancelDetailBinding c = Host.binding(Host.next());
        Host.waitUntil(() -> c.tvOrderCancelReason.getText().toString().contains("不想买了"));
        assertTrue(c.tvOrderCancelState.getText().toString().contains("审核中"));
    }
}
