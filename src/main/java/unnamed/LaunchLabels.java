package unnamed;

/**
 * The six launch screen labels: a word, b failure title, c restart button, d "almost ready" line,
 * e new-version cue, f version template holding "{version}". Any may be null.
 */
public final class LaunchLabels {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;

    public LaunchLabels(String word, String failedTitle, String restart, String almostReady, String newVersion, String version) {
        this.a = word;
        this.b = failedTitle;
        this.c = restart;
        this.d = almostReady;
        this.e = newVersion;
        this.f = version;
    }
}
