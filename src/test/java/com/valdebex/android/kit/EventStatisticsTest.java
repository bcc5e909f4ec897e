/*
 * Logs in, opens the full goods list, taps a share button and picks WeChat in the share dialog. It
 * then checks three results: the mall stub server received a trace carrying the user's openid and
 * a goods id, and StatService logged event 11000 twice, once labelled 列表 and once labelled 品荐师.
 */
package com.valdebex.android.kit;

import android.view.View;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.mall.goods.ui.GoodsListActivity;
import com.valdebex.android.kit.nanoModel.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import stub.server.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class EventStatisticsTest {

    @Test
    public void aShareFromAGoodsListIsCountedAndTraced() {
        Host.fresh();
        Host.login();
        GoodsListActivity.launchAllGoods(Host.main());
        GoodsListActivity list = Host.next();
        // The lambda cannot assign a local variable, so a one-element array carries the found view
        // out of the wait.
        View[] share = new View[1];
        Host.waitUntil(() -> (share[0] = list.findViewById(R.id.share)) != null);
        share[0].performClick();
        Host.idleFor(0);
        ShareAllDialog dialog = (ShareAllDialog) list.getSupportFragmentManager().findFragmentByTag(ShareAllDialog.TAG);
        dialog.getView().findViewById(R.id.wx_share).performClick();

        // Traces reach the server asynchronously, so the test waits for the first one before
        // reading it.
        Host.waitUntil(() -> !MallServer.traces().isEmpty());
        Map<String, Object> trace = MallServer.traces().get(0);
        assertEquals(User.getOpenid(), trace.get("userId"));
        assertTrue(trace.get("goodsId") != null);
        assertTrue(ShadowLog.getLogsForTag("StatService").stream().anyMatch(l -> l.msg.equals("onEvent 11000 列表 1")));
        assertTrue(ShadowLog.getLogsForTag("StatService").stream().anyMatch(l -> l.msg.equals("onEvent 11000 品荐师 1")));
    }
}
