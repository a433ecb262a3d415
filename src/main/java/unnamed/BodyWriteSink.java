/*
 * Wraps the connection's output stream for a request body. It checks each write against
 * contentLength before any byte goes out and records write and flush failures on the exchange. On
 * the first close it checks that the full length was written and reports the finished request body
 * to the call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;

/**
 * Writes exactly the request body's Content-Length bytes (any number when it is -1, as for a duplex
 * body) to the connection, then tells the call. A failed write is tracked on the exchange.
 */
public final class BodyWriteSink extends OutputStream {
    private final HttpExchange exchange;
    private final OutputStream out;
    private final long contentLength;
    private long bytesWritten;
    private boolean closed;

    public BodyWriteSink(HttpExchange exchange, OutputStream out, long contentLength) {
        this.exchange = exchange;
        this.out = out;
        this.contentLength = contentLength;
    }

    @Override
    public void write(int oneByte) throws IOException {
        write(new byte[] {(byte) oneByte}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Any write after close fails at once.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // With 10 expected and 8 written, a 3-byte write reaches 11 and is rejected before any of
        // its bytes are sent.
        if (contentLength != -1L && bytesWritten + length > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesWritten + length));
        }
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            exchange.trackFailure(e);
            throw e;
        }
        // Bytes are counted only after a successful write, so a failed write does not advance the
        // count.
        bytesWritten += length;
    }

    @Override
    public void flush() throws IOException {
        try {
            out.flush();
        } catch (IOException e) {
            exchange.trackFailure(e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // A second close returns silently and does not report to the call again.
        if (closed) {
            return;
        }
        closed = true;
        // Closing short, such as after 7 of 10 bytes, throws. closed is already set, so a later
        // close returns without calling messageDone.
        if (contentLength != -1L && bytesWritten != contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + bytesWritten);
        }
        // This reports the request side as done and the response side as not done. A failure
        // returned here is tracked and thrown.
        IOException failure = exchange.call.messageDone(exchange, true, false, null);
        if (failure != null) {
            exchange.trackFailure(failure);
            throw failure;
        }
    }
}
