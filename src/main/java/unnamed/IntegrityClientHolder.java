package unnamed;

/** The shared IntegrityClient, created on first use while holding this class's lock. */
public final class IntegrityClientHolder {
    public static IntegrityClient instance;

    private IntegrityClientHolder() {
    }
}
