package unnamed;

/** Version line: the shifted "major.minor" (null for no line), and whether the new-version cue shows. */
public final class VersionLine {
    public final String line;
    public final boolean showCue;

    public VersionLine(String line, boolean showCue) {
        this.line = line;
        this.showCue = showCue;
    }
}
