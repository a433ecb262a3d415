package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance's style and size, applied to a paint once its typeface is known.
 */
public final class FontAppearance {
    public final int textStyle;
    public final float textSize;

    public FontAppearance(int textStyle, float textSize) {
        this.textStyle = textStyle;
        this.textSize = textSize;
    }

    /** Sets typeface on paint, faking bold or italic where the style asks for it and the typeface lacks it. */
    public void applyTypeface(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        int fake = textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        paint.setTextSize(textSize);
    }
}
