// Stand-in for AndroidX Credentials' GetCredentialRequest.
package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

/**
 * The AndroidX class has no public constructor and rejects an empty option list in build with
 * IllegalArgumentException. This stub builds an empty request.
 */
public class GetCredentialRequest {
    private final List<CredentialOption> credentialOptions;

    private GetCredentialRequest(List<CredentialOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }

    public List<CredentialOption> getCredentialOptions() {
        return credentialOptions;
    }

    public static class Builder {
        private final List<CredentialOption> credentialOptions = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            credentialOptions.add(option);
            return this;
        }

        public GetCredentialRequest build() {
            return new GetCredentialRequest(new ArrayList<>(credentialOptions));
        }
    }
}
