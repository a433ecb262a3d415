package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Renders a field's slots in reading order: leading, label, content, trailing. A slot left null is
     * skipped.
     */
    public static void render(boolean enabled, Padding padding, AlignmentSpec alignment, ArrangementSpec arrangement,
            Function2 content, Function2 label, Function2 leading, Function2 trailing, boolean singleLine,
            TextStyleSpec textStyle, ShapeSpec shape, UiModifier modifier, ColorSet colors, ComposerRef composer,
            int changed, int changed1) {
        for (Function2 slot : new Function2[]{leading, label, content, trailing}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }
}
