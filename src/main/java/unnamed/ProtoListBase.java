/*
 * Fixes at construction whether the list may change. AbstractList supplies the list behaviour, and
 * its mutators throw UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ProtoListBase extends AbstractList {
    private final boolean modifiable;

    protected ProtoListBase(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }
}
