// Stand-in for TourGuide's TourGuide: dims the activity, leaves a hole over one view and shows a
// tool tip next to it.
package tourguide.tourguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TourGuide {
    public enum Technique {
        CLICK
    }

    protected final Activity activity;
    protected Technique technique;
    protected ToolTip toolTip;
    protected Overlay overlay;
    protected Pointer pointer;
    protected View highlightedView;
    private GuideView guideView;

    protected TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide with(Technique technique) {
        this.technique = technique;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        this.pointer = pointer;
        return this;
    }

    public TourGuide playOn(View targetView) {
        highlightedView = targetView;
        show();
        return this;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public void cleanUp() {
        if (guideView == null) return;
        guideView.detach();
        ((ViewGroup) guideView.getParent()).removeView(guideView);
        guideView = null;
    }

    void show() {
        if (overlay == null) overlay = new Overlay();
        cleanUp();
        // Only the dimming layer with its hole and tip is added; TourGuide also adds a pointer on
        // the target.
        guideView = new GuideView(activity, highlightedView, overlay, toolTip);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guideView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
