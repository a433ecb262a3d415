package unnamed;

/** Coordinates of a laid-out element: maps a local position (x bits high, y low) to the root. */
public interface LayoutCoordinates {
    long transform(long localPosition);
}
