/*
 * Exposes a fixed package list of one element, built once when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The app's package list. */
public final class ExpoPackages {
    /**
     * singletonList is immutable, so callers of all() cannot add or remove packages.
     */
    private static final List<ExpoPackage> PACKAGES = Collections.singletonList(new AppModulesPackage());

    private ExpoPackages() {
    }

    public static List<ExpoPackage> all() {
        return PACKAGES;
    }
}
