/*
 * An immutable byte sequence with one shared empty instance.
 */
package unnamed;

/** An immutable sequence of bytes. */
public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralBytes(new byte[0]);

    /**
     * Copies length bytes from offset into a fresh array, so later changes to bytes do not reach
     * the result. A range outside bytes throws.
     */
    public static LiteralBytes copyFrom(int offset, int length, byte[] bytes) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralBytes(copy);
    }

    public abstract int size();

    public abstract byte[] toByteArray();
}
