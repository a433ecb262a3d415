/*
 * Builds its value from the given initializer through Kotlin's lazy, so the initializer runs on
 * the first read of lazyValue.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyContainer {
    public final Lazy<ResolvedValue> lazyValue;

    public LazyContainer(Function0<ResolvedValue> initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }
}
