/*
 * Presenter for PayShopResultActivity; getPayNote has an empty body, so calling it has no effect.
 */
package com.valdebex.android.app.mall.payment.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.payment.ui.PayShopResultActivity;

public class PPayShopResult extends XPresent<PayShopResultActivity> {
    public void getPayNote(){
    }
}
