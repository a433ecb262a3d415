package unnamed;

/** Builds one message: setters change {@code instance} after copyOnWrite, build hands it out. */
public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    private boolean built;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /** Gives the builder its own copy once the current instance has been handed out by build. */
    public final void copyOnWrite() {
        if (built) {
            LiteMessage copy = defaultInstance.newMutableInstance();
            copy.copyFieldsFrom(instance);
            instance = copy;
            built = false;
        }
    }

    public final LiteMessage build() {
        built = true;
        return instance;
    }
}
