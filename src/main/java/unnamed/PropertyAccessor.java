package unnamed;

/**
 * Reads and writes one record's properties by their index in its descriptor.
 */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int propertyId);

    void __pika$PropertySet(Object instance, int propertyId, Object value);
}
