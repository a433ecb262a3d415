package unnamed;

/** State of the launch screen overlay view. */
public enum al4 {
    SHOWING,
    DISMISSING,
    GONE
}
