/*
 * Parses and writes protocol-buffer wire format for lite messages. parsePartial asks the default
 * instance for a fresh mutable object, steps through each tag to check wire types and lengths,
 * then keeps the whole consumed input as raw bytes. toByteArray writes the known fields and
 * appends those bytes. Builders copy instances by reflection through copyFieldsFrom.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small base of the lite messages. Subclasses answer dynamicMethod by the method ids below; the
 * fields a subclass knows are written by writeFields, and parsed fields it does not know are kept
 * as raw wire bytes and written back unchanged.
 */
public abstract class LiteMessage {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    /**
     * Keyed by class and shared across threads; registering a class a second time replaces the
     * earlier default.
     */
    private static final ConcurrentHashMap<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Starts empty so toByteArray can write it without a null check; parsePartial replaces it with
     * the parsed input.
     */
    private byte[] unknownFields = new byte[0];

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, LiteMessage argument);

    public final LiteMessageBuilder createBuilder() {
        // The cast fails when a subclass answers NEW_BUILDER with something other than a
        // LiteMessageBuilder.
        return (LiteMessageBuilder) dynamicMethod(NEW_BUILDER, null);
    }

    final LiteMessage newMutableInstance() {
        return (LiteMessage) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
    }

    /** Copies every instance field of {@code source}, a message of the same class, into this one. */
    final void copyFieldsFrom(LiteMessage source) {
        // Walks from the runtime class up to Object, leaving Object out, so inherited fields,
        // unknownFields among them, are copied too. Arrays are copied by reference, so the copy
        // and the source share them.
        for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Lets private fields such as unknownFields be read and written.
                field.setAccessible(true);
                try {
                    field.set(this, field.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static void checkInitialized(LiteMessage message) throws InvalidMessageException {
        // The subclass must answer with a Byte. 1 means initialized, and any other value throws. A
        // null answer would throw NullPointerException on unboxing.
        if (((Byte) message.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null)) != 1) {
            throw new InvalidMessageException("Message missing required fields");
        }
    }

    /** Reads {@code length} bytes of wire format into a new instance of the default's class. */
    public static LiteMessage parsePartial(LiteMessage defaultInstance, byte[] data, int length,
            ExtensionLookup registry) throws InvalidMessageException {
        LiteMessage message = defaultInstance.newMutableInstance();
        int position = 0;
        while (position < length) {
            long[] tag = readVarint(data, position, length);
            // The field number is in the upper bits of the tag and the wire type in the low three.
            // For example, tag byte 0x0A gives field 1 with wire type 2.
            int fieldNumber = (int) (tag[0] >>> 3);
            if (fieldNumber == 0) {
                throw new InvalidMessageException("Protocol message contained an invalid tag (zero)");
            }
            position = (int) tag[1];
            // Skips each value by its wire type: 0 is a varint, 1 is eight bytes, 2 is
            // length-prefixed and 5 is four bytes. Group types 3 and 4 and any other type are
            // rejected.
            switch ((int) tag[0] & 7) {
                case 0:
                    position = (int) readVarint(data, position, length)[1];
                    break;
                case 1:
                    position += 8;
                    break;
                case 2:
                    long[] size = readVarint(data, position, length);
                    // Checks against the bytes left after the length prefix, so the new position
                    // cannot pass length. A size above Long.MAX_VALUE reads as negative and is
                    // rejected too. For example, with length 10 and the prefix ending at 4, a size
                    // of 7 fails because 7 > 6.
                    if (size[0] < 0 || size[0] > length - size[1]) {
                        throw new InvalidMessageException("Length-delimited field ran past the end of the input");
                    }
                    position = (int) (size[1] + size[0]);
                    break;
                case 5:
                    position += 4;
                    break;
                default:
                    throw new InvalidMessageException("Protocol message tag had invalid wire type");
            }
            // The fixed-width cases can step past length without reading, and this check catches
            // that.
            if (position > length) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly");
            }
        }
        // Keeps only the first length bytes, so anything in data past length is dropped.
        message.unknownFields = java.util.Arrays.copyOf(data, length);
        return message;
    }

    /** Returns the value and the position after it. */
    private static long[] readVarint(byte[] data, int position, int length) throws InvalidMessageException {
        long value = 0;
        // Reads at most ten bytes, with shift taking the values 0, 7, … 63; a tenth byte that
        // still has its high bit set is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= length) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly");
            }
            byte b = data[position++];
            // Takes the low seven bits of each byte, least significant group first. For example,
            // bytes 0x96 0x01 give 0x16 + (1 << 7) = 150.
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return new long[]{value, position};
            }
        }
        throw new InvalidMessageException("Protocol message contained a malformed varint");
    }

    /** Writes the fields that this class knows; the base knows none. */
    protected void writeFields(ByteArrayOutputStream out) {
    }

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        // Writes seven bits per byte, with the high bit set while higher bits remain. The unsigned
        // shift lets a negative value end, after ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void writeBytes(ByteArrayOutputStream out, int fieldNumber, ByteSequence bytes) {
        // This is the wire type 2 tag. fieldNumber << 3 is int arithmetic, so field numbers must
        // fit in 29 bits.
        writeVarint(out, (fieldNumber << 3) | 2);
        writeVarint(out, bytes.size());
        byte[] array = bytes.toByteArray();
        out.write(array, 0, array.length);
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        // The unknown bytes follow the known fields, so a parsed message whose class knows no
        // fields writes its input back byte for byte.
        out.write(unknownFields, 0, unknownFields.length);
        return out.toByteArray();
    }
}
