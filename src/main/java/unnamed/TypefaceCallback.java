package unnamed;

import android.graphics.Typeface;

/**
 * Told when a font that was asked for has been loaded, or could not be.
 */
public abstract class TypefaceCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean applied);
}
