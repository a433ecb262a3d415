package unnamed;

/** One of a ListenerHolder's two entries: index 0 for start, 1 for end. */
public final class ListenerEntry {
    public final ListenerHolder holder;
    public final int index;

    public ListenerEntry(ListenerHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
