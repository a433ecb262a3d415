/*
 * Builds one credential request with a Google ID option for each configured pair. Each option
 * carries that pair's server client id and nonce and is not limited to authorized accounts. It
 * then starts the async lookup, whose outcome reaches the listener on the executor.
 */
package unnamed;

import android.app.Activity;

import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import java.util.concurrent.Executor;

/** Asks the credential manager for a Google ID token with the request's options. */
public final class RequestBuilder {
    /**
     * caseId is ignored.
     */
    public RequestBuilder(int caseId) {
    }

    public void request(Activity activity, RequestConfig config, Executor executor, PromiseResultListener listener) {
        GetCredentialRequest.Builder builder = new GetCredentialRequest.Builder();
        for (PairItem item : config.options) {
            builder.addCredentialOption(new GetGoogleIdOption.Builder()
                    .setServerClientId(item.serverClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .setNonce(item.nonce)
                    .build());
        }
        // A null cancellation signal means the request cannot be cancelled.
        CredentialManager.create(activity).getCredentialAsync(activity, builder.build(), null, executor, listener);
    }
}
