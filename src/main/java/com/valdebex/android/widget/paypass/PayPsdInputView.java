/*
 * Turns an edit text into a boxed six-cell PIN field. The constructor caps input at six digits and
 * hides the real text, cursor and background, and onDraw paints the border, five dividers and one
 * mark per entered character itself. onTextChanged calls the listener's onInput with each new
 * text, and calls onComplete with the same text whenever it is six characters long.
 * toogleDrawCircle flips between dots and plain characters and redraws at once.
 */
package com.valdebex.android.widget.paypass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.blankj.utilcode.utils.SizeUtils;

/**
 * Six-cell pay password field. Each entered digit shows as a dot, or as the digit itself once
 * toogleDrawCircle has switched the dots off. The listener hears every change and the full six.
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean drawCircle = true;
    private InputListener inputListener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // Transparent text keeps the framework from showing the digits, so only what onDraw paints
        // is seen.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(1));
        borderPaint.setColor(Color.parseColor("#dddddd"));
        contentPaint.setColor(Color.BLACK);
        contentPaint.setTextAlign(Paint.Align.CENTER);
        contentPaint.setTextSize(SizeUtils.dp2px(20));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public boolean isDrawCircle() {
        return drawCircle;
    }

    public void toogleDrawCircle() {
        drawCircle = !drawCircle;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // With no listener, changes go unreported, but the view still draws them.
        if (inputListener == null) return;
        inputListener.onInput(text.toString());
        if (text.length() == MAX_COUNT) inputListener.onComplete(text.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset on every side so the border is not clipped at the view's
        // edge; e.g. a 3 px stroke gives half 1.5, and a width of 300 gives cell = (300 - 3) / 6 =
        // 49.5.
        float half = borderPaint.getStrokeWidth() / 2;
        float cell = (getWidth() - half * 2) / MAX_COUNT;
        float height = getHeight();
        rect.set(half, half, getWidth() - half, height - half);
        canvas.drawRoundRect(rect, SizeUtils.dp2px(3), SizeUtils.dp2px(3), borderPaint);
        // Lines at i = 1 to 5 split the box into six equal cells.
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(half + cell * i, half, half + cell * i, height - half, borderPaint);
        }
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        for (int i = 0; i < length; i++) {
            // Centre of cell i; with half 1.5 and cell 49.5, cell 0 is centred at 1.5 + 24.75 =
            // 26.25.
            float cx = half + cell * i + cell / 2;
            if (drawCircle) {
                canvas.drawCircle(cx, height / 2, SizeUtils.dp2px(5), contentPaint);
            } else {
                Paint.FontMetrics fm = contentPaint.getFontMetrics();
                // Ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down enough to centre the glyph on height / 2.
                canvas.drawText(String.valueOf(text.charAt(i)), cx, height / 2 - (fm.ascent + fm.descent) / 2, contentPaint);
            }
        }
    }
}
