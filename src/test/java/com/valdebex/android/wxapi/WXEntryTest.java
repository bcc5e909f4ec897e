/*
 * Starts the app, checks that a receiver answers WeChat's refresh broadcast, then delivers WeChat
 * SDK responses into WXEntryActivity through fromWeChat. A successful login response must post its
 * code once on the bus as a WxEvent and close the entry screen. A cancelled login posts nothing
 * and shows no toast. Share responses show a success toast or a failure toast.
 */
package com.valdebex.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.event.WxEvent;

import cn.droidlover.xdroidmvp.event.BusProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class WXEntryTest {

    @Test
    public void weChatResultsGoOnTheBusOrAsToasts() {
        Host.fresh();
        Host.main();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        Host.idleFor(0);
        // This baseline is taken after startup, so the later comparison proves the auth responses
        // added no toast.
        int toasts = ShadowToast.shownToastCount();
        List<String> codes = new ArrayList<>();
        // The subscription is made before any response is sent, because this bus delivers only
        // events posted after subscribing.
        Disposable bus = BusProvider.getBus().toObservable(WxEvent.class).subscribe(e -> codes.add(((WxEvent) e).getCode()));
        try {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "wx42";
            assertTrue(fromWeChat(auth).isFinishing());
            // The same response object is resent with a cancel code. codes must still hold only
            // the first login's code.
            auth.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            fromWeChat(auth);
            assertEquals(1, codes.size());
            assertEquals("wx42", codes.get(0));
            assertEquals(toasts, ShadowToast.shownToastCount());

            SendMessageToWX.Resp share = new SendMessageToWX.Resp();
            fromWeChat(share);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            share.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            fromWeChat(share);
            assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Disposing in finally keeps the subscription from outliving the test when an
            // assertion fails.
            bus.dispose();
        }
    }

    /** Delivers a response the way WeChat does: the SDK's message channel to this app's entry activity. */
    private static WXEntryActivity fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The WeChat SDK ignores an incoming intent unless this token extra carries this value.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting this app's own package routes the message to its wxapi entry activity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXEntryActivity entry = Host.next();
        // Idling lets the entry activity finish handling the response before the caller checks
        // toasts, bus events or whether the screen is finishing.
        Host.idleFor(0);
        return entry;
    }
}
