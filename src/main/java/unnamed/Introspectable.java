/*
 * Implemented by types that can hand out their IntrospectionData descriptor.
 */
package unnamed;

public interface Introspectable {
    IntrospectionData getIntrospectionData();
}
