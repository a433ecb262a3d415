package unnamed;

import java.io.IOException;

/** The body of a request. */
public interface RequestBody {
    /** The number of bytes writeTo writes, sent as Content-Length. */
    long contentLength();

    /** A duplex body keeps writing while the response is read. */
    boolean isDuplex();

    void writeTo(BufferedWriteSink sink) throws IOException;
}
