package unnamed;

/** What the user feels or sees when an item is clicked. */
public interface ClickFeedback {
    void perform();
}
