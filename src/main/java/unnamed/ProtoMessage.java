/*
 * A protobuf-lite style message with two long fields and three repeated fields; by ordinal,
 * dynamicMethod serves a schema, new instances, a builder, the shared default instance and a
 * lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static volatile MessageParser parser;
    /**
     * Static initializers run in textual order, so this is set before the static block and
     * registerDefaultInstance gets a non-null instance.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private long startUs;
    private long endUs;
    private RepeatedField segments;
    private RepeatedField tags;
    private RepeatedField labels;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        // All three repeated fields start as the one shared EMPTY instance, so a fresh message
        // allocates no lists.
        this.segments = ArrayRepeatedField.EMPTY;
        this.tags = this.segments;
        this.labels = this.tags;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage argument) {
        MessageParser localParser;
        switch (Ordinals.of(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageSchema(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile parser is read once into a local, then
                // re-read under the class lock so racing threads build only one
                // DefaultInstanceParser.
                localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }

                return localParser;
            }
            default: {
                throw null;
            }
        }
    }
}
