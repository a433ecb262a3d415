/*
 * Adds an in-memory read buffer in front of a BodyReadSource.
 */
package unnamed;

import java.io.BufferedInputStream;

public final class BufferedReadSource extends BufferedInputStream {
    public BufferedReadSource(BodyReadSource source) {
        super(source);
    }
}
