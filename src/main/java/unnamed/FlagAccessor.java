package unnamed;

/** Reads feature flags once the override is in place. */
public final class FlagAccessor {
}
