// Stand-in for Google ID's GoogleIdTokenCredential: the ID token read from a credential's data.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public class GoogleIdTokenCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    public static final String ID_TOKEN = "idToken";

    private final String idToken;

    private GoogleIdTokenCredential(String idToken) {
        this.idToken = idToken;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String idToken = data.getString(ID_TOKEN);
        // This throws IllegalArgumentException. The Google ID library wraps such failures in
        // GoogleIdTokenParsingException.
        if (idToken == null) {
            throw new IllegalArgumentException("Credential data holds no ID token");
        }
        return new GoogleIdTokenCredential(idToken);
    }

    public String getIdToken() {
        return idToken;
    }
}
