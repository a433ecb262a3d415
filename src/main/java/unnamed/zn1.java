package unnamed;

/** What one evaluation of the launch screen deadline decided. */
public enum zn1 {
    NONE,
    SHOW_RESTART,
    DISMISS,
    HAND_OVER
}
