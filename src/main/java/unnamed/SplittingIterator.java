/*
 * Lazily splits a character sequence into trimmed strings, with subclasses deciding where each
 * separator starts and ends. hasNext computes the next piece and caches it in nextValue, and next
 * hands it out and clears the cache. The state field records whether a piece is cached, not yet
 * computed or exhausted. A busy value guards against re-entry while hasNext runs.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplittingIterator implements Iterator {

    public final CharSequence input;
    public final CharFilter trimmer;
    public final boolean omitEmpty;

    /**
     * State values: 1 means a piece is cached, 2 that the next piece is not yet computed, 3 that
     * no pieces remain, and 4 that hasNext is running. State 0 makes hasNext throw
     * NullPointerException.
     */
    public int state = 2;
    /**
     * Counts the pieces still allowed before the final piece takes the rest of the input. It
     * starts unbounded.
     */
    public int limit;
    public int offset = 0;
    public String nextValue;

    public SplittingIterator(SplitterConfig splitter, CharSequence input) {
        this.trimmer = (CharFilter) splitter.trimmer;
        this.omitEmpty = splitter.omitEmptyStrings;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int start;
        String str;
        StateChecks.checkState(this.state != 4);
        int currentState = this.state;
        if (currentState == 0) {
            throw new NullPointerException();
        }
        if (currentState == 1) {
            return true;
        }
        if (currentState == 3) {
            return false;
        }
        this.state = 4;
        start = this.offset;
        // offset is the search position and becomes -1 once the last piece has been cut.
        while (this.offset != -1) {
            int separatorPosition = separatorStart(this.offset);
            if (separatorPosition == -1) {
                separatorPosition = this.input.length();
                this.offset = -1;
            } else {
                this.offset = separatorEnd(separatorPosition);
            }
            // A separator that ends where the piece starts matched zero characters. start is kept,
            // so the empty match is not cut as a piece of its own.
            if (this.offset == start) {
                // An empty separator match: step one character further
                this.offset++;
                if (this.offset > this.input.length()) {
                    this.offset = -1;
                }
            } else {
                int start2 = start;
                // Strips characters the trimmer matches from both ends. With a trimmer matching
                // spaces, " a " becomes "a".
                while (start2 < separatorPosition && this.trimmer.matches(this.input.charAt(start2))) {
                    start2++;
                }
                int separatorPosition2 = separatorPosition;
                while (separatorPosition2 > start2 && this.trimmer.matches(this.input.charAt(separatorPosition2 - 1))) {
                    separatorPosition2--;
                }
                // With omitEmpty, a piece that trims to nothing is skipped and the search
                // continues after its separator. For example, "a,,b" split on commas yields "a"
                // and "b".
                if (this.omitEmpty && start2 == separatorPosition2) {
                    start = this.offset;
                } else {
                    // At a limit of 1, the piece runs to the end of the input, is trimmed again at
                    // its new end, and ends the iteration.
                    if (this.limit == 1) {
                        separatorPosition2 = this.input.length();
                        this.offset = -1;
                        while (separatorPosition2 > start2 && this.trimmer.matches(this.input.charAt(separatorPosition2 - 1))) {
                            separatorPosition2--;
                        }
                    } else {
                        this.limit--;
                    }
                    str = this.input.subSequence(start2, separatorPosition2).toString();
                    this.nextValue = str;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
            }
        }
        this.state = 3;
        this.nextValue = null;
        return false;
    }

    @Override
    public final Object next() {
        // next calls hasNext itself, so it works without a prior hasNext call and reuses a cached
        // piece when one exists.
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        this.state = 2;
        String result = this.nextValue;
        this.nextValue = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns where the next separator begins at or after start, or -1 when there is none.
     */
    public abstract int separatorStart(int start);

    /**
     * Returns the index just past the separator that begins at separatorPosition.
     */
    public abstract int separatorEnd(int separatorPosition);
}
