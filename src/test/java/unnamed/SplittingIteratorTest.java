/*
 * Checks SplittingIterator with a comma separator, located through separatorStart and
 * separatorEnd, and a trimmer that drops spaces. It covers omitting empty parts and limiting the
 * number of parts.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SplittingIteratorTest {
    private static SplittingIterator commas(String input, boolean omitEmpty) {
        return new SplittingIterator(new SplitterConfig(c -> c == ' ', omitEmpty), input) {
            @Override
            public int separatorStart(int start) {
                return input.toString().indexOf(',', start);
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                return separatorPosition + 1;
            }
        };
    }

    private static List<Object> all(SplittingIterator iterator) {
        List<Object> parts = new ArrayList<>();
        iterator.forEachRemaining(parts::add);
        return parts;
    }

    @Test
    public void splitsTrimsOmitsAndLimits() {
        // Worked example: " a , ,b ," splits into " a ", " ", "b " and "", which trim to a, empty,
        // b and empty. With omitEmpty the empty parts are dropped.
        assertEquals(List.of("a", "b"), all(commas(" a , ,b ,", true)));
        assertEquals(List.of("a", "", "b", ""), all(commas(" a , ,b ,", false)));
        SplittingIterator limited = commas("a, b ,c ", false);
        // With a limit of 2, everything after the first comma, "b ,c ", stays one part and trims
        // to "b ,c". After that, next throws NoSuchElementException.
        limited.limit = 2;
        assertEquals(List.of("a", "b ,c"), all(limited));
        try {
            limited.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
