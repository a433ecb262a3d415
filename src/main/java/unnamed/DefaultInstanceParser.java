/*
 * Hands the default instance, the whole byte array and the extension registry to
 * LiteMessage.parsePartial.
 */
package unnamed;

/** Parses into new instances of its default instance's class. */
public final class DefaultInstanceParser implements MessageParser {
    public final LiteMessage defaultInstance;

    public DefaultInstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public LiteMessage parsePartialFrom(byte[] data, ExtensionLookup registry) throws InvalidMessageException {
        // The full array length is passed, so each parse covers every byte of data.
        return LiteMessage.parsePartial(defaultInstance, data, data.length, registry);
    }
}
