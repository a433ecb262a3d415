/*
 * Holds one 64-bit code as a lite message. The builder sets the code, and writeFields serializes
 * it. dynamicMethod hands out new instances, new builders and the shared default instance.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** A message of one code, field 1. */
public final class CodeMessage extends LiteMessage {
    private static final CodeMessage DEFAULT_INSTANCE = new CodeMessage();
    long code;

    static {
        LiteMessage.registerDefaultInstance(CodeMessage.class, DEFAULT_INSTANCE);
    }

    public static CodeMessageBuilder newBuilder() {
        return (CodeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        // A zero code is left out, so a message holding the default writes no bytes at all.
        if (code != 0) {
            // The tag is field 1 shifted left by three with wire type 0 (varint) in the low bits:
            // 1 << 3 = 8.
            writeVarint(out, 1 << 3);
            writeVarint(out, code);
        }
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        switch (Ordinals.of(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new CodeMessage();
            case 4:
                return new CodeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
