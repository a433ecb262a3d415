package unnamed;

/** Picks characters, such as the ones a splitter trims. */
public interface CharFilter {
    boolean matches(char c);
}
