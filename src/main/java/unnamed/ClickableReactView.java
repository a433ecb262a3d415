package unnamed;

/** A React view that sends its clicks to JS. */
public interface ClickableReactView {
    void dispatchClick(int viewId);
}
