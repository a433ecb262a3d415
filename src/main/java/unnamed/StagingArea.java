package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Images written to the disk cache but maybe not on disk yet. */
public final class StagingArea {
    private final Map<CacheKey, EncodedImage> images = new HashMap<>();

    public synchronized void put(CacheKey key, EncodedImage image) {
        EncodedImage previous = images.put(key, new EncodedImage(image.bufferRef));
        if (previous != null) {
            previous.close();
        }
    }

    /** A new reference to the staged image, which the caller closes; null when none is staged. */
    public synchronized EncodedImage get(CacheKey key) {
        EncodedImage image = images.get(key);
        return image == null ? null : new EncodedImage(image.bufferRef);
    }
}
