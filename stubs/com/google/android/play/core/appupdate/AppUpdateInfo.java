// Stand-in for Play Core's AppUpdateInfo: what the store says about an update for this app.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int availableVersionCode;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.installStatus = installStatus;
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

    /** No update means no update type is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
