/*
 * Calls Money's static setters on a bare TextView and its check methods directly. The plain
 * Robolectric runner with a stock Application means the app's own Application class is not
 * created.
 */
package com.valdebex.android.kit.nanoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Prices as the goods, cart and order layouts show them through Money's binding adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoneyTest {

    @Test
    public void pricesShowRoundedWithTheCurrencySign() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Surrounding spaces are ignored and the value is rounded to two places, so 12.345 shows
        // as ￥12.35.
        Money.setMoney(view, " 12.345 ");
        assertEquals("￥12.35", view.getText().toString());
        Money.setSubMoney(view, "3");
        assertEquals("-￥3.00", view.getText().toString());
        // Trailing zeros are dropped, so 12.500 shows as ￥12.5. The NzNp variant also drops the
        // sign, so zero shows as a bare 0.
        Money.setNzMoney(view, "12.500");
        assertEquals("￥12.5", view.getText().toString());
        Money.setNzNpMoney(view, "0.00");
        assertEquals("0", view.getText().toString());
    }

    @Test
    public void moneyChecksAcceptOnlyNumbersAndExactZero() {
        assertTrue(Money.checkMoney("￥8.80"));
        assertFalse(Money.checkMoney("￥"));
        assertTrue(Money.checkZero("0.00"));
        // A negative zero does not count as zero.
        assertFalse(Money.checkZero("-0.00"));
    }
}
