package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The scope module functions are defined in; it holds their handlers by name. */
public final class FunctionScope {
    private final Map<String, FunctionHandler> functionHandlers = new HashMap<>();

    public Map<String, FunctionHandler> getFunctionHandlers() {
        return functionHandlers;
    }
}
