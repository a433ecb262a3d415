package unnamed;

import android.util.Log;

/** Logs a soft exception from React Native. */
public final class SoftExceptionHandler {
    public final int kind;

    public SoftExceptionHandler(int kind) {
        this.kind = kind;
    }

    public void handle(String category, Throwable cause) {
        Log.w("VexoraSoftException", category, cause);
    }
}
