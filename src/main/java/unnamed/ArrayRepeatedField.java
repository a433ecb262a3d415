package unnamed;

/** A fixed list of values; EMPTY is the default of every field of this kind. */
public final class ArrayRepeatedField extends AbstractProtoList implements RepeatedField, IntValueList, MessageList {
    public static final ArrayRepeatedField EMPTY = new ArrayRepeatedField(new Object[0]);

    private final Object[] values;

    public ArrayRepeatedField(Object[] values) {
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
