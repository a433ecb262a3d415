package unnamed;

/** The release channel chosen at start. */
public final class BuildChannel {
    public static volatile ReleaseChannel current = ReleaseChannel.STABLE;

    private BuildChannel() {
    }
}
