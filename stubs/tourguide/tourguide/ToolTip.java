// Stand-in for TourGuide's ToolTip: the text shown beside the highlighted view.
package tourguide.tourguide;

import android.view.Gravity;

public class ToolTip {
    String description;
    int gravity = Gravity.BOTTOM;

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    /** Gravity.TOP puts the tip above the highlighted view, anything else below it. */
    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
