package unnamed;

import kotlin.text.Regex;

/** Version name patterns. */
public final class VersionPatterns {
    /** "major.minor" with an optional ".patch", "-suffix" or "+build" tail; groups 1 and 2 capture major and minor. */
    public static final Regex MAJOR_MINOR = new Regex("(\\d+)\\.(\\d+)(?:[.+-].*)?");

    private VersionPatterns() {
    }
}
