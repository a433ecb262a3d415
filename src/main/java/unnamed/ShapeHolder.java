/*
 * Returns a ShapeData for a modifier and background, remembered in the composer across calls. When
 * both inputs equal the defaults, the shared DEFAULT_SHAPE is returned from an empty replaceable
 * group. Otherwise a group caches a ShapeData and rebuilds it only when an input changed or
 * nothing is stored yet.
 */
package unnamed;

public abstract class ShapeHolder {
    public static final ShapeData DEFAULT_SHAPE = new ShapeData(Modifiers.EMPTY, Backgrounds.DEFAULT);

    public static ShapeData rememberShape(UiModifier modifier, Background background, ComposerRef composer, int changed) {
        if (!Checks.areEqual(modifier, Modifiers.EMPTY) || !Checks.areEqual(background, Backgrounds.DEFAULT)) {
            ComposerRefImpl impl = (ComposerRefImpl) composer;
            impl.startReplaceableGroup(-1073779616);
            // a new value is needed when either input is reported or found to have changed
            boolean invalid = ((changed & 0xe ^ 6) > 4 && impl.changed(modifier) || (changed & 6) == 4)
                    | ((changed & 0x70 ^ 0x30) > 32 && impl.changed(background) || (changed & 0x30) == 32);
            Object remembered = impl.rememberedValue();
            // An EMPTY slot means nothing has been stored yet, so a ShapeData is created even when
            // neither input changed.
            if (invalid || remembered == RememberedSlots.EMPTY) {
                remembered = new ShapeData(modifier, background);
                impl.updateRememberedValue(remembered);
            }
            ShapeData shapeData = (ShapeData) remembered;
            impl.end(false);
            return shapeData;
        }
        ComposerRefImpl impl = (ComposerRefImpl) composer;
        impl.startReplaceableGroup(-1073830487);
        impl.end(false);
        return DEFAULT_SHAPE;
    }
}
