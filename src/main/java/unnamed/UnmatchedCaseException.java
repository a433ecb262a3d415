package unnamed;

/** A value with no matching case. */
public final class UnmatchedCaseException extends RuntimeException {
}
