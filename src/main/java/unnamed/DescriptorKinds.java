/*
 * The kinds a built descriptor can be: polymorphic, string or contextual.
 */
package unnamed;

public enum DescriptorKinds {
    POLYMORPHIC,
    STRING,
    CONTEXTUAL
}
