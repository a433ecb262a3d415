/*
 * Writes a notify call into a Parcel in the order the side channel's receiver reads it. The order
 * is the interface token, package, id and tag, then a 1 marker and the notification's contents.
 * The call is one-way, so send returns without waiting for the service to handle it.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A notification to be posted by a side channel service. */
public final class NotifyTask {
    static final String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";
    static final int TRANSACTION_NOTIFY = 1;

    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    /** Sends the notify call, one way, to a side channel service's binder. */
    public void send(IBinder service) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(id);
            data.writeString(tag);
            // The 1 marks a present parcelable before its fields, as binder-generated stubs expect
            // for a nullable parcelable argument.
            data.writeInt(1);
            notification.writeToParcel(data, 0);
            // There is no reply parcel, and a RemoteException goes to the caller;
            // NotificationWorker keeps the task queued in that case.
            service.transact(TRANSACTION_NOTIFY, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when writing or transact throws.
            data.recycle();
        }
    }
}
