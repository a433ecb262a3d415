package unnamed;

/**
 * Where a loaded image came from.
 */
public enum CacheType {
    NONE,
    DISK,
    MEMORY
}
