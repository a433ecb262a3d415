package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** Destroys the host once the reload it waited for has ended. */
public final class DestroyContinuation {
    public final ReactHostImpl host;
    public final String reason;
    public final Exception exception;

    public DestroyContinuation(ReactHostImpl host, String reason, Exception exception) {
        this.host = host;
        this.reason = reason;
        this.exception = exception;
    }

    public PendingTask then(PendingTask reload) {
        return host.e(reason);
    }
}
