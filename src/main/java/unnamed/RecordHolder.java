package unnamed;

/** Holds the current item record. */
public final class RecordHolder {
    public final ValueState<ItemRecord> current;

    public RecordHolder(ItemRecord record) {
        this.current = new ValueState<>(record);
    }
}
