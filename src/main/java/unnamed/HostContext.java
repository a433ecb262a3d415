package unnamed;

/** The React context of a view, which sends the view's events to JS. */
public interface HostContext {
    void dispatchEvent(int viewId, String eventName);
}
