/*
 * Turns order status codes into display text, text colour and view visibility. It does this both
 * through static data-binding adapters and through an instance that wraps one status code. The
 * instance setters apply the same comparisons to the stored code; setLogisVisible delegates
 * directly to visibleLogis. Whether the confirm view shows also depends on the openid of the
 * cached User. All comparisons call equals on the constants, so a null status simply fails every
 * match.
 */
package com.valdebex.android.kit.nanoModel;

import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.valdebex.android.R;
import com.google.common.base.Strings;

public class OrderStatus {

    /**
     * getStatusMsg returns an empty label for this code, just as it does for null.
     */
    public static final String ALL = "";
    /**
     * 1完成,-1失败
     */
    public static final String ORDER_CANCEL_RATE_STATUS_SUCCESS = "1";
    public static final String ORDER_CANCEL_RATE_STATUS_FAIL = "-1";
    /**
     * 3完成,-1失败
     */
    public static final String ORDER_SERVICE_RATE_STATUS_COMPLETE = "3";
    /**
     * Shares the value "-1" with ORDER_CANCEL_RATE_STATUS_FAIL, so the two can only be told apart
     * by the context they are checked in.
     */
    public static final String ORDER_SERVICE_RATE_STATUS_FAIL = "-1";
    public static final String PAY = "0";
    /**
     * 待发货
     */
    public static final String SEND = "1";
    /*
      待收货
     */
    public static final String WAIT = "2";
    /**
     * 已完成
     */
    public static final String COMP = "3";
    /**
     * getStatusMsg labels this code as pending refund.
     */
    public static final String WAIT_BACK = "-2";

    /**
     * getStatusMsg labels this code as refunded, and backStatus gives it the order_pro colour.
     */
    public static final String AL_BACK = "-3";
    /**
     * 拼团待成团
     */
    public static final String GROUP_BACK = "4";
    public static final String GROUP_AL_BACK = "5";

    public final static String ORDER_SUBSTATUS_CACEL = "-11";
    private String statusCode;

    public OrderStatus(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setLogisVisible(View view) {
        visibleLogis(view, statusCode);
    }


    /**
     * Hides the view only for the unpaid code PAY; every other code, including null, shows it.
     */
    public void setCodeCpVisible(View view) {
        if (PAY.equals(statusCode)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shown only when the status is COMP and cancomment is exactly 1; any other combination hides
     * it.
     */
    public void setCommentVisible(View view, int cancomment) {
        if (COMP.equals(statusCode) && cancomment == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("statusMsg")
    public static void showStatus(TextView statosText, String status) {
        statosText.setText(getStatusMsg(status));
    }

    /**
     * AL_BACK gets order_pro, and every other status, null included, gets colorAccent.
     */
    @BindingAdapter("backStatus")
    public static void backStatus(TextView statosText, String status) {
        statosText.setTextColor(AL_BACK.equals(status) ?
                statosText.getResources().getColor(R.color.order_pro)
                : statosText.getResources().getColor(R.color.colorAccent));
    }

    /**
     * Visible only for WAIT and COMP; any other value, including null, hides the view.
     */
    @BindingAdapter("visibleLogis")
    public static void visibleLogis(View logis, String status) {
        if (OrderStatus.WAIT.equals(status) || OrderStatus.COMP.equals(status)) {
            logis.setVisibility(View.VISIBLE);
        } else {
            logis.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view only for WAIT when the cached user's openid equals the bound openid.
     */
    @BindingAdapter({"status", "openId"})
    public static void visibleSure(View sure, String status, String openid) {
        if (OrderStatus.WAIT.equals(status)
                && (User.read().openid).equals(openid)) {
            sure.setVisibility(View.VISIBLE);
        } else {
            sure.setVisibility(View.GONE);
        }
    }


    /**
     * The early return is needed because a switch on a null String throws. Codes without a case,
     * such as PAY "0", GROUP_BACK "4" or "-11", also yield "" because s keeps its initial value.
     */
    public static String getStatusMsg(String status) {
        if (Strings.isNullOrEmpty(status)) return "";
        String s = "";
        switch (status) {
            case SEND:
                s = "待发货";
                break;
            case WAIT:
                s = "待收货";
                break;
            case COMP:
                s = "已完成";
                break;
            case WAIT_BACK:
                s = "待退款";
                break;
            case AL_BACK:
                s = "已退款";
                break;
        }
        return s;
    }


}
