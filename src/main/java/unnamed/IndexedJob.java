package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A background job picked by index; job 6 makes Hashing's digest and then opens its latch. */
public final class IndexedJob implements Runnable {
    public final int index;

    public IndexedJob(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 6) {
            throw new IllegalArgumentException("Unknown job " + index);
        }
        try {
            // 16-byte digest: scrambleChunk puts it in front of a 240-byte parcel in 256 bytes
            Hashing.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ignored) {
            // digest stays null and computeHash reports it
        } finally {
            Hashing.digestReady.countDown();
        }
    }
}
