/*
 * Defines a small message holding a timestamp and a one-based index, with setters that mark which
 * fields were set in a bit field. The static block registers one shared default instance with
 * LiteMessage, and both newBuilder and dynamicMethod start from it. dynamicMethod maps the number
 * Ordinals.of gives to an object: an initialized flag, a schema, a fresh instance, a builder, the
 * default instance, or a lazily created parser.
 */
package unnamed;

/**
 * 带有时间戳和索引两个字段的消息。
 */
public final class PageRecord extends LiteMessage {

    /**
     * Volatile is needed so the double-checked lazy initialization in dynamicMethod publishes a
     * fully built parser to other threads.
     */
    private static volatile MessageParser PARSER;

    /**
     * 该类的默认实例。
     */
    private static final PageRecord DEFAULT_INSTANCE;

    static {
        // Registration runs at class load, so the default instance exists before newBuilder or
        // dynamicMethod uses it.
        DEFAULT_INSTANCE = new PageRecord();
        LiteMessage.registerDefaultInstance(PageRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * 基于默认实例创建一个 {@link PageRecordBuilder}。
     *
     * @return 新的 {@link PageRecordBuilder}
     */
    public static PageRecordBuilder newBuilder() {
        return (PageRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * 位字段。
     */
    private int bitField;
    /**
     * 时间戳。
     */
    private long timestamp;
    /**
     * 索引。
     */
    private int index;

    /**
     * 设置时间戳。
     *
     * @param value 时间戳
     */
    public final void setTimestamp(long value) {
        // Bit 1 marks the timestamp as set, even when the value is 0.
        bitField |= 1;
        timestamp = value;
    }

    /**
     * 设置索引。索引是枚举字段（见 schema 中的 IndexVerifier），value 是其枚举常量从 1 开始的编号，
     * 与 {@link Ordinals#of} 相同，保存的是枚举数值 value - 1。
     *
     * @param value 索引枚举常量从 1 开始的编号
     */
    public final void setIndex(int value) {
        // Stores the zero-based number, so value 3 saves 2 and value 1 saves 0; bit 2 then marks
        // the index as set.
        index = value - 1;
        bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int result, LiteMessage seconds) {
        // Numbers 0 and 2 through 6 each pick one result; any other number reaches the throw
        // below.
        int q = Ordinals.of(result);
        if (q != 0) {
            if (q != 2) {
                if (q != 3) {
                    if (q != 4) {
                        if (q != 5) {
                            if (q == 6) {
                                // 双重检查的延迟初始化
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (PageRecord.class) {
                                        // Reads the field again inside the lock, because another
                                        // thread may have created the parser while this one
                                        // waited.
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            } else {
                                // Throwing null raises a NullPointerException, for example for
                                // number 1 or 7.
                                throw null;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new PageRecordBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new PageRecord();
                }
            } else {
                // The index verifier is the fourth entry of the array passed with the default
                // instance to the schema.
                Object[] objects = new Object[]{"", "", "", IndexVerifier.INSTANCE};
                return new RawMessageSchema(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            // Number 0 yields the byte 1.
            return (byte) 1;
        }
    }
}
