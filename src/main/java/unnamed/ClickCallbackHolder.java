package unnamed;

/** Holds the action that a click runs. */
public final class ClickCallbackHolder {
    public final ClickAction callback;

    public ClickCallbackHolder(ClickAction callback) {
        this.callback = callback;
    }
}
