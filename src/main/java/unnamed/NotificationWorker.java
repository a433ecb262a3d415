/*
 * Keeps every map access on one HandlerThread. Callers post MSG_QUEUE_TASK messages carrying a
 * NotifyTask, and binder connection callbacks are turned into messages for the same handler. For
 * each task, the side channel services are looked up and filtered by enabled listener packages. A
 * service is bound the first time it is seen, and the task is queued for it. deliver sends a
 * service's queued tasks in order while its binder is known. A failed send forgets the binder and
 * keeps the task at the head of the queue.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Hands side channel notifications, on its own thread, to every side channel service whose package
 * is an enabled notification listener. Tasks wait in a queue per service until it is bound.
 */
public final class NotificationWorker implements Handler.Callback, ServiceConnection {
    static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";
    private static final int MSG_QUEUE_TASK = 0;
    private static final int MSG_SERVICE_CONNECTED = 1;
    private static final int MSG_SERVICE_DISCONNECTED = 2;

    public final Context context;
    /**
     * Messages to this handler are handled one at a time on the worker thread, so the maps below
     * need no lock.
     */
    public final Handler mHandler;
    /**
     * Having a queue for a component also means bindService was already called for it, so each
     * component is bound only once.
     */
    private final Map<ComponentName, ArrayDeque<NotifyTask>> queues = new HashMap<>();
    /**
     * A component missing here is not connected, and its tasks stay in its queue.
     */
    private final Map<ComponentName, IBinder> services = new HashMap<>();

    public NotificationWorker(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationWorker");
        // The thread is started before its looper is read, because the handler must be built on
        // that looper.
        thread.start();
        this.mHandler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_QUEUE_TASK) {
            Intent intent = new Intent(ACTION_BIND_SIDE_CHANNEL);
            // The enabled packages are read once per task and used for every matching service.
            HashSet enabled = enabledListenerPackages(context);
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
                ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
                // For example, a service in package p is skipped unless p appears among the
                // packages in the enabled listeners setting.
                if (!enabled.contains(name.getPackageName())) {
                    continue;
                }
                ArrayDeque<NotifyTask> queue = queues.get(name);
                if (queue == null) {
                    queues.put(name, queue = new ArrayDeque<>());
                    // The connection arrives later through onServiceConnected as a
                    // MSG_SERVICE_CONNECTED message, and deliver then sends what has queued.
                    context.bindService(new Intent(intent).setComponent(name), this, Context.BIND_AUTO_CREATE);
                }
                // The same task object is queued for every matching service.
                queue.add((NotifyTask) message.obj);
                deliver(name);
            }
        } else if (message.what == MSG_SERVICE_CONNECTED) {
            // The object array is built by onServiceConnected as {component, binder}.
            Object[] connected = (Object[]) message.obj;
            services.put((ComponentName) connected[0], (IBinder) connected[1]);
            deliver((ComponentName) connected[0]);
        } else if (message.what == MSG_SERVICE_DISCONNECTED) {
            // Only the binder is dropped. The queue and binding stay, so queued tasks go out when
            // MSG_SERVICE_CONNECTED arrives again.
            services.remove(message.obj);
        }
        // Every message counts as handled, including any unknown what value, which is ignored.
        return true;
    }

    private void deliver(ComponentName name) {
        IBinder service = services.get(name);
        ArrayDeque<NotifyTask> queue = queues.get(name);
        // The queue is never null here, because a service is bound only after its queue is
        // created.
        while (service != null && !queue.isEmpty()) {
            try {
                // The head is peeked and removed only after a successful send, so a failed task is
                // retried first.
                queue.peek().send(service);
                queue.remove();
            } catch (RemoteException e) {
                // Kept queued for the next connection.
                services.remove(name);
                return;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // ServiceConnection callbacks are delivered on the main thread, so they only post messages
        // to the worker.
        mHandler.obtainMessage(MSG_SERVICE_CONNECTED, new Object[] {name, service}).sendToTarget();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mHandler.obtainMessage(MSG_SERVICE_DISCONNECTED, name).sendToTarget();
    }

    /** The packages of the enabled notification listeners, parsed again only when the setting changes. */
    static HashSet enabledListenerPackages(Context context) {
        // The setting is a colon-separated list of flattened component names.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The parsed set is cached in NotificationHelper's static fields, guarded by its sIdLock.
        synchronized (NotificationHelper.sIdLock) {
            // When the setting is null or unchanged, the cached set is returned as it is. When it
            // changes, the setting is parsed again.
            if (listeners != null && !listeners.equals(NotificationHelper.sLastEnabledListeners)) {
                HashSet packages = new HashSet();
                // For example, "a/.S:b/.T" gives {a, b}. Entries that unflattenFromString cannot
                // parse, such as empty strings kept by the -1 limit, give null and are skipped.
                for (String listener : listeners.split(":", -1)) {
                    ComponentName component = ComponentName.unflattenFromString(listener);
                    if (component != null) {
                        packages.add(component.getPackageName());
                    }
                }
                NotificationHelper.sEnabledNotificationListeners = packages;
                NotificationHelper.sLastEnabledListeners = listeners;
            }
            return NotificationHelper.sEnabledNotificationListeners;
        }
    }
}
