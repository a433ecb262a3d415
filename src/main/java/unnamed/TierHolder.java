package unnamed;

/** Holds the tier chosen while the launch screen attaches. */
public final class TierHolder {
    public MotionTier chosen;

    /** Starts with the tier of the given ordinal until the attach reads the real one. */
    public TierHolder(int ordinal) {
        this.chosen = MotionTier.values()[ordinal];
    }
}
