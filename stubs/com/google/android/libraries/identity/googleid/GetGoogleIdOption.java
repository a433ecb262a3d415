// Stand-in for Google ID's GetGoogleIdOption: asks for a Google ID token credential.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

public class GetGoogleIdOption extends CredentialOption {
    private GetGoogleIdOption(Bundle requestData) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData);
    }

    public static class Builder {
        private final Bundle requestData = new Bundle();

        public Builder setServerClientId(String serverClientId) {
            requestData.putString("serverClientId", serverClientId);
            return this;
        }

        public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
            requestData.putBoolean("filterByAuthorizedAccounts", filterByAuthorizedAccounts);
            return this;
        }

        public Builder setNonce(String nonce) {
            requestData.putString("nonce", nonce);
            return this;
        }

        /**
         * This builds without a server client id, which the Google ID library rejects as empty.
         */
        public GetGoogleIdOption build() {
            return new GetGoogleIdOption(requestData);
        }
    }
}
