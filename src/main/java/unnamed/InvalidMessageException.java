/*
 * An IOException subtype carrying only a message, so handlers written for IOException also catch
 * it.
 */
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
