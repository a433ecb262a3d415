package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

/**
 * Starts the update flow with the fetched info: immediate 1 asks for an immediate update, 0 for a
 * flexible one. Resolves "started" or "canceled" from the flow's result, "failed" when the fetch or
 * the flow fails, "unavailable" when no activity is in the foreground by then.
 */
public final class UpdateStartListener implements OnCompleteListener<AppUpdateInfo> {
    public final int immediate;
    public final PromiseHandle promise;
    public final WambeshNativeCoreModule module;
    public final AppUpdateManager updateManager;

    public UpdateStartListener(int immediate, PromiseHandle promise, WambeshNativeCoreModule module,
            AppUpdateManager updateManager) {
        this.immediate = immediate;
        this.promise = promise;
        this.module = module;
        this.updateManager = updateManager;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (!task.isSuccessful()) {
            promise.resolve("failed");
            return;
        }
        Activity activity = module.foregroundActivity();
        if (activity == null) {
            promise.resolve("unavailable");
            return;
        }
        int type = immediate == 1 ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        updateManager.startUpdateFlow(task.getResult(), activity, AppUpdateOptions.defaultOptions(type))
                .addOnCompleteListener(flow -> promise.resolve(!flow.isSuccessful() ? "failed"
                        : flow.getResult() == Activity.RESULT_OK ? "started" : "canceled"));
    }
}
