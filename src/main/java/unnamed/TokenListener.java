/*
 * A completion listener for a Play Integrity token request that settles a PromiseHandle with a map
 * in both outcomes, so the caller's promise resolves rather than rejects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import kotlin.Pair;

/** Resolves {status: "ok", token} for a granted token, {status: "failed"} otherwise. */
public final class TokenListener implements OnCompleteListener<IntegrityTokenResponse> {
    public final PromiseHandle promise;
    public final Context context;

    public TokenListener(int caseId, PromiseHandle promise, Context context) {
        this.promise = promise;
        this.context = context;
    }

    @Override
    public void onComplete(Task<IntegrityTokenResponse> task) {
        // A failed task and a canceled task are both unsuccessful, so both reach the failed
        // branch, and the error itself is not passed on.
        if (task.isSuccessful()) {
            // getResult is read only after success, where it returns the response instead of
            // throwing.
            promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "ok"), new Pair<>("token", task.getResult().token())));
        } else {
            promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "failed")));
        }
    }
}
