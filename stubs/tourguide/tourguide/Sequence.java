// Stand-in for TourGuide's Sequence: shows chained guide steps one after another.
package tourguide.tourguide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sequence {
    public enum ContinueMethod {
        /** A tap on the overlay moves to the next step. */
        OVERLAY
    }

    private final List<ChainTourGuide> guides;
    private final Overlay defaultOverlay;
    private final Pointer defaultPointer;
    private final ContinueMethod continueMethod;
    private int current = -1;

    private Sequence(SequenceBuilder builder) {
        guides = builder.guides;
        defaultOverlay = builder.defaultOverlay;
        defaultPointer = builder.defaultPointer;
        continueMethod = builder.continueMethod;
    }

    /** Clears the current step and shows the next; after the last one nothing is left. */
    void next() {
        if (current >= 0 && current < guides.size()) guides.get(current).cleanUp();
        current++;
        if (current >= guides.size()) return;
        ChainTourGuide guide = guides.get(current);
        if (guide.overlay == null) guide.overlay = defaultOverlay;
        // The pointer is filled in but nothing draws it, unlike TourGuide, which shows the pointer
        // on the highlighted view.
        if (guide.pointer == null) guide.pointer = defaultPointer;
        if (guide.overlay != null && continueMethod == ContinueMethod.OVERLAY) {
            guide.overlay.setOnClickListener(v -> next());
        }
        guide.show();
    }

    public static class SequenceBuilder {
        private final List<ChainTourGuide> guides = new ArrayList<>();
        private Overlay defaultOverlay;
        private Pointer defaultPointer;
        private ContinueMethod continueMethod = ContinueMethod.OVERLAY;

        public SequenceBuilder add(ChainTourGuide... tourGuides) {
            guides.addAll(Arrays.asList(tourGuides));
            return this;
        }

        public SequenceBuilder setDefaultOverlay(Overlay overlay) {
            defaultOverlay = overlay;
            return this;
        }

        public SequenceBuilder setDefaultPointer(Pointer pointer) {
            defaultPointer = pointer;
            return this;
        }

        public SequenceBuilder setContinueMethod(ContinueMethod continueMethod) {
            this.continueMethod = continueMethod;
            return this;
        }

        public Sequence build() {
            return new Sequence(this);
        }
    }
}
