/*
 * Tests two Hashing functions. buildMessage splits data into length-prefixed chunks and appends an
 * MD5 digest of the whole input. scrambleChunk's output depends on the key, carries a fixed prefix
 * for oversize input, and can be prefixed with an MD5 fingerprint of the chunk.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Test;

public class HashingTest {
    @Test
    public void buildsChunksAndHash() throws Exception {
        byte[] data = new byte[300];
        Arrays.fill(data, (byte) 5);
        byte[] wire = Hashing.buildMessage(null, data).build().toByteArray();
        // 300 bytes give two 259-byte chunks plus 18 trailing bytes. The length bytes 255 and 45
        // (300 - 255) sit at offsets 3 and 262, and the digest occupies bytes 520 to 536.
        assertEquals(2 * 259 + 18, wire.length);
        assertEquals((byte) 255, wire[3]);
        assertEquals(5, wire[4]);
        assertEquals(45, wire[259 + 3]);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(data), Arrays.copyOfRange(wire, 520, 536));
        // Empty input yields null instead of a message.
        assertNull(Hashing.buildMessage(null, new byte[0]));
    }

    @Test
    public void scramblesByKeyMarksOversizeAndFingerprints() throws Exception {
        byte[] full = new byte[255];
        byte[] plain = Hashing.scrambleChunk("", false, full);
        assertArrayEquals(Hashing.scrambleChunk("key", false, full), Hashing.scrambleChunk("key", false, full));
        assertFalse(Arrays.equals(plain, Hashing.scrambleChunk("key", false, full)));
        // 300 bytes is over the 255-byte chunk size, and the output starts with this fixed
        // four-byte prefix.
        byte[] marked = Hashing.scrambleChunk(null, false, new byte[300]);
        assertArrayEquals(new byte[] {3, 0x08, (byte) 0x80, 0x20}, Arrays.copyOf(marked, 4));
        byte[] printed = Hashing.scrambleChunk(null, true, new byte[239]);
        // With fingerprinting on, the first 16 bytes are the MD5 of bytes 16 to 256, and that
        // region begins with the length 239.
        assertEquals((byte) 239, printed[16]);
        byte[] parcel = Arrays.copyOfRange(printed, 16, 256);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(parcel), Arrays.copyOf(printed, 16));
    }
}
