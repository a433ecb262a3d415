package unnamed;

/** Decides which soft exceptions are handled: those with a cause. */
public final class SoftExceptionFilter {
    public final int kind;

    public SoftExceptionFilter(int kind) {
        this.kind = kind;
    }

    public boolean accept(String category, Throwable cause) {
        return cause != null;
    }
}
