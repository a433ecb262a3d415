package unnamed;

import java.util.List;

public final class Hashes {
    private Hashes() {
    }

    /** A hash from the list's elements in order, equal for equal lists. */
    public static int listHash(List list) {
        return list.hashCode();
    }
}
