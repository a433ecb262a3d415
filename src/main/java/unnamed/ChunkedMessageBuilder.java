/*
 * A builder for ChunkedMessage that starts from its default instance.
 */
package unnamed;

public final class ChunkedMessageBuilder extends LiteMessageBuilder {
    public ChunkedMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
