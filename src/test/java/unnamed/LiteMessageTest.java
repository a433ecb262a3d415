/*
 * Checks a lite message layer. Parsing wire bytes and serializing them reproduces the input, a
 * parser is obtained through dynamicMethod, and malformed input throws InvalidMessageException.
 * Builders copy on write, and UnsafeMemoryAccessor produces the same bytes on both its native and
 * non-native paths.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class LiteMessageTest {
    @Test
    public void parsesKeepsAndRejectsWireData() throws Exception {
        byte[] data = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i', 0x1d, 1, 2, 3, 4};
        // Serializing the parsed message must reproduce every input byte exactly.
        assertArrayEquals(data, ProtoMessage2.parseFrom(data, null).toByteArray());
        MessageParser parser = (MessageParser) new ProtoMessage().dynamicMethod(LiteMessage.GET_PARSER, null);
        assertTrue(parser.parsePartialFrom(data, null) instanceof ProtoMessage);
        // Four malformed inputs, each of which must throw.
        for (byte[] bad : new byte[][] {{0x12, 0x05, 'h'}, {0x08}, {0x00}, {0x0f}}) {
            try {
                ProtoMessage2.parseFrom(bad, null);
                fail();
            } catch (InvalidMessageException expected) {
            }
        }
    }

    @Test
    public void builderCopiesAfterBuild() {
        PageRecordBuilder builder = PageRecord.newBuilder();
        PageRecord first = (PageRecord) builder.build();
        builder.copyOnWrite();
        // Calling copyOnWrite after a build makes the next build return a new instance rather than
        // the first one.
        assertNotSame(first, builder.build());
        assertTrue(new ProtoBuilder(first).build() instanceof PageRecord);
        assertFalse(ArrayRepeatedField.EMPTY.isModifiable());
        assertNull(ExtensionRegistryLoader.extensionRegistryClass);
    }

    @Test
    public void unsafeAccessorTakesBothPaths() {
        UnsafeMemoryAccessor accessor = new UnsafeMemoryAccessor(MemoryUtil.UNSAFE);
        byte[] bytes = new byte[8];
        long base = MemoryUtil.UNSAFE.arrayBaseOffset(byte[].class);
        // The static flag is saved here and restored in finally, so later tests see the original
        // path.
        boolean wasNative = MemoryUtil.isNative;
        try {
            for (boolean nativePath : new boolean[] {true, false}) {
                MemoryUtil.isNative = nativePath;
                accessor.putByte(bytes, base + 1, (byte) 7);
                accessor.putBoolean(bytes, base + 2, true);
                assertTrue(accessor.getBoolean(base + 2, bytes));
                assertFalse(accessor.getBoolean(base + 3, bytes));
                // Both passes write the same positions, so the array must look the same after
                // each, with true stored as 1.
                assertArrayEquals(new byte[] {0, 7, 1, 0, 0, 0, 0, 0}, bytes);
            }
        } finally {
            MemoryUtil.isNative = wasNative;
        }
    }
}
