/*
 * Captures every argument of a composable render call so the call can be replayed later as a
 * two-argument function. When invoked with a composer and an integer, it recomputes both
 * change-flag words and forwards all captured values, with the composer, to ComposeHelpers.render,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final boolean enabled;
    public final Padding padding;
    public final AlignmentSpec alignment;
    public final ArrangementSpec arrangement;
    public final Function2 content;
    public final Function2 label;
    public final Function2 leading;
    public final Function2 trailing;
    public final boolean singleLine;
    public final TextStyleSpec textStyle;
    public final ShapeSpec shape;
    public final UiModifier modifier;
    public final ColorSet colors;
    /**
     * Change-flag words from the original call; invoke runs both through Bits.updateChangedFlags
     * before they reach render.
     */
    public final int changed;
    public final int changedMask;

    public ComposableLambda(boolean enabled, Padding padding, AlignmentSpec alignment, ArrangementSpec arrangement, Function2 content, Function2 label, Function2 leading, Function2 trailing, boolean singleLine, TextStyleSpec textStyle, ShapeSpec shape, UiModifier modifier, ColorSet colors, int changed, int changedMask) {

        this.enabled = enabled;
        this.padding = padding;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.content = content;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposerRef composer = (ComposerRef) first;
        ((Integer) second).intValue();
        // Bit 0 is ORed into changed before the update, while changedMask goes through the same
        // update without that bit.
        int updCh = Bits.updateChangedFlags(changed | 1);
        int updCh1 = Bits.updateChangedFlags(changedMask);
        ComposeHelpers.render(enabled, padding, alignment, arrangement, content, label, leading, trailing, singleLine, textStyle, shape, modifier, colors, composer, updCh, updCh1);
        return Unit.INSTANCE;
    }
}
