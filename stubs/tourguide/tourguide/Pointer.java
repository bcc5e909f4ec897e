// Stand-in for TourGuide's Pointer: the type of the (unused, always null) pointer setting.
package tourguide.tourguide;

public class Pointer {
}
