/*
 * An interface that adds no members beyond those of ProtoList.
 */
package unnamed;

public interface RepeatedField extends ProtoList {
}
