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

    public TaskCallable(int type, Object object1, Object object2, Object object3) {
        this.kind = type;
        this.first = object1;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object call() {
        try {
            int type = this.kind;
            Object object3 = this.third;
            Object object2 = this.second;
            Object object1 = this.first;

            switch (type) {
                case 0:
                    AtomicBoolean atomicBoolean1 = (AtomicBoolean) object1;
                    DiskCache diskCache = (DiskCache) object2;
                    CacheKey cacheKey = (CacheKey) object3;

                    {
                        if (atomicBoolean1.get()) {
                            throw new CancellationException();
                        }
                        StagingArea imageCache = diskCache.stagingArea;
                        CacheStatsTracker statsTracker = diskCache.statsTracker;

                        EncodedImage closeableReference =
                                imageCache.get(cacheKey);
                        String string =
                                cacheKey.key;
                        if (closeableReference == null) {
                            Logs.verbose(string, DiskCache.class, "Did not find image for %s in staging area");
                            statsTracker.getClass();
                            try {
                                ReadResult readResult = diskCache.readFromDisk(cacheKey);
                                if (readResult == null) {
                                    return null;
                                }
                                CloseableRef closeableRef =
                                        CloseableRef.of((PooledBuffer) readResult.buffer);
                                closeableRef.getClass();
                                try {
                                    closeableReference =
                                            new EncodedImage(closeableRef);
                                } finally {
                                    closeableRef.close();
                                }
                            } catch (Exception e) {
                                return null;
                            }
                        } else {
                            Logs.verbose(string, DiskCache.class, "Found image for %s in staging area");
                            statsTracker.getClass();
                        }

                        if (Thread.interrupted()) {
                            Logs.delegate.getClass();
                            if (LogDelegate.isLoggable(2)) {
                                LogDelegate.log(2, DiskCache.class.getSimpleName(), "Host thread was interrupted, decreasing reference count");
                            }
                            closeableReference.close();
                            throw new InterruptedException();
                        }
                        return closeableReference;
                    }
                case 1:

                    ExecutorHolder executorHolder =
                            ((ExecutorHolder) object1);
                    return executorHolder.executor.submit(new CallbackTask(19, (Callable) object2, (CompletableResult) object3));
                case 2:

                    WorkRepository workRepository =
                            (WorkRepository) object1;
                    ArrayList tags = (ArrayList) object2;
                    String workSpecId = (String) object3;
                    WorkDatabase workDatabase = workRepository.workDatabase;
                    tags.addAll(((WorkTagStore) workDatabase.workTagDao()).getTags(workSpecId));
                    WorkSpecStore workSpecStore =
                            (WorkSpecStore) workDatabase.workSpecDao();
                    return workSpecStore.getWorkSpec(workSpecId);
                default:
                    ReactHostImpl reactHostImpl = (ReactHostImpl) object1;
                    String string2 = (String) object2;
                    Exception exc = (Exception) object3;

                    {
                        PendingTask reloadTask =
                                reactHostImpl.v;
                        PendingTask result;
                        if (reloadTask != null) {
                            reactHostImpl.n.n("destroy()",
                                    "Reloading React Native. Waiting for reload to finish before destroying React Native.");
                            result = reloadTask.then(new DestroyContinuation(reactHostImpl, string2, exc), reactHostImpl.d);
                        } else {
                            result = reactHostImpl.e(string2);
                        }
                        return result;
                    }
            }

        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
