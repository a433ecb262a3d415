package unnamed;

/** The feature-flag overrides handed to React Native: the channel's defaults. */
public final class FlagOverrideProvider {
    public final ChannelFlags defaults;

    public FlagOverrideProvider(ChannelFlags defaults) {
        this.defaults = defaults;
    }
}
