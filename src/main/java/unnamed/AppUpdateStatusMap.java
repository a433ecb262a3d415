package unnamed;

import java.util.Map;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Pair;

/**
 * Map for returning the status of an update check.
 *
 * <p>This map always contains:
 *
 * <dl>
 *   <dt>`available`
 *   <dd>Whether an update is available (can include installs in progress)
 *   <dt>`inProgress`
 *   <dd>Whether an update is in progress
 *   <dt>`availableVersionCode`
 *   <dd>The available version code
 *   <dt>`updatePriority`
 *   <dd>The update priority
 *   <dt>`clientVersionStalenessDays`
 *   <dd>The client version staleness in days (may be null)
 *   <dt>`installStatus`
 *   <dd>The install status
 *   <dt>`immediateAllowed`
 *   <dd>Whether immediate updates are allowed
 *   <dt>`flexibleAllowed`
 *   <dd>Whether flexible updates are allowed
 * </dl>
 */
public abstract class AppUpdateStatusMap {
    public static final Map STATUS_DEFAULTS;

    static {
        // With availability 0 this reports neither available nor inProgress, and install status 0
        // maps to "unknown".
        STATUS_DEFAULTS = buildUpdateStatus(0, 0, null, 0, false, false, 0);
    }

    public static Map buildUpdateStatus(int updateAvailability, int updatePriority, Integer clientVersionStalenessDays, int installStatus, boolean immediateAllowed, boolean flexibleAllowed, int availableVersionCode) {
        // Only availability 2 or 3 counts as available, and only 3 also counts as in progress; any
        // other value sets both to false.
        boolean available = updateAvailability == UpdateAvailability.UPDATE_AVAILABLE || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        boolean inProgress = updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        String status;
        // Code 11 maps to "downloaded". Any code not listed, including 0, becomes "unknown" rather
        // than failing.
        switch (installStatus) {
            case InstallStatus.DOWNLOADED:
                status = "downloaded";
                break;
            case InstallStatus.PENDING:
                status = "pending";
                break;
            case InstallStatus.DOWNLOADING:
                status = "downloading";
                break;
            case InstallStatus.INSTALLING:
                status = "installing";
                break;
            case InstallStatus.INSTALLED:
                status = "installed";
                break;
            case InstallStatus.FAILED:
                status = "failed";
                break;
            case InstallStatus.CANCELED:
                status = "canceled";
                break;
            default:
                status = "unknown";
        }

        // clientVersionStalenessDays is passed as given, so a null argument appears as a null
        // value under its key.
        return StandardDefs.mapOf(
                new Pair<>("available", available),
                new Pair<>("inProgress", inProgress),
                new Pair<>("availableVersionCode", availableVersionCode),
                new Pair<>("updatePriority", updatePriority),
                new Pair<>("clientVersionStalenessDays",
                        clientVersionStalenessDays),
                new Pair<>("installStatus", status),
                new Pair<>("immediateAllowed", immediateAllowed),
                new Pair<>("flexibleAllowed", flexibleAllowed));
    }
}
