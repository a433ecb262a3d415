// Stand-in for Play Core's AppUpdateManager, as an app store with no update for this app unless a
// test's call to offerUpdate offers one. With no update the info says UPDATE_NOT_AVAILABLE, an
// update flow and completing an update fail. With one offered the update flow downloads it
// (PENDING, DOWNLOADING, DOWNLOADED) and completing it once downloaded installs it (INSTALLING,
// INSTALLED), each state reported to the registered listeners on the main looper.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppUpdateManager {
    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
    private AppUpdateInfo offer;
    private int installStatus = InstallStatus.UNKNOWN;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The store offers an update; only a test calls this. */
    public void offerUpdate(int availableVersionCode, int updatePriority, int clientVersionStalenessDays) {
        offer = new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, availableVersionCode, InstallStatus.UNKNOWN,
                updatePriority, clientVersionStalenessDays);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        if (offer != null) {
            return Task.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, offer.availableVersionCode(),
                    installStatus, offer.updatePriority(), offer.clientVersionStalenessDays()));
        }
        int versionCode;
        try {
            versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return Task.forException(e);
        }
        return Task.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, versionCode, InstallStatus.UNKNOWN,
                0, null));
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return Task.forException(new IllegalStateException("No update is available"));
        }
        report(InstallStatus.PENDING, 0);
        report(InstallStatus.DOWNLOADING, downloadSize());
        report(InstallStatus.DOWNLOADED, downloadSize());
        return Task.forResult(Activity.RESULT_OK);
    }

    public Task<Void> completeUpdate() {
        if (installStatus != InstallStatus.DOWNLOADED) {
            return Task.forException(new IllegalStateException("No update has been downloaded"));
        }
        report(InstallStatus.INSTALLING, downloadSize());
        report(InstallStatus.INSTALLED, downloadSize());
        return Task.forResult(null);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** The update is taken to be as large as the installed app. */
    private long downloadSize() {
        return new File(context.getPackageCodePath()).length();
    }

    private void report(int status, long bytesDownloaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            installStatus = status;
            if (status == InstallStatus.INSTALLED) {
                offer = null;
            }
            InstallState state = new InstallState(status, bytesDownloaded, downloadSize(), 0);
            listeners.forEach(listener -> listener.onStateUpdate(state));
        });
    }
}
