package com.valdebex.android.repository.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.valdebex.android.repository.net.HttpResult;

/**
 * HttpResult checked through XApi.getApiTransformer like a BaseModel. It is parsed by
 * BaseTypeAdapterV2, which keeps list results as arrays.
 */
public class BaseTModel<T> extends HttpResult<T> implements IModel {

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return getStatus() == BaseModel.AUTH_ERROR;
    }

    @Override
    public boolean isBizError() {
        return getStatus() != BaseModel.SUCCESS && getStatus() != BaseModel.AUTH_ERROR;
    }

    @Override
    public String getErrorMsg() {
        return getMessage();
    }
}
