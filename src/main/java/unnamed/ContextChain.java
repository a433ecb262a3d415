package unnamed;

import kotlin.jvm.functions.Function2;

/** A set of context elements, at most one per key. */
public interface ContextChain {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ElementKey key);

    ContextChain minusKey(ElementKey key);

    ContextChain plus(ContextChain context);
}
