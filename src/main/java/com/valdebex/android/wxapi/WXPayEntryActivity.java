package com.valdebex.android.wxapi;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.valdebex.android.event.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果: WeChat starts this activity with the outcome of the PayReq that Payment sent.
 * It reads the intent as WXEntryActivity does, and the error code goes on the bus as a
 * WxPayEvent for Payment to handle.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        BusProvider.getBus().post(new WxPayEvent(baseResp.errCode));
        finish();
    }

}
