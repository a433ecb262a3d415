package unnamed;

import java.io.IOException;

/** Thrown when an exchange is started on a connection whose socket is already closed. */
public final class ConnectionClosedException extends IOException {
    public ConnectionClosedException(String message) {
        super(message);
    }
}
