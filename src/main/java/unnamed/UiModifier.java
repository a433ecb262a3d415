package unnamed;

/**
 * A chain of decorations applied to a UI element.
 */
public interface UiModifier {
}
