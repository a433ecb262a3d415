package unnamed;

/** The code of a module function, called with its arguments. */
public interface FunctionBody {
    Object call(Object[] arguments);
}
