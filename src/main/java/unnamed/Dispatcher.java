package unnamed;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Sends each key's values to the handler registered for that key, and uses defaultHandler for keys
 * that have none.
 */
public final class Dispatcher {
    public static final ObjectHandler EMPTY_HANDLER = new ObjectHandler(0);
    public static final IteratorHandler EMPTY_ITERATOR_HANDLER = new IteratorHandler(0);

    public final HashMap singleHandlers = new HashMap();
    public final HashMap iteratorHandlers = new HashMap();
    public IteratorHandler parent = null;
    public final ObjectHandler defaultHandler;

    /**
     * Create an empty dispatcher that falls back to the default handler for all keys.
     */
    public Dispatcher() {
        this.defaultHandler = Handlers.DEFAULT_HANDLER;
    }

    /**
     * Create a clone of another dispatcher.
     */
    public Dispatcher(Dispatcher other) {
        // Only map entries are copied, so registering handlers on either dispatcher later does not
        // affect the other; the handler objects themselves are shared.
        this.singleHandlers.putAll(other.singleHandlers);
        this.iteratorHandlers.putAll(other.iteratorHandlers);
        this.defaultHandler = other.defaultHandler;
        this.parent = other.parent;
    }

    /**
     * Dispatch a key-value pair to the appropriate handler.
     *
     * @param key   The key
     * @param value The value corresponding to {@code key}
     */
    public void dispatch(DispatchKey key, Object value, DispatchContext context) {
        ObjectHandler handler = (ObjectHandler) singleHandlers.get(key);
        if (handler != null) {
            handler.handle(key, value, context);
        } else {
            defaultHandler.handle(key, value, context);
        }
    }

    /**
     * Checks in order: an iterator handler for the key, then per-value dispatch, then the parent.
     * An empty iterator dispatches nothing here.
     */
    public void dispatchAll(DispatchKey key, Iterator iterator, DispatchContext context) {
        IteratorHandler iteratorHandler = (IteratorHandler) iteratorHandlers.get(key);
        if (iteratorHandler != null) {
            iteratorHandler.handle(key, iterator, context);
        } else if (parent == null || singleHandlers.containsKey(key)) {
            while (iterator.hasNext()) {
                dispatch(key, iterator.next(), context);
            }
        } else {
            parent.handle(key, iterator, context);
        }
    }
}
