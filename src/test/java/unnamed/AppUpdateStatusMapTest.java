/*
 * Tests AppUpdateStatusMap, which turns in-app update values into a status map. buildUpdateStatus
 * is called directly with positional values. The second case sends getAppUpdateInfo's result
 * through MapResultListener into a PromiseHandle, then idles the main looper so the completion
 * listener runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdateStatusMapTest {
    @Test
    public void reportsAvailabilityAndInstallStatus() {
        // The third argument becomes clientVersionStalenessDays (7) and the last becomes
        // availableVersionCode (120); these values yield available, inProgress and "downloaded".
        Map status = AppUpdateStatusMap.buildUpdateStatus(3, 4, 7, 11, true, false, 120);
        assertEquals(true, status.get("available"));
        assertEquals(true, status.get("inProgress"));
        assertEquals("downloaded", status.get("installStatus"));
        assertEquals(120, status.get("availableVersionCode"));
        assertEquals(7, status.get("clientVersionStalenessDays"));
        // An install status of 99 maps to "unknown", and a null staleness still leaves the key
        // present in the map.
        Map other = AppUpdateStatusMap.buildUpdateStatus(2, 0, null, 99, false, true, 1);
        assertEquals(false, other.get("inProgress"));
        assertEquals("unknown", other.get("installStatus"));
        assertTrue(other.containsKey("clientVersionStalenessDays"));
        // STATUS_DEFAULTS starts with available set to false.
        assertEquals(false, AppUpdateStatusMap.STATUS_DEFAULTS.get("available"));
    }

    @Test
    public void offeredUpdateGivesItsPriorityAndStaleness() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        manager.offerUpdate(120, 4, 9);
        // A one-element array lets the anonymous handler hand its result back to the test.
        Map[] status = new Map[1];
        manager.getAppUpdateInfo().addOnCompleteListener(new MapResultListener(new PromiseHandle() {
            public void resolve(Object value) {
                status[0] = (Map) value;
            }

            public void reject(String code, String message, Throwable cause) {
            }
        }, 25));
        // The completion listener runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, status[0].get("available"));
        assertEquals(4, status[0].get("updatePriority"));
        assertEquals(9, status[0].get("clientVersionStalenessDays"));
    }
}
