// Stand-in for NumberAnimTextView: a TextView that counts up from 0 to the number it is given,
// keeping that number's decimal places.
package me.bakumon.numberanimtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberAnimTextView extends TextView {
    private static final long DURATION = 2000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows text that is not a number as it is. */
    public void setNumberString(final String number) {
        if (animator != null) animator.cancel();
        final BigDecimal end;
        try {
            end = new BigDecimal(number);
        } catch (NumberFormatException | NullPointerException e) {
            setText(number);
            return;
        }
        final int scale = Math.max(end.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float fraction = a.getAnimatedFraction();
            setText(fraction >= 1f ? number
                    : end.multiply(BigDecimal.valueOf(fraction)).setScale(scale, RoundingMode.DOWN).toPlainString());
        });
        animator.start();
    }
}
