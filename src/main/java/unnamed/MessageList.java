/*
 * Marker type for proto lists of messages; it adds no members.
 */
package unnamed;

public interface MessageList extends ProtoList {
}
