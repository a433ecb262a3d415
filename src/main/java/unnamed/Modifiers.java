/*
 * Holds the empty modifier, whose toString prints Modifier.
 */
package unnamed;

public final class Modifiers {
    /** The modifier that adds nothing. */
    public static final UiModifier EMPTY = new UiModifier() {
        @Override
        public String toString() {
            return "Modifier";
        }
    };

    private Modifiers() {
    }
}
