/*
 * Wraps the response body stream and counts the bytes read. It reports completion to the
 * exchange's call through messageDone when the stream ends, when contentLength bytes have been
 * read, on a read failure or on close. Only the first of these is reported.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.ProtocolException;

/** Counts the response body's bytes and tells the call when the body is done. */
public final class BodyReadSource extends FilterInputStream {
    private final HttpExchange exchange;
    private final long contentLength;
    private long bytesReceived;
    private boolean completed;

    public BodyReadSource(HttpExchange exchange, ReadSource source, long contentLength) {
        super(source);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Delegates to the array read so that counting and completion apply, and masks the byte to
        // 0 to 255.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        try {
            read = in.read(buffer, offset, length);
        } catch (IOException e) {
            // The failure is reported through complete, and whatever messageDone returns is
            // thrown.
            throw complete(e);
        }
        if (read == -1) {
            complete(null);
            return -1;
        }
        bytesReceived += read;
        // A contentLength of -1 means unknown, so no limit applies. With 10 expected, reads of 6
        // and then 6 reach 12 and throw.
        if (contentLength != -1L && bytesReceived > contentLength) {
            throw complete(new ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived));
        }
        // With 10 expected, reads of 6 and then 4 reach exactly 10 and complete without waiting
        // for -1.
        if (bytesReceived == contentLength) {
            complete(null);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        // Completion is reported before the underlying stream is closed.
        complete(null);
        in.close();
    }

    private IOException complete(IOException failure) {
        // A later completion returns its failure unchanged and does not call messageDone again.
        if (completed) {
            return failure;
        }
        completed = true;
        return exchange.call.messageDone(exchange, false, true, failure);
    }
}
