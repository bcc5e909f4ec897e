/*
 * Carries an error code, a message to show and an optional raw JSON payload from a failed call to
 * the error consumers.
 */
package com.valdebex.android.repository.net;

/**
 * A refused HttpResult (errorCode is its status, errorData its errorResult as JSON) or a failed
 * request (errorCode 0).
 */
public class NetErrorV2 extends Exception {
    private int errorCode;
    private String errorMsg;
    private String errorData;

    public NetErrorV2(HttpResult result) {
        super(result.getMessage());
        errorCode = result.getStatus();
        errorMsg = result.getMessage();
        // errorResult is kept as JSON text, so whoever handles the error can parse the refused
        // payload again; it stays null when the answer has none.
        errorData = result.getErrorResult() == null ? null : result.getErrorResult().toString();
    }

    public NetErrorV2(Throwable cause) {
        super(cause);
        // errorCode keeps its default 0 and errorData stays null; the message is a fixed
        // network-trouble text, not the cause's.
        errorMsg = "网络不给力";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorData() {
        return errorData;
    }
}
