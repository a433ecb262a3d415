package unnamed;

/** Version line: a the shifted "major.minor" (null for no line), b whether the new-version cue shows. */
public final class VersionLine {
    public final String a;
    public final boolean b;

    public VersionLine(String line, boolean showCue) {
        this.a = line;
        this.b = showCue;
    }
}
