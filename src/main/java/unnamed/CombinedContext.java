/*
 * Keeps elements in a list with at most one per key and never changes a built list. minusKey and
 * plus return new instances instead. Lookups scan the list and compare keys by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** A context of several elements; adding one replaces the element of the same key. */
public final class CombinedContext implements ContextChain {
    public static final CombinedContext EMPTY = new CombinedContext(Collections.emptyList());

    private final List<ContextElement> elements;

    private CombinedContext(List<ContextElement> elements) {
        this.elements = elements;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        Object result = initial;
        for (ContextElement element : elements) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    @Override
    public ContextElement get(ElementKey key) {
        for (ContextElement element : elements) {
            if (element.getKey() == key) {
                return element;
            }
        }
        return null;
    }

    @Override
    public ContextChain minusKey(ElementKey key) {
        List<ContextElement> kept = new ArrayList<>(elements);
        kept.removeIf(element -> element.getKey() == key);
        // When no element had the key, the same instance comes back instead of an equal copy.
        return kept.size() == elements.size() ? this : new CombinedContext(kept);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        // Folds the other context starting from this one. Each element folded in first drops any
        // element with the same key and then goes at the end, so the later element wins. Example:
        // this holds A(k1), B(k2) and context holds C(k1), so the result is B, C.
        return (ContextChain) context.fold(this, (Function2<Object, Object, Object>) (chain, element) -> {
            CombinedContext rest = (CombinedContext) ((CombinedContext) chain).minusKey(((ContextElement) element).getKey());
            List<ContextElement> added = new ArrayList<>(rest.elements);
            added.add((ContextElement) element);
            return new CombinedContext(added);
        });
    }
}
