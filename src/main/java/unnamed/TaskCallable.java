/*
 * Runs one of four tasks chosen by kind, with first, second and third cast to the types that task
 * needs. Kind 0 fetches an encoded image for a cache key from a staging area or from disk, and
 * kind 1 submits a CallbackTask to an executor. Kind 2 loads a work spec and its tags, and any
 * other kind destroys a ReactHostImpl. Every throwable is caught and passed to rethrow, which
 * throws it unchanged, so checked exceptions such as InterruptedException leave call() although it
 * declares none.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        try {
            switch (kind) {
                case 0:
                    AtomicBoolean cancelled = (AtomicBoolean) first;
                    DiskCache diskCache = (DiskCache) second;
                    CacheKey cacheKey = (CacheKey) third;

                    {
                        // Cancellation is checked once, before any lookup, so a flag set later
                        // does not stop the read.
                        if (cancelled.get()) {
                            throw new CancellationException();
                        }
                        StagingArea imageCache = diskCache.stagingArea;
                        CacheStatsTracker statsTracker = diskCache.statsTracker;

                        EncodedImage image =
                                imageCache.get(cacheKey);
                        String key =
                                cacheKey.key;
                        if (image == null) {
                            Logs.verbose(key, DiskCache.class, "Did not find image for %s in staging area");
                            statsTracker.getClass();
                            try {
                                ReadResult readResult = diskCache.readFromDisk(cacheKey);
                                // A missing disk entry, or any exception while reading or wrapping
                                // it, yields null rather than an error.
                                if (readResult == null) {
                                    return null;
                                }
                                CloseableRef closeableRef =
                                        CloseableRef.of((PooledBuffer) readResult.buffer);
                                closeableRef.getClass();
                                try {
                                    image =
                                            new EncodedImage(closeableRef);
                                } finally {
                                    // The local reference is closed even when building the
                                    // EncodedImage throws.
                                    closeableRef.close();
                                }
                            } catch (Exception e) {
                                return null;
                            }
                        } else {
                            Logs.verbose(key, DiskCache.class, "Found image for %s in staging area");
                            statsTracker.getClass();
                        }

                        // Thread.interrupted clears the flag; if it was set, the image is closed
                        // before InterruptedException is thrown, so no open image goes back to an
                        // interrupted caller.
                        if (Thread.interrupted()) {
                            Logs.delegate.getClass();
                            if (LogDelegate.isLoggable(2)) {
                                LogDelegate.log(2, DiskCache.class.getSimpleName(), "Host thread was interrupted, decreasing reference count");
                            }
                            image.close();
                            throw new InterruptedException();
                        }
                        return image;
                    }
                case 1:

                    ExecutorHolder executorHolder =
                            ((ExecutorHolder) first);
                    // Returns the Future from submit, not the callable's result; second and third
                    // go into a CallbackTask of kind 19.
                    return executorHolder.executor.submit(new CallbackTask(19, (Callable) second, (CompletableResult) third));
                case 2:

                    WorkRepository workRepository =
                            (WorkRepository) first;
                    ArrayList tags = (ArrayList) second;
                    String workSpecId = (String) third;
                    WorkDatabase workDatabase = workRepository.workDatabase;
                    // Tags are appended to the caller's list as a side effect, and the same
                    // workSpecId drives both queries.
                    tags.addAll(workDatabase.workTagDao().getTags(workSpecId));
                    WorkSpecStore workSpecStore = workDatabase.workSpecDao();
                    return workSpecStore.getWorkSpec(workSpecId);
                default:
                    ReactHostImpl reactHostImpl = (ReactHostImpl) first;
                    String reason = (String) second;
                    Exception error = (Exception) third;

                    {
                        PendingTask reloadTask =
                                reactHostImpl.v;
                        PendingTask result;
                        // With a pending task present, destruction is chained after it through
                        // DestroyContinuation, which alone receives error; otherwise only reason
                        // is passed on.
                        if (reloadTask != null) {
                            reactHostImpl.n.n("destroy()",
                                    "Reloading React Native. Waiting for reload to finish before destroying React Native.");
                            result = reloadTask.then(new DestroyContinuation(reactHostImpl, reason, error), reactHostImpl.d);
                        } else {
                            result = reactHostImpl.e(reason);
                        }
                        return result;
                    }
            }

        } catch (Throwable th) {
            rethrow(th);
            // Never reached because rethrow always throws; it only ends the block under Java's
            // rule that every path must return or throw.
            throw null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
