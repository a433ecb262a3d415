/*
 * Parses a message from bytes, given an extension lookup; it may throw InvalidMessageException.
 */
package unnamed;

public interface MessageParser {
    LiteMessage parsePartialFrom(byte[] data, ExtensionLookup registry) throws InvalidMessageException;
}
