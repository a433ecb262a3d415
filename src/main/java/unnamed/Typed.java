/*
 * Anything that can report a TypeKey through getType.
 */
package unnamed;

public interface Typed {
    TypeKey getType();
}
