package unnamed;

/** Holds the tier chosen while the launch screen attaches. */
public final class x07 {
    public cl4 a;

    /** Starts with the tier of the given ordinal until the attach reads the real one. */
    public x07(int ordinal) {
        this.a = cl4.values()[ordinal];
    }
}
