/*
 * Wraps a typeface callback so that a retrieved font is first applied to the given TextPaint
 * through fontHandler and only then forwarded to the wrapped callback. A failure is passed
 * straight through with its reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackDelegate extends TypefaceCallback {
    public final FontAppearance fontHandler;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceCallback delegate;

    public FontCallbackDelegate(FontAppearance fontHandler, Context context, TextPaint paint, TypefaceCallback delegate) {
        this.fontHandler = fontHandler;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean applied) {
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // Because the typeface is applied before forwarding, the delegate sees a paint that
        // already uses the new typeface.
        fontHandler.applyTypeface(context, textPaint, typeface);
        delegate.onFontRetrieved(typeface, applied);
    }
}
