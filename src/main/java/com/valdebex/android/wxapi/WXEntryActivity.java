/*
 * Receives WeChat SDK callbacks. The launching intent and any later one are handed to the SDK,
 * which calls onReq or onResp. A successful auth response posts its code on the event bus as a
 * WxEvent. Share results and auth denials show a toast, and the activity then closes.
 */
package com.valdebex.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.event.WxEvent;
import com.blankj.utilcode.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信意图
 */

public class WXEntryActivity extends XActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent; the SDK then handles that
        // intent with this activity as the handler.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = null;
        switch (baseResp.getType()) {
            // Type 1 is handled as an auth reply, which is why the response is cast to
            // SendAuth.Resp.
            case 1:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意
                        SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                        WxEvent wxEvent = new WxEvent();
                        wxEvent.setCode(resp.code);
                        BusProvider.getBus().post(wxEvent);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // A cancel leaves result null, so no toast is shown.
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result = "授权失败";
                        break;
                    default:
                        break;
                }
                break;
            // Type 2 is treated as a share result; success and denial each get a toast.
            case 2:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result = "分享成功";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:  // 授权失败
                        result = "授权失败";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // finish() runs for every response, whatever its type or code, so the activity closes
        // after each reply.
        if (result != null) ToastUtils.showLongToast(result);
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
