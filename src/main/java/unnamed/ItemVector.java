package unnamed;

import java.util.Arrays;

/** A growable array; items and size are read directly by callers. */
public final class ItemVector {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    /** The item at index, or null past the end. */
    public Object slot(int index) {
        return index < size ? items[index] : null;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
