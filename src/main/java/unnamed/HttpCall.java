package unnamed;

import java.io.IOException;

/**
 * One request and its response. Once both are done, or one failed, a connection that takes no
 * further exchanges is closed.
 */
public final class HttpCall {
    public boolean requestDone;
    public boolean responseDone;

    public IOException messageDone(HttpExchange exchange, boolean requestDone, boolean responseDone, IOException failure) {
        this.requestDone |= requestDone;
        this.responseDone |= responseDone;
        HttpConnection connection = exchange.connection;
        if (failure != null) {
            connection.noNewExchanges();
        }
        if ((failure != null || this.requestDone && this.responseDone) && connection.noNewExchanges) {
            try {
                connection.socket.close();
            } catch (IOException closeFailure) {
                if (failure == null) {
                    return closeFailure;
                }
                failure.addSuppressed(closeFailure);
            }
        }
        return failure;
    }
}
