/*
 * A lite message holding a repeated bytes field 1 of chunks and a bytes field 2 of a hash. A
 * shared default instance is registered when the class loads, and builders start from it.
 * writeFields emits each chunk in order and emits the hash only when it is non-empty.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Chunks (repeated field 1) and the hash of the data they came from (field 2). */
public final class ChunkedMessage extends LiteMessage {
    private static final ChunkedMessage DEFAULT_INSTANCE = new ChunkedMessage();
    private List<ByteSequence> chunks = Collections.emptyList();
    private ByteSequence hash = ByteSequence.EMPTY;

    static {
        // Registered during class initialization, so the default exists before any builder is
        // requested.
        LiteMessage.registerDefaultInstance(ChunkedMessage.class, DEFAULT_INSTANCE);
    }

    public static ChunkedMessageBuilder newBuilder() {
        return (ChunkedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public void addChunk(ByteSequence chunk) {
        // a new list, so a message already built keeps its own
        List<ByteSequence> added = new ArrayList<>(chunks);
        added.add(chunk);
        // The list is wrapped as unmodifiable, so the only way to change chunks is through
        // addChunk.
        chunks = Collections.unmodifiableList(added);
    }

    public void setHash(ByteSequence value) {
        hash = value;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        for (ByteSequence chunk : chunks) {
            // Every chunk is written, including empty ones, in the order it was added.
            writeBytes(out, 1, chunk);
        }
        // An empty hash is left out of the output, so it reads back as the default empty value.
        if (hash.size() != 0) {
            writeBytes(out, 2, hash);
        }
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        // Ordinal 0 returns the byte 1, 3 a new empty message, 4 a builder over the default
        // instance and 5 the default instance itself. Any other ordinal throws
        // UnsupportedOperationException.
        switch (Ordinals.of(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new ChunkedMessage();
            case 4:
                return new ChunkedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
