package unnamed;

/** An action run on click. */
public interface ClickAction {
    void invoke();
}
