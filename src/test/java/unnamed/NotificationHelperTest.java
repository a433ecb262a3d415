/*
 * Checks that NotificationHelper posts a notification straight to the NotificationManager unless
 * its extras ask for the side channel. In that case the earlier direct notification under the same
 * tag and id is removed, and the payload is handed only to side-channel services of packages
 * listed as enabled notification listeners. sideChannelService makes a package's service
 * resolvable for the bind action and backs it with a Binder that records each transaction.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> delivered = new ArrayList<>();

    private void sideChannelService(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = packageName;
        info.serviceInfo.name = packageName + ".SideChannel";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(NotificationWorker.ACTION_BIND_SIDE_CHANNEL), info);
        ComponentName name = new ComponentName(packageName, info.serviceInfo.name);
        Intent bind = new Intent(NotificationWorker.ACTION_BIND_SIDE_CHANNEL).setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the parcel was not written for NotifyTask.DESCRIPTOR.
                // The reads then expect package name, id and tag in that order, matching the
                // string asserted below.
                data.enforceInterface(NotifyTask.DESCRIPTOR);
                delivered.add(packageName + ":" + data.readString() + "/" + data.readInt() + "/" + data.readString());
                return true;
            }
        });
    }

    @Test
    public void postsDirectlyOrThroughTheSideChannelOfEnabledListeners() {
        // Cleared so the side-channel post creates a worker whose looper this test then drives.
        NotificationHelper.sNotificationWorker = null;
        // Only org.listener is enabled; org.other also offers a side channel but must receive
        // nothing.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "org.listener/org.listener.Listener");
        sideChannelService("org.listener");
        sideChannelService("org.other");
        NotificationHelper helper = new NotificationHelper(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        helper.postNotification("tag", 7, new Notification.Builder(app, "c").setContentTitle("direct").build());
        assertNotNull(shadowOf(manager).getNotification("tag", 7));

        Notification side = new Notification.Builder(app, "c").setContentTitle("side").build();
        side.extras.putBoolean("android.support.useSideChannel", true);
        helper.postNotification("tag", 7, side);
        assertNull(shadowOf(manager).getNotification("tag", 7));

        Looper worker = NotificationHelper.sNotificationWorker.mHandler.getLooper();
        // Service connection callbacks arrive on the main looper, so the worker runs first, then
        // the main looper, then the worker again to let the queued task reach the binder.
        shadowOf(worker).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(worker).idle();
        assertEquals(List.of("org.listener:" + app.getPackageName() + "/7/tag"), delivered);
        // The side-channel notification does not appear among the helper's active notifications.
        assertEquals(0, helper.getActiveNotifications().size());
    }
}
