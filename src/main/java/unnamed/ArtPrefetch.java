package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slot for the launch art prefetch: the lock, the decode task not yet taken, and whether a
 * prefetch has started in this process; discard hands art that nobody took to the recycle callback.
 */
public final class ArtPrefetch {
    public final Object lock = new Object();
    public FutureTask<Bitmap> task;
    public boolean started;

    private final Function1<? super Bitmap, Unit> recycle;

    public ArtPrefetch(Function1<? super Bitmap, Unit> recycle) {
        this.recycle = recycle;
    }

    public void discard(Bitmap art) {
        recycle.invoke(art);
    }
}
