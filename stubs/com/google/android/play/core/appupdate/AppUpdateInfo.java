// Stand-in for Play Core's AppUpdateInfo: what the store says about an update for this app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int availableVersionCode;
    private final int installStatus;
    private final int updatePriority;
    private final Integer clientVersionStalenessDays;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode, int installStatus, int updatePriority,
            Integer clientVersionStalenessDays) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int installStatus() {
        return installStatus;
    }

    public int updatePriority() {
        return updatePriority;
    }

    /** Days since the store learned of the update; null when there is none. */
    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    /** An available update allows both update types; no update allows none. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
