package unnamed;

/** A context chain of one element. */
public interface ContextElement extends ContextChain {
    ElementKey getKey();
}
