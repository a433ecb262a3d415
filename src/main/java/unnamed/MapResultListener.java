/*
 * Turns a completed Play Core app-update check into a status map and resolves the promise with it.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

/** Resolves the update status map of a fetched AppUpdateInfo; a failed fetch gives the defaults. */
public final class MapResultListener implements OnCompleteListener<AppUpdateInfo> {
    public final PromiseHandle promise;

    public MapResultListener(PromiseHandle promise, int caseId) {
        this.promise = promise;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        // A failed task resolves with the defaults rather than rejecting, so callers get a map
        // either way.
        if (!task.isSuccessful()) {
            promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
            return;
        }
        // getResult is read only after success has been checked.
        AppUpdateInfo info = task.getResult();
        // Passes availability, priority, staleness days, install status, whether immediate and
        // flexible updates are allowed, and the available version code, in that order.
        promise.resolveMap(AppUpdateStatusMap.buildUpdateStatus(info.updateAvailability(), info.updatePriority(),
                info.clientVersionStalenessDays(), info.installStatus(),
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE),
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE), info.availableVersionCode()));
    }
}
