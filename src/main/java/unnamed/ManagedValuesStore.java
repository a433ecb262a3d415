package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Values managed by a composition: each one is told when the store enters it. */
public final class ManagedValuesStore {
    public final List<Runnable> onEnter = new ArrayList<>();
    public boolean disposed;
    public boolean entered;

    public void enter() {
        for (Runnable value : onEnter) {
            value.run();
        }
    }
}
