package unnamed;

/** Stands in for a value when the work that should have produced it threw. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
