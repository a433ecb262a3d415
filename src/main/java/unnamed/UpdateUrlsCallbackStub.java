/*
 * Base for the binder side of IUpdateUrlsCallback, with asInterface turning an IBinder into that
 * interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends RemoteBinder implements IUpdateUrlsCallback {

    public static IUpdateUrlsCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local interface directly; otherwise a proxy is
        // built over the binder with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (queryLocalInterface instanceof IUpdateUrlsCallback) {
            return (IUpdateUrlsCallback) queryLocalInterface;
        }
        return new UpdateUrlsCallbackProxy(iBinder,
                "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 4);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
