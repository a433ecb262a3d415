package unnamed;

import java.io.Closeable;

/** An encoded image holding its own reference to the image's bytes. */
public final class EncodedImage implements Closeable {
    public final CloseableRef bufferRef;

    public EncodedImage(CloseableRef bufferRef) {
        this.bufferRef = bufferRef.cloneRef();
    }

    @Override
    public void close() {
        bufferRef.close();
    }
}
