/*
 * Pairs a UI modifier with a background, both fixed at construction.
 */
package unnamed;

public final class ShapeData {
    public final UiModifier modifier;
    public final Background background;

    public ShapeData(UiModifier modifier, Background background) {
        this.modifier = modifier;
        this.background = background;
    }
}
