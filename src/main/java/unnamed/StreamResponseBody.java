package unnamed;

import java.io.InputStream;

/** A response body streamed from the connection. */
public final class StreamResponseBody extends HttpResponseBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedReadSource source;
    // 0 for a body read from an HTTP/1.1 connection, the only kind there is.
    public final int kind;

    public StreamResponseBody(String contentType, long contentLength, BufferedReadSource source, int kind) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public InputStream byteStream() {
        return source;
    }
}
