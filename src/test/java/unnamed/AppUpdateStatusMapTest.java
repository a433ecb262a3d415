package unnamed;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class AppUpdateStatusMapTest {
    @Test
    public void reportsAvailabilityAndInstallStatus() {
        Map status = AppUpdateStatusMap.buildUpdateStatus(3, 4, 7, 11, true, false, 120);
        assertEquals(true, status.get("available"));
        assertEquals(true, status.get("inProgress"));
        assertEquals("downloaded", status.get("installStatus"));
        assertEquals(120, status.get("availableVersionCode"));
        assertEquals(7, status.get("clientVersionStalenessDays"));
        Map other = AppUpdateStatusMap.buildUpdateStatus(2, 0, null, 99, false, true, 1);
        assertEquals(false, other.get("inProgress"));
        assertEquals("unknown", other.get("installStatus"));
        assertTrue(other.containsKey("clientVersionStalenessDays"));
        assertEquals(false, AppUpdateStatusMap.STATUS_DEFAULTS.get("available"));
    }
}
