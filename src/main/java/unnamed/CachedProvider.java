/*
 * A provider that calls its delegate only on the first get and then returns that value on every
 * get. It uses double-checked locking so concurrent first calls still reach the delegate just
 * once.
 */
package unnamed;

/** Asks its delegate once and gives the same value after. */
public final class CachedProvider implements DependencyProvider {
    /**
     * A private sentinel marks the unset state, so a null result is cached too.
     */
    private static final Object UNSET = new Object();

    private DependencyProvider delegate;
    /**
     * volatile lets the unlocked read see a value that another thread published.
     */
    private volatile Object value = UNSET;

    private CachedProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static CachedProvider of(DependencyProvider delegate) {
        // Wrapping a CachedProvider returns it as is, so caching never nests.
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // If this throws, value stays UNSET and the next get tries again.
                    result = delegate.get();
                    value = result;
                    // The delegate is released once the value is stored, and it is never called
                    // again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
