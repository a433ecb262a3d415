/*
 * Subtype of ProtoList that declares no members of its own.
 */
package unnamed;

public interface IntValueList extends ProtoList {
}
