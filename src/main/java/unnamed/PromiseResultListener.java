/*
 * Answers a credential request by always resolving, never rejecting, the promise. A returned
 * credential is read as a Google ID token credential and gives {status: "ok", idToken}. A
 * GetCredentialException gives {status: "failed", type} with the exception's type string, so
 * callers get both outcomes as values.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import kotlin.Pair;

/** Resolves {status: "ok", idToken} for a credential, {status: "failed", type} for a refusal. */
public final class PromiseResultListener implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    public final PromiseHandle promise;

    public PromiseResultListener(PromiseHandle promise, int caseId) {
        this.promise = promise;
    }

    @Override
    public void onResult(GetCredentialResponse result) {
        String idToken = GoogleIdTokenCredential.createFrom(result.getCredential().getData()).getIdToken();
        promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "ok"), new Pair<>("idToken", idToken)));
    }

    @Override
    public void onError(GetCredentialException e) {
        promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "failed"), new Pair<>("type", e.getType())));
    }
}
