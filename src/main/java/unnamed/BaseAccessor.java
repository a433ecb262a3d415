/*
 * Base for accessors built on sun.misc.Unsafe. Subclasses implement typed reads and writes at a
 * raw offset into a target object or array. The offset has to be a valid one for the target,
 * because nothing here checks it.
 */
package unnamed;

import sun.misc.Unsafe;

/** Reads and writes fields and array elements through sun.misc.Unsafe at raw offsets. */
public abstract class BaseAccessor {
    public final Unsafe unsafe;

    protected BaseAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);

    /**
     * The get methods take the offset first and the target second, which is the reverse of the put
     * methods.
     */
    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(long offset, Object target);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);

    public abstract void putDouble(Object target, long offset, double value);
}
