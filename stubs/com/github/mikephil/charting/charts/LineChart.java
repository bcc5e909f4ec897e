// Stand-in for MPAndroidChart's LineChart: draws line data sets over a value grid with x and y
// axis labels, optionally filled and curved, revealed left to right by animateX. No legend,
// description, zoom or touch highlighting.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private static final int LABEL_COUNT = 6;
    /**
     * The legend and the description are kept but never drawn in this stub, while MPAndroidChart
     * draws both by default.
     */
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private LineData data;
    private Description description;
    private String noDataText = "No chart data available.";
    private float minOffset = 15f;
    private boolean scaleEnabled = true;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** In dp. */
    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    /** Kept for callers; this chart has no pinch zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(LineData data) {
        this.data = data;
        phaseX = 1f;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean hasData() {
        if (data == null) return false;
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the left axis's minimum is read, and it sets the range of both y axes; the right
        // axis's and x axis's minimums are ignored, and no 10% space is added above or below the
        // data as MPAndroidChart's YAxis does by default.
        if (axisLeft.getAxisMinimum() != null) yMin = axisLeft.getAxisMinimum();
        if (yMax <= yMin) yMax = yMin + 1;
        // Granularity always sets the smallest step here, default 1, so data from 0.2 to 0.8 gives
        // raw 0.12, nice step 0.2, raised to 1, and labels at 0.2 and 1.2 only; MPAndroidChart
        // applies granularity only once it is enabled.
        float yStep = niceStep((yMax - yMin) / (LABEL_COUNT - 1), axisLeft.getGranularity());
        yMax = yMin + (float) Math.ceil((yMax - yMin) / yStep) * yStep;
        float xStep = niceStep((xMax - xMin) / LABEL_COUNT, xAxis.getGranularity());

        float offset = minOffset * density;
        float textHeight = textPaint.getFontSpacing();
        float labelWidth = 0;
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(axisLeft.getFormattedLabel(v)));
        }
        float axisLabelSpace = labelWidth + 5 * density;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabelSpace = xAxis.isEnabled() ? textHeight + 5 * density : 0;
        content.set(offset + (axisLeft.isEnabled() ? axisLabelSpace : 0),
                offset + (xTop ? xLabelSpace : textHeight / 2),
                getWidth() - offset - (axisRight.isEnabled() ? axisLabelSpace : 0),
                getHeight() - offset - (xTop ? 0 : xLabelSpace));
        if (content.width() <= 0 || content.height() <= 0) return;

        drawYAxis(canvas, axisLeft, yMin, yMax, yStep, true);
        drawYAxis(canvas, axisRight, yMin, yMax, yStep, false);
        if (xAxis.isEnabled()) drawXAxis(canvas, xMin, xMax, xStep, xTop);

        float revealX = xMin + (xMax - xMin) * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, xMin, xMax, yMin, yMax, revealX);
        }
    }

    private static float niceStep(float raw, float granularity) {
        if (raw <= 0 || Float.isNaN(raw)) return Math.max(granularity, 1f);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        return (float) Math.max(step, granularity);
    }

    private float px(float x, float xMin, float xMax) {
        return xMax == xMin ? content.centerX() : content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax, float step, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - 5 * density : content.right + 5 * density;
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            float y = py(v, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth() * density);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(axis.getFormattedLabel(v), labelX, y + textPaint.getTextSize() / 3, textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            drawAxisLine(canvas, axis, left ? content.left : content.right, content.top, left ? content.left : content.right, content.bottom);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax, float step, boolean top) {
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = top ? content.top - 5 * density : content.bottom + 5 * density + textPaint.getTextSize();
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step / 1000; v += step) {
            float x = px(v, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            canvas.drawText(xAxis.getFormattedLabel(v), x, labelY, textPaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = top ? content.top : content.bottom;
            drawAxisLine(canvas, xAxis, content.left, y, content.right, y);
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(axis.getAxisLineWidth() * density);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float xMin, float xMax, float yMin, float yMax, float revealX) {
        List<Entry> entries = set.getEntries();
        Path line = new Path();
        float firstX = 0, lastX = 0, prevX = 0, prevY = 0;
        int drawn = 0;
        for (Entry e : entries) {
            if (e.getX() > revealX) break;
            float x = px(e.getX(), xMin, xMax);
            float y = py(e.getY(), yMin, yMax);
            if (drawn == 0) {
                line.moveTo(x, y);
                firstX = x;
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
            lastX = x;
            drawn++;
        }
        if (drawn == 0) return;
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(line);
            // The fill always reaches the bottom of the plot; MPAndroidChart's default fill stops
            // at zero when a line has values on both sides of it.
            fill.lineTo(lastX, content.bottom);
            fill.lineTo(firstX, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(set.getColor());
        // Circles have a 4 dp radius and a hole of half that; MPAndroidChart's defaults are 8 and
        // 4.
        float radius = 4 * density;
        for (Entry e : entries) {
            if (e.getX() > revealX) break;
            float x = px(e.getX(), xMin, xMax);
            float y = py(e.getY(), yMin, yMax);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, paint);
            }
            if (set.isDrawValuesEnabled()) {
                // Values use the left axis's formatter and the line's colour, whereas
                // MPAndroidChart uses the data set's own value formatter and black text by
                // default.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - radius - 2 * density, textPaint);
            }
        }
    }
}
