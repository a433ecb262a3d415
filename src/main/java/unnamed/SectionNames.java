/*
 * Cuts a name to its first 127 characters. A 200-character name keeps 127 characters, and shorter
 * names come back unchanged.
 */
package unnamed;

public final class SectionNames {
    /** The longest name android.os.Trace takes. */
    public static final int MAX_LENGTH = 127;

    private SectionNames() {
    }

    public static String sanitize(String name) {
        return name.length() > MAX_LENGTH ? name.substring(0, MAX_LENGTH) : name;
    }
}
