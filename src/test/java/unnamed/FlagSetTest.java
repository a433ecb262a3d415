/*
 * Checks FlagSet.parseFrom reading through a FlagReader over big-endian data streams. The input is
 * a count followed by long-tagged entries. Well-formed input parses into comparable flags, and
 * malformed input makes the parser return null rather than throw.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Test;

public class FlagSetTest {
    /**
     * Builds a three-entry stream in which only the second long varies. Equal arguments must
     * therefore give equal FlagSets with equal hash codes, and different arguments must not.
     */
    private static FlagSet parse(long secondValue) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(3);
        out.writeLong((5 << 3) | 2);
        out.writeLong(secondValue);
        out.writeLong(4);
        out.writeUTF("name");
        out.writeUTF("value");
        out.writeLong((1 << 3) | 5);
        out.writeInt(2);
        out.write(new byte[] {1, 2});
        return read(bytes.toByteArray());
    }

    private static FlagSet read(byte[] data) throws Exception {
        // Wraps the bytes in the stream stack the reader expects. Each bad case below is asserted
        // to come back as null.
        return FlagSet.parseFrom(new FlagReader(new DataInputStream(new ByteArrayInputStream(data))));
    }

    @Test
    public void parsesAndCompares() throws Exception {
        FlagSet flags = parse(42);
        assertEquals(3, flags.flags.size());
        assertEquals(6, ((Flag) flags.flags.get(2)).id);
        assertEquals(flags, parse(42));
        assertEquals(flags.hashCode(), parse(42).hashCode());
        assertNotEquals(flags, parse(43));
    }

    @Test
    public void rejectsBadInput() throws Exception {
        // A count of -1, written as four 0xFF bytes, is rejected.
        assertNull(read(new byte[] {-1, -1, -1, -1}));
        // A single entry whose tag has 7 in its low three bits is rejected.
        assertNull(read(new byte[] {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, (1 << 3) | 7}));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(2);
        // A count of 2 whose first tag is 2^61 - 1 shifted left by 3 also yields null.
        out.writeLong(((1L << 61) - 1) << 3);
        out.writeLong(1 << 3);
        assertNull(read(bytes.toByteArray()));
    }
}
