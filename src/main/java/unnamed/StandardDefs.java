package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class StandardDefs {
    private StandardDefs() {
    }

    /** An insertion-ordered map of the pairs. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
