// Stand-in for AndroidX Credentials' CredentialManager with the device's Google account provider:
// a request for a Google ID token is answered from the first Google account on the device
// (AccountManager, type com.google), with a plain unsigned token naming the account, the
// request's server client id and its nonce. With no such account or option, the request ends in
// onError. Either way the callback runs on the given executor.
package androidx.credentials;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class CredentialManager {
    public static final String NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL";

    private CredentialManager() {
    }

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        for (CredentialOption option : request.getCredentialOptions()) {
            if (accounts.length > 0 && option.getType().equals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)) {
                Map<String, Object> claims = new HashMap<>();
                claims.put("email", accounts[0].name);
                claims.put("aud", option.getRequestData().getString("serverClientId"));
                claims.put("nonce", option.getRequestData().getString("nonce"));
                Bundle data = new Bundle();
                data.putString(GoogleIdTokenCredential.ID_TOKEN, new JSONObject(claims).toString());
                Credential credential = new Credential(option.getType(), data);
                executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
                return;
            }
        }
        executor.execute(() -> callback.onError(new GetCredentialException(NO_CREDENTIAL, "No credentials available")));
    }
}
