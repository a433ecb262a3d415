package unnamed;

/** One Google ID credential option: the server client id and the nonce (null for none). */
public final class PairItem {
    public final String serverClientId;
    public final String nonce;

    public PairItem(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }
}
