/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Byte and boolean
 * accesses go through MemoryUtil, choosing its native or safe variant by MemoryUtil.isNative on
 * every call. Float and double values are stored as their integer bit patterns using Unsafe int
 * and long access.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseAccessor {
    public UnsafeMemoryAccessor(Unsafe instance) {
        super(instance);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.isNative) {
            MemoryUtil.putByteNative(target, offset, value);
        } else {
            MemoryUtil.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        if (MemoryUtil.isNative) {
            return MemoryUtil.getBooleanNative(offset, target);
        } else {
            return MemoryUtil.getBooleanSafe(offset, target);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.isNative) {
            // Booleans are written as one byte, 1 for true and 0 for false, along the same path as
            // putByte.
            MemoryUtil.putByteNative(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteSafe(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        int intBits = unsafe.getInt(target, offset);
        return Float.intBitsToFloat(intBits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits collapses every NaN to one canonical pattern, so NaN payload bits are not
        // kept on write.
        int intBits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, intBits);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        long longBits = unsafe.getLong(target, offset);
        return Double.longBitsToDouble(longBits);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits likewise collapses every NaN to one pattern before the 64-bit write.
        long longBits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, longBits);
    }
}
