package unnamed;

public final class Backgrounds {
    /** The background used when none is given. */
    public static final Background DEFAULT = new Background() {
        @Override
        public String toString() {
            return "DefaultBackground";
        }
    };

    private Backgrounds() {
    }
}
