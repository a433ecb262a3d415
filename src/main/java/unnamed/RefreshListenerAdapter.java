package unnamed;

/** The refresh listener of a React refresh layout. */
public final class RefreshListenerAdapter implements RefreshListener {
    public final HostContext context;
    public final ReactRefreshLayout layout;

    public RefreshListenerAdapter(HostContext context, ReactRefreshLayout layout) {
        this.context = context;
        this.layout = layout;
    }
}
