/*
 * A Robolectric test opens order SO1003 from the order list's tab 4, comments on both of its goods
 * through the edit screen, and then rates the shop agent. After each goods it checks the row's
 * can_comment; after both it checks the server order still takes a shop rating; after the rating
 * it checks that both the server order and the screen's agent data stop accepting comments.
 */
package com.valdebex.android.app.mall.order.ui;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsCommentEditActivity;
import com.valdebex.android.databinding.ActivityEditgoodscommentBinding;
import com.valdebex.android.databinding.ActivityOrderCommentBinding;
import com.valdebex.android.databinding.AdapterOrderCommentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CommentTest {
    @Test
    public void rateGoodsAndAgentThenOrderStopsAsking() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        // Tab 4 of the order list must hold exactly one order, SO1003, whose comment button opens
        // the comment screen.
        OrderTest.row(OrderTest.page(OrderTest.orders(main), 4, 1), "SO1003").comment.performClick();
        CommentActivity comment = Host.next();
        ActivityOrderCommentBinding c = Host.binding(comment);
        Host.waitUntil(() -> Host.rows(c.goodsList).size() == 2);
        assertTrue(Host.text(c.goodsList).contains("五常稻花香大米"));

        // Two rows, one per goods, each commented through the edit screen and then returned to the
        // comment screen.
        for (int i = 0; i < 2; i++) {
            Host.<AdapterOrderCommentBinding>rows(c.goodsList).get(i).tvGoodsCommented.performClick();
            GoodsCommentEditActivity edit = Host.next();
            ActivityEditgoodscommentBinding e = Host.binding(edit);
            e.editCommentContent.setText("很新鲜");
            // The toast count taken before submit makes the wait accept only a new success toast,
            // not an earlier one.
            int toasts = ShadowToast.shownToastCount();
            e.btnCommentOk.performClick();
            Host.waitUntil(() -> ShadowToast.shownToastCount() > toasts && "评价成功".equals(ShadowToast.getTextOfLatestToast()));
            edit.onBackPressed();
            Host.result(edit, comment);
            // After the edit screen's result comes back, the row's goods must read can_comment
            // "0".
            assertEquals("0", Host.<AdapterOrderCommentBinding>rows(c.goodsList).get(i).getData().can_comment);
        }
        // Every goods is commented; the shop rating is still open.
        assertEquals(1, OrderTest.serverOrder("SO1003").can_comment);

        // A rating of 4 sent with the operation button closes the last open comment: the server's
        // can_comment goes from 1 to 0, and then the screen's agent info follows.
        c.tagRating.setRating(4);
        c.operation.performClick();
        Host.waitUntil(() -> OrderTest.serverOrder("SO1003").can_comment == 0);
        Host.waitUntil(() -> "0".equals(c.getData().agentInfo.can_comment));
    }
}
