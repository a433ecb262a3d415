package unnamed;

/** Motion tier of the launch screen: no animation, reduced, or full. */
public enum cl4 {
    STILL,
    LOW_POWER,
    FULL
}
