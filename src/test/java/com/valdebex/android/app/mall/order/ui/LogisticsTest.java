/*
 * A Robolectric test opens shipped order SO1001 from tab 3 of the order list, taps the first
 * package in its detail, and checks the trace screen shows the carrier and the events, newest
 * first.
 */
package com.valdebex.android.app.mall.order.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.databinding.ActivityOrderDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class LogisticsTest {
    @Test
    public void shippedOrderShowsItsTrace() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        OrderTest.row(OrderTest.page(OrderTest.orders(main), 3, 1), "SO1001").logis.performClick();
        ActivityOrderDetailBinding d = Host.binding(Host.next());
        Host.waitUntil(() -> d.packContainer.getChildCount() > 0 && Host.text(Host.unfold(d.packContainer)).contains("YT1001"));
        // In the first package view, the second child is the recycler of that package; its first
        // row opens the trace.
        RecyclerView packs = (RecyclerView) ((ViewGroup) d.packContainer.getChildAt(0)).getChildAt(1);
        Host.rows(packs).get(0).getRoot().performClick();
        LogisticsActivity logistics = Host.next();
        Host.waitUntil(() -> Host.text(Host.unfold(logistics.getWindow().getDecorView())).contains("到达深圳南山"));
        String shown = Host.text(logistics.getWindow().getDecorView());
        // The arrival event must come before the dispatch event in the screen text, so the trace
        // lists the newest event first.
        assertTrue(shown, shown.contains("已发出") && shown.contains("圆通速递") && shown.indexOf("到达深圳南山") < shown.indexOf("已发出"));
    }
}
