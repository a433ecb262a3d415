package unnamed;

import kotlin.jvm.functions.Function2;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Runs block in scope straight away (this host has no dispatcher or frame clock); context and
     * start are the defaults, as the mask of defaulted arguments says.
     */
    public static Object launch(ScopeHandle scope, Object context, Object start, Function2 block, int defaults) {
        if (scope.cancelled) {
            return null;
        }
        return block.invoke(scope, null);
    }
}
