/*
 * Wraps one result object in a final field; that object may be null.
 */
package unnamed;

public final class ItemRecord {
    public final Object result;

    public ItemRecord(Object result) {
        this.result = result;
    }
}
