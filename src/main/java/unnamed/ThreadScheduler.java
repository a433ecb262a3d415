package unnamed;

/** Runs work on one thread. */
public interface ThreadScheduler {
    Thread thread();
}
