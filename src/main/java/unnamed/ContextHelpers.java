/*
 * Lets a lone element act as a chain. element and minusKey compare its key by reference. plus puts
 * the element into an empty CombinedContext and then adds the other context, so an element of the
 * same key in that context replaces it.
 */
package unnamed;

/** The context-chain operations of a single element. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static ContextElement element(ContextElement element, ElementKey key) {
        return element.getKey() == key ? element : null;
    }

    public static ContextChain minusKey(ContextElement element, ElementKey key) {
        return element.getKey() == key ? CombinedContext.EMPTY : element;
    }

    public static ContextChain plus(ContextElement element, ContextChain context) {
        return CombinedContext.EMPTY.plus(element).plus(context);
    }
}
