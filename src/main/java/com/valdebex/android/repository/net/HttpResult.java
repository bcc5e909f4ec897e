package com.valdebex.android.repository.net;

import com.valdebex.android.repository.model.BaseModel;
import com.google.gson.JsonElement;

/**
 * Same envelope as BaseModel with a typed result. BaseTypeAdapterV2 copies result into errorResult
 * when status is 2, so a refused request still hands its payload on.
 */
public class HttpResult<T> {
    private int status;
    private String message;
    private T result;
    private JsonElement errorResult;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public JsonElement getErrorResult() {
        return errorResult;
    }

    public boolean isSuccess() {
        return status == BaseModel.SUCCESS;
    }
}
