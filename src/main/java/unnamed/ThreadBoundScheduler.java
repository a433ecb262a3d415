/*
 * Implements ThreadScheduler by returning the one thread fixed at construction.
 */
package unnamed;

public final class ThreadBoundScheduler implements ThreadScheduler {
    private final Thread thread;

    public ThreadBoundScheduler(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread thread() {
        return thread;
    }
}
