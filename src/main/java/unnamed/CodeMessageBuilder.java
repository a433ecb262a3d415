/*
 * Sets a CodeMessage's code on the builder's own instance, calling copyOnWrite before each write.
 */
package unnamed;

public final class CodeMessageBuilder extends LiteMessageBuilder {
    public CodeMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public void setCode(long value) {
        copyOnWrite();
        ((CodeMessage) instance).code = value;
    }
}
