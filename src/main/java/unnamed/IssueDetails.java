package unnamed;

/** The extra text reported with a work issue; kind tells where it came from. */
public final class IssueDetails implements NoArgFunction {
    public final int kind;

    public IssueDetails(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "source " + kind;
    }
}
