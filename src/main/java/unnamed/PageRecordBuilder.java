/*
 * Builds a lite message from its default instance, passing it to LiteMessageBuilder and adding
 * nothing of its own.
 */
package unnamed;

public final class PageRecordBuilder extends LiteMessageBuilder {
    public PageRecordBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
