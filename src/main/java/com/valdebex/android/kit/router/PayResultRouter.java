/*
 * Chooses which payment-result screen to open for a Payment and is built through the Lombok
 * builder. Without a payment or an Activity it does nothing.
 */
package com.valdebex.android.kit.router;

import android.app.Activity;

import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.app.mall.payment.ui.PayResultActivity;
import com.valdebex.android.app.mall.payment.ui.PayShopResultActivity;
import com.valdebex.android.kit.Payment;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class PayResultRouter {
    private Activity context;
    private boolean onlinePay;
    private Payment payment;

    public void launch() {
        if (payment == null || context == null) return;
        // Group payments take priority over agent ones, and onlinePay is passed only to the plain
        // result screen.
        if (payment.isGroup)
            PayGroupResultActivity.launch(context, payment);
        else if (payment.isAgent)
            PayShopResultActivity.launch(context, payment);
        else PayResultActivity.launch(context, payment, onlinePay);
    }
}
