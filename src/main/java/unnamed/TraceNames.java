package unnamed;

public final class TraceNames {
    /** Android trace section names are limited to 127 characters. */
    public static final int MAX_LENGTH = 127;

    private TraceNames() {
    }

    public static String truncate(String name) {
        return name.length() <= MAX_LENGTH ? name : name.substring(0, MAX_LENGTH);
    }
}
