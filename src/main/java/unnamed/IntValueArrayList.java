package unnamed;

/** A fixed list of values; EMPTY is the default of every field of this kind. */
public final class IntValueArrayList extends AbstractProtoList implements IntValueList {
    public static final IntValueArrayList EMPTY = new IntValueArrayList(new Object[0]);

    private final Object[] values;

    public IntValueArrayList(Object[] values) {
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
