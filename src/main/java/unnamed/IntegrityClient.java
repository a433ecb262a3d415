/*
 * Holds an IntegrityApiProvider for a context, so the IntegrityApi is created only on first use.
 */
package unnamed;

import android.content.Context;

public final class IntegrityClient {
    public final IntegrityApiProvider provider;

    public IntegrityClient(Context context) {
        this.provider = new IntegrityApiProvider(context);
    }
}
