/*
 * Holds one ComposeHost in a public final field set at construction.
 */
package unnamed;

public final class HostAdapter {
    public final ComposeHost host;

    public HostAdapter(ComposeHost host) {
        this.host = host;
    }
}
