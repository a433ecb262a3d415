package unnamed;

/**
 * The six launch screen labels: word, failure title, restart button, "almost ready" line,
 * new-version cue, version template holding "{version}". Any may be null.
 */
public final class LaunchLabels {
    public final String word;
    public final String failedTitle;
    public final String restart;
    public final String almostReady;
    public final String newVersion;
    public final String version;

    public LaunchLabels(String word, String failedTitle, String restart, String almostReady, String newVersion, String version) {
        this.word = word;
        this.failedTitle = failedTitle;
        this.restart = restart;
        this.almostReady = almostReady;
        this.newVersion = newVersion;
        this.version = version;
    }
}
