/*
 * A byte sequence kept in a private array and compared by content.
 */
package unnamed;

import java.util.Arrays;

/** A byte sequence held in its own array. */
public final class LiteralBytes extends ByteSequence {
    private final byte[] bytes;

    /**
     * The array is not copied, so later writes by the caller change this sequence.
     */
    LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        // Returns a copy, so callers cannot change the held bytes.
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LiteralBytes with the same contents; hashCode agrees through
        // Arrays.hashCode.
        return other instanceof LiteralBytes && Arrays.equals(bytes, ((LiteralBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
