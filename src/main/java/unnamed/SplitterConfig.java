package unnamed;

/** How a splitter treats its parts: which characters it trims and whether it drops empty parts. */
public final class SplitterConfig {
    public final CharFilter trimmer;
    public final boolean omitEmptyStrings;

    public SplitterConfig(CharFilter trimmer, boolean omitEmptyStrings) {
        this.trimmer = trimmer;
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
