package unnamed;

/** A fixed list of values; EMPTY is the default of every field of this kind. */
public final class MessageArrayList extends AbstractProtoList implements MessageList {
    public static final MessageArrayList EMPTY = new MessageArrayList(new Object[0]);

    private final Object[] values;

    public MessageArrayList(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
