package com.valdebex.android.repository.model;

import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.IModel;

import lombok.Getter;

/**
 * WeChat access-token answer, flat and without the app envelope; errcode is set only on failure.
 * Also posted sticky on the bus for the mobile binding step.
 */
@Getter
public class WxResults implements IModel, IBus.IEvent {

    private String access_token;
    private String openid;
    private int errcode;
    private String errmsg;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return errcode != 0;
    }

    @Override
    public String getErrorMsg() {
        return errmsg;
    }

    @Override
    public int getStatus() {
        return errcode;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
