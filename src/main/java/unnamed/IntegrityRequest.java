package unnamed;

/** A Play Integrity token request: the nonce and, when known, the cloud project number. */
public final class IntegrityRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
