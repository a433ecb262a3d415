package unnamed;

import java.util.logging.Logger;

/** Logs why a parse gave up; the parser then returns null. */
public final class ParseErrors {
    private static final Logger LOGGER = Logger.getLogger("FlagSet");

    private ParseErrors() {
    }

    public static void report(String message) {
        LOGGER.warning(message);
    }
}
