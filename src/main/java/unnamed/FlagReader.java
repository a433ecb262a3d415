/*
 * Wraps a DataInput and exposes the reads that flag data needs. Each call consumes bytes in stream
 * order, so the calls must follow the data's layout.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

/** Reads flag data: big-endian numbers, UTF strings, and byte arrays after their int length. */
public final class FlagReader {
    private final DataInput input;

    public FlagReader(DataInput input) {
        this.input = input;
    }

    public int readInt() throws IOException {
        return input.readInt();
    }

    public long readLong() throws IOException {
        return input.readLong();
    }

    public double readDouble() throws IOException {
        return input.readDouble();
    }

    public String readString() throws IOException {
        return input.readUTF();
    }

    public byte[] readBytes() throws IOException {
        // The length comes from a big-endian int prefix; a negative prefix makes the allocation
        // throw NegativeArraySizeException.
        byte[] bytes = new byte[input.readInt()];
        // readFully blocks until the array is full and throws EOFException if the input ends
        // first.
        input.readFully(bytes);
        return bytes;
    }
}
