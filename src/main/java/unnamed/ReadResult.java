package unnamed;

/** The bytes of one disk cache entry. */
public final class ReadResult {
    public final Object buffer;

    public ReadResult(PooledBuffer buffer) {
        this.buffer = buffer;
    }
}
