/*
 * Holds one shared response body of zero length.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class HttpBodies {
    /** A body of no bytes. */
    public static final HttpResponseBody EMPTY = new HttpResponseBody() {
        @Override
        public long contentLength() {
            return 0;
        }

        @Override
        public InputStream byteStream() {
            // Each call returns a fresh stream, so readers of the shared EMPTY body never share a
            // read position.
            return new ByteArrayInputStream(new byte[0]);
        }
    };

    private HttpBodies() {
    }
}
