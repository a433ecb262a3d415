package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slot for the launch art prefetch: b the lock, c the decode task not yet taken, d set once a
 * prefetch has started in this process; a hands art that nobody took to the recycle callback.
 */
public final class ArtPrefetch {
    public final Object b = new Object();
    public FutureTask<Bitmap> c;
    public boolean d;

    private final Function1<? super Bitmap, Unit> recycle;

    public ArtPrefetch(Function1<? super Bitmap, Unit> recycle) {
        this.recycle = recycle;
    }

    public void a(Bitmap art) {
        recycle.invoke(art);
    }
}
