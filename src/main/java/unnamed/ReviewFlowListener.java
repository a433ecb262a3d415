package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

/**
 * Launches the review flow once it is granted and resolves "requested" when the flow ends;
 * "failed" when the request failed, "unavailable" when no activity is in the foreground by then.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final WambeshNativeCoreModule module;
    public final boolean installedFromPlay;
    public final PromiseHandle promise;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(WambeshNativeCoreModule module, boolean installedFromPlay, PromiseHandle promise,
            ReviewManager reviewManager) {
        this.module = module;
        this.installedFromPlay = installedFromPlay;
        this.promise = promise;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            promise.resolve("failed");
            return;
        }
        Activity activity = module.foregroundActivity();
        if (activity == null) {
            promise.resolve("unavailable");
            return;
        }
        reviewManager.launchReviewFlow(activity, task.getResult())
                .addOnCompleteListener(done -> promise.resolve("requested"));
    }
}
