/*
 * Walks the ints from first to last, both included, either boxed through next or unboxed through
 * nextInt; hasMore is cleared on reaching last rather than by stepping past it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexRangeIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping at last before incrementing keeps next from overflowing; for example, the range
        // (MAX_VALUE-1, MAX_VALUE) yields both values and then ends.
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
