package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean floatEquals(Float first, float second) {
        return first != null && first.floatValue() == second;
    }
}
