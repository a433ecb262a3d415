package unnamed;

/** The bytes of an encoded image, released when the last reference is closed. */
public final class PooledBuffer {
    public byte[] bytes;

    public PooledBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    public void release() {
        bytes = null;
    }
}
