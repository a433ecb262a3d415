/*
 * Reads and writes single bytes of an object through Unsafe, either directly or by rewriting the
 * aligned int around the byte. isNative records whether Unsafe has byte methods, and callers pick
 * the native or the safe variant from it.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte access through Unsafe. The native path uses Unsafe's own byte access; the safe path reads
 * and writes the aligned int around the byte, for runtimes whose Unsafe has no byte access.
 */
public final class MemoryUtil {
    /**
     * Read by reflection from theUnsafe. It is null when that field cannot be read, and then each
     * accessor throws NullPointerException.
     */
    public static final Unsafe UNSAFE = loadUnsafe();
    private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /**
     * Public and mutable; it starts true only when both putByte and getByte exist.
     */
    public static boolean isNative = hasByteAccess();

    private MemoryUtil() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static boolean hasByteAccess() {
        try {
            Unsafe.class.getMethod("putByte", Object.class, long.class, byte.class);
            Unsafe.class.getMethod("getByte", Object.class, long.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static int shift(long offset) {
        int byteInWord = (int) (offset & 3);
        // Gives the byte's bit offset inside its int. With little-endian order, offset 6 is byte 2
        // and gives shift 16; with big-endian order it becomes 3 - 2 = 1, shift 8.
        return (BIG_ENDIAN ? 3 - byteInWord : byteInWord) << 3;
    }

    public static void putByteNative(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static void putByteSafe(Object target, long offset, byte value) {
        long wordOffset = offset & ~3L;
        int shift = shift(offset);
        int word = UNSAFE.getInt(target, wordOffset);
        // Clears the byte's eight bits, then ORs in the value masked to 0xff, so a negative byte
        // does not spread into the other bytes.
        UNSAFE.putInt(target, wordOffset, (word & ~(0xff << shift)) | ((value & 0xff) << shift));
    }

    public static boolean getBooleanNative(long offset, Object target) {
        return UNSAFE.getByte(target, offset) != 0;
    }

    public static boolean getBooleanSafe(long offset, Object target) {
        // Moves the byte to the bottom and masks it; any non-zero byte counts as true.
        return ((UNSAFE.getInt(target, offset & ~3L) >>> shift(offset)) & 0xff) != 0;
    }
}
