package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void unknownIndex(String index) {
        throw new IllegalArgumentException("Unknown property index: " + index);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
