package unnamed;

import android.os.RemoteException;

/** The ads process's side of a native ad's media, reached across processes. */
public interface MediaContentDelegate {
    WrappedObject getMainImage() throws RemoteException;

    void setMainImage(WrappedObject image) throws RemoteException;
}
