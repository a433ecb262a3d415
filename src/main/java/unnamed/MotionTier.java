package unnamed;

/** Motion tier of the launch screen: no animation, reduced, or full. */
public enum MotionTier {
    STILL,
    LOW_POWER,
    FULL
}
