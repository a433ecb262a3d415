package unnamed;

public final class Constants {
    /** The value a layout-stable snapshot reads as. */
    public static final int STABLE = 1;

    private Constants() {
    }
}
