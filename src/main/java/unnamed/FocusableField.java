package unnamed;

/** A view that takes focus its own way (e.g. also showing the keyboard). */
public interface FocusableField {
    void requestFieldFocus();
}
