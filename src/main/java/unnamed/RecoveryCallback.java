package unnamed;

import android.util.Log;

/** Told when a start-up failure was kept for MainActivity; kind tells the caller. */
public final class RecoveryCallback {
    public final int kind;

    public RecoveryCallback(int kind) {
        this.kind = kind;
    }

    public void onRecovered(Throwable error) {
        Log.e("VexoraStartup", "start-up failed; kept for the next activity", error);
    }
}
