package unnamed;

/** Why an ad failed to load. */
public final class AdError {
}
