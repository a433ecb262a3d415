/*
 * Adds an in-memory write buffer in front of a BodyWriteSink.
 */
package unnamed;

import java.io.BufferedOutputStream;

public final class BufferedWriteSink extends BufferedOutputStream {
    public BufferedWriteSink(BodyWriteSink sink) {
        super(sink);
    }
}
