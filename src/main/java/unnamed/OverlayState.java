package unnamed;

/** State of the launch screen overlay view. */
public enum OverlayState {
    SHOWING,
    DISMISSING,
    GONE
}
