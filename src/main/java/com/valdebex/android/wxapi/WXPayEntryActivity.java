package com.valdebex.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.event.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: WeChat starts this activity with the outcome of the PayReq that Payment sent,
 * and the error code goes on the bus as a WxPayEvent for Payment to handle.
 */
public class WXPayEntryActivity extends XActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the same app ID as Payment.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        BusProvider.getBus().post(new WxPayEvent(baseResp.errCode));
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public XPresent newP() {
        return null;
    }

}
