package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a remote interface: a Binder that answers for the interface named by descriptor. */
public class RemoteBinder extends Binder implements IInterface {
    protected RemoteBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
