/*
 * Writes its values into a given Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
    void writeTo(Bundle bundle);
}
