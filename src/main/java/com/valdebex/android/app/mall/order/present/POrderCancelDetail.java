/*
 * Fetches the cancellation detail of one order through XApiV2.requestData and passes the result to
 * the view's showData.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.order.ui.OrderCancelDetailActivity;
import com.valdebex.android.repository.model.OrderCancelDetailResult;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.XApiV2;

public class POrderCancelDetail extends XPresent<OrderCancelDetailActivity> {

    public void orderCancelDetailResult(String orderCode){
        XApiV2.requestData(Api.getYqService().orderCancelDetailResult(orderCode), getV(),
                model -> getV().showData(model));
    }
}
