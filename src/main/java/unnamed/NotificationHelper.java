/*
 * Wraps the system NotificationManager for one Context, listing active notifications and posting
 * them either directly or through a side-channel worker. Notifications whose extras set the
 * side-channel flag become NotifyTask messages for a single process-wide NotificationWorker, which
 * is created lazily under sWorkerLock from the application context. The manager then cancels any
 * notification with that tag and id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class NotificationHelper {
    public static final Object sIdLock = new Object();
    public static String sLastEnabledListeners;
    public static HashSet sEnabledNotificationListeners = new HashSet();
    public static final Object sWorkerLock = new Object();
    public static NotificationWorker sNotificationWorker;

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final List getActiveNotifications() {
        StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
        // If the manager returns a null array, callers get an empty list instead of null.
        return activeNotifications == null ? new ArrayList() : Arrays.asList(activeNotifications);
    }

    public final void postNotification(String tag, int id, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Hand the notification to the side channel worker instead of posting it directly
            NotifyTask notifyTask = new NotifyTask(this.context.getPackageName(), id, tag, notification);

            synchronized (NotificationHelper.sWorkerLock)
            {
                // The worker is checked and created inside the lock, so concurrent callers share
                // one worker.
                if (NotificationHelper.sNotificationWorker == null) {
                    NotificationHelper.sNotificationWorker = new NotificationWorker(this.context.getApplicationContext());
                }
                // Sends message code 0 with the task as its payload to the worker's handler.
                NotificationHelper.sNotificationWorker.mHandler.obtainMessage(0, notifyTask).sendToTarget();
            }

            // Delivery now goes through the worker, so any system notification with this tag and
            // id is removed.
            this.notificationManager.cancel(tag, id);
        }
        else {
            this.notificationManager.notify(tag, id, notification);
        }
    }
}
