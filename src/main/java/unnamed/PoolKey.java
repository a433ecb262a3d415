package unnamed;

/** A key of pooled items. */
public interface PoolKey {
}
