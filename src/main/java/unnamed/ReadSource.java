package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;

/**
 * The raw bytes of a response body on the connection: its Content-Length bytes, or everything up to
 * the end of the stream when the length is unknown (-1).
 */
public class ReadSource extends FilterInputStream {
    private long remaining;

    public ReadSource(InputStream in, long length) {
        super(in);
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int read = in.read(buffer, offset, remaining < 0 ? length : (int) Math.min(length, remaining));
        if (read == -1) {
            if (remaining > 0) {
                throw new ProtocolException("unexpected end of stream");
            }
            return -1;
        }
        if (remaining > 0) {
            remaining -= read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        return remaining == 0 ? 0 : remaining < 0 ? in.available() : (int) Math.min(in.available(), remaining);
    }

    /** The connection's stream stays open for the exchanges that follow. */
    @Override
    public void close() {
    }
}
