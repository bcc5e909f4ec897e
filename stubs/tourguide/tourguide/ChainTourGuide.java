// Stand-in for TourGuide's ChainTourGuide: a guide step kept for a Sequence, and the starter of
// a Sequence.
package tourguide.tourguide;

import android.app.Activity;
import android.view.View;

public class ChainTourGuide extends TourGuide {
    private ChainTourGuide(Activity activity) {
        super(activity);
    }

    public static ChainTourGuide init(Activity activity) {
        return new ChainTourGuide(activity);
    }

    @Override
    public ChainTourGuide with(Technique technique) {
        super.with(technique);
        return this;
    }

    @Override
    public ChainTourGuide setToolTip(ToolTip toolTip) {
        super.setToolTip(toolTip);
        return this;
    }

    @Override
    public ChainTourGuide setOverlay(Overlay overlay) {
        super.setOverlay(overlay);
        return this;
    }

    @Override
    public ChainTourGuide setPointer(Pointer pointer) {
        super.setPointer(pointer);
        return this;
    }

    /** Keeps the target for when the sequence reaches this step. */
    public ChainTourGuide playLater(View view) {
        highlightedView = view;
        return this;
    }

    public ChainTourGuide playInSequence(Sequence sequence) {
        sequence.next();
        return this;
    }
}
