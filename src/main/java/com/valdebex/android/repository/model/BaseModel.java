package com.valdebex.android.repository.model;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * Envelope of every server answer: {"status":1,"message":"...","result":...}. Status 1 is success,
 * -1 means the login is missing or expired, any other status is a business error whose text is
 * message.
 */
public class BaseModel implements IModel {
    public static final int SUCCESS = 1;
    public static final int AUTH_ERROR = -1;

    protected int status;
    protected String message;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return status == AUTH_ERROR;
    }

    @Override
    public boolean isBizError() {
        return status != SUCCESS && status != AUTH_ERROR;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }
}
