package unnamed;

/** Counts the hits and misses of an image cache. */
public final class CacheStatsTracker {
}
