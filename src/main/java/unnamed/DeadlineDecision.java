package unnamed;

/** What one evaluation of the launch screen deadline decided. */
public enum DeadlineDecision {
    NONE,
    SHOW_RESTART,
    DISMISS,
    HAND_OVER
}
