package unnamed;

/** Coordinates of a laid-out element: maps a local position (x bits high, y low) to the root. */
public interface Measure {
    long transform(long localPosition);
}
