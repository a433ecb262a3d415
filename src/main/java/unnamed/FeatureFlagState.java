package unnamed;

/** The accessor in use after the override. */
public final class FeatureFlagState {
    public static volatile FlagAccessor accessor;

    private FeatureFlagState() {
    }
}
