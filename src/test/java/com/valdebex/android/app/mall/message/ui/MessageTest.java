/*
 * A Robolectric test opens the message centre from the my tab of a logged-in user and checks
 * unread dots at three levels: the tab icon, the my page's news badge and each kind's row in the
 * index. The read helper opens one kind's list, waits for its message and returns to the index,
 * and dots turns the row dots into a string of 1s and 0s so each state is one comparison.
 */
package com.valdebex.android.app.mall.message.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class MessageTest {
    /** The message centre shows each kind with its unread dot; reading a list clears its dot, and the my tab's once all are read. */
    @Test
    public void readMessages() {
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        // The bottom tab item at MainActivity.MY gives the tab view whose messages_point dot is
        // watched.
        View myTab = ((CustomItemLayout) main.getBottomTab().getChildAt(0)).getItem().get(MainActivity.MY);
        MyFragment my = Host.tab(main, MainActivity.MY, MyFragment.class);
        // Both the tab dot and the my page badge must show before reading starts, since unread
        // state arrives after the page loads.
        Host.waitUntil(() -> myTab.findViewById(R.id.messages_point).isShown() && my.getView().findViewById(R.id.news).isShown());
        my.getView().findViewById(R.id.iv_news).performClick();
        MessageIndexActivity index = Host.next();
        ViewGroup rows = index.findViewById(R.id.container);
        Host.waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("系统通知\n欢迎来到商城\n订单消息\n订单SO1001已发货\n优品提醒\n苹果限时特惠\n", Host.text(rows));
        // "110": the first two kinds have unread messages and the third has none.
        assertEquals("110", dots(rows));

        read(index, "系统通知", "欢迎来到商城");
        // Reading the first kind clears only its own dot, so 110 becomes 010; reading the second
        // then gives 000.
        Host.waitUntil(() -> dots(rows).equals("010"));
        read(index, "订单消息", "订单SO1001已发货");
        Host.waitUntil(() -> dots(rows).equals("000"));
        index.finish();
        Host.back(main);
        // With every kind read and main back in front, both the tab dot and the my page badge must
        // be gone.
        Host.waitUntil(() -> !myTab.findViewById(R.id.messages_point).isShown() && !my.getView().findViewById(R.id.news).isShown());
    }

    /** Opens a kind's list from the index, waits for the message, and comes back to the index. */
    private static void read(MessageIndexActivity index, String kind, String message) {
        // Clicks the row of the index container whose text contains the kind name.
        Host.click(index.findViewById(R.id.container), kind);
        MessageListActivity list = Host.next();
        RecyclerView items = ((XRecyclerContentLayout) list.findViewById(R.id.contentLayout)).getRecyclerView();
        Host.waitUntil(() -> Host.text(Host.unfold(items)).contains(message));
        // Finishing the list and going back leaves the index in front, where the caller then waits
        // for its dots to change.
        list.finish();
        Host.back(index);
    }

    private static String dots(ViewGroup rows) {
        StringBuilder s = new StringBuilder();
        // One character per row in row order: 1 when that row's news view is VISIBLE, 0 when it is
        // INVISIBLE or GONE.
        for (int i = 0; i < rows.getChildCount(); i++) s.append(rows.getChildAt(i).findViewById(R.id.news).getVisibility() == View.VISIBLE ? 1 : 0);
        return s.toString();
    }
}
