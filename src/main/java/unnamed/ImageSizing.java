package unnamed;

import kotlin.Pair;

public final class ImageSizing {
    // The most bytes a decoded native ad image may take.
    public static final long MAX_BYTES = 16L * 1024 * 1024;

    private ImageSizing() {
    }

    /** The largest size of the same aspect within MAX_BYTES, or null when the image already fits. */
    public static Pair<Integer, Integer> cappedSize(int width, int height, int bytesPerPixel) {
        long bytes = (long) width * height * bytesPerPixel;
        if (width <= 0 || height <= 0 || bytes <= MAX_BYTES) {
            return null;
        }
        double scale = Math.sqrt((double) MAX_BYTES / bytes);
        return new Pair<>(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }
}
