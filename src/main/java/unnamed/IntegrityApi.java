/*
 * Turns an IntegrityRequest into a Play Integrity token request, sends it through the wrapped
 * IntegrityManager and returns that call's asynchronous Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityApi {
    public final IntegrityManager manager;

    public IntegrityApi(IntegrityManager manager) {
        this.manager = manager;
    }

    public Task<IntegrityTokenResponse> requestToken(IntegrityRequest request) {
        IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder().setNonce(request.nonce);
        // The nonce is always set; the cloud project number is optional and is set only when the
        // request carries one.
        if (request.cloudProjectNumber != null) {
            builder.setCloudProjectNumber(request.cloudProjectNumber);
        }
        return manager.requestIntegrityToken(builder.build());
    }
}
