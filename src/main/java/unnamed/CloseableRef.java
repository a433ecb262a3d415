/*
 * Shares one counter among all handles made from a buffer. of starts the counter at 1, and
 * cloneRef adds one and returns a new handle on the same counter and buffer. The close that brings
 * the counter to zero releases the buffer.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;

/** One counted reference to a buffer; the buffer is released when every reference is closed. */
public final class CloseableRef implements Closeable {
    public final PooledBuffer value;
    private final AtomicInteger references;
    private boolean closed;

    private CloseableRef(PooledBuffer value, AtomicInteger references) {
        this.value = value;
        this.references = references;
    }

    public static CloseableRef of(PooledBuffer value) {
        return new CloseableRef(value, new AtomicInteger(1));
    }

    public CloseableRef cloneRef() {
        references.incrementAndGet();
        return new CloseableRef(value, references);
    }

    @Override
    public synchronized void close() {
        // A handle takes its own count off at most once, so closing it again does not release the
        // buffer early for the other handles.
        if (!closed) {
            closed = true;
            if (references.decrementAndGet() == 0) {
                value.release();
            }
        }
    }
}
