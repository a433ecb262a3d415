/*
 * Gives each thread its own ThreadScheduler: the first call on a thread creates a
 * ThreadBoundScheduler for it and caches it in a ThreadLocal.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal instances = new ThreadLocal();

    public static ThreadScheduler current() {
        ThreadLocal threadLocal = CurrentThreadHolder.instances;
        ThreadScheduler scheduler = (ThreadScheduler)threadLocal.get();
        if(scheduler == null) {
            scheduler = new ThreadBoundScheduler(Thread.currentThread());
            threadLocal.set(scheduler);
        }

        return scheduler;
    }
}
