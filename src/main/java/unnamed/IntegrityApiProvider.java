package unnamed;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManagerFactory;

/** Creates the IntegrityApi on first use and hands out the same one after. */
public final class IntegrityApiProvider {
    public final Context context;
    private IntegrityApi api;

    public IntegrityApiProvider(Context context) {
        this.context = context;
    }

    public synchronized IntegrityApi get() {
        if (api == null) {
            api = new IntegrityApi(IntegrityManagerFactory.create(context));
        }
        return api;
    }
}
