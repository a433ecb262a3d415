package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Carries a dispatch's state: the values that no handler took. */
public final class DispatchContext {
    public final List<Object> unhandled = new ArrayList<>();
}
