// Stand-in for TourGuide's Overlay: the dimmed layer and the shape of its hole.
package tourguide.tourguide;

import android.view.View;

public class Overlay {
    public enum Style {
        CIRCLE, RECTANGLE, ROUNDED_RECTANGLE
    }

    int backgroundColor = 0x99000000;
    boolean disableClickThroughHole;
    Style style = Style.CIRCLE;
    int holePadding;
    /** Circle radius or rounded-corner radius; 0 or less derives it from the view's size. */
    int holeRadius = -1;
    View.OnClickListener onClickListener;

    public Overlay disableClickThroughHole(boolean disable) {
        disableClickThroughHole = disable;
        return this;
    }

    public Overlay setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Overlay setHolePadding(int holePadding) {
        this.holePadding = holePadding;
        return this;
    }

    public Overlay setHoleRadius(int holeRadius) {
        this.holeRadius = holeRadius;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
