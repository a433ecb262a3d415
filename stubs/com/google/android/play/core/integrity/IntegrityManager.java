// Stand-in for Play Integrity's IntegrityManager: there is no Play service to vouch for the app,
// so every token request fails.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public class IntegrityManager {
    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        return Task.forException(new IllegalStateException("Integrity API is not available"));
    }
}
