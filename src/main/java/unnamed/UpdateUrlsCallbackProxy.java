package unnamed;

import android.os.IBinder;

/** Calls an IUpdateUrlsCallback held by another process through its binder. */
public final class UpdateUrlsCallbackProxy implements IUpdateUrlsCallback {
    public final IBinder remote;
    public final String descriptor;
    // Kept as asInterface passes it (4).
    public final int interfaceIndex;

    public UpdateUrlsCallbackProxy(IBinder remote, String descriptor, int interfaceIndex) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.interfaceIndex = interfaceIndex;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
