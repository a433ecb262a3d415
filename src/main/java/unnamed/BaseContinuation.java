package unnamed;

/**
 * A suspended call's continuation.
 */
public abstract class BaseContinuation {
}
