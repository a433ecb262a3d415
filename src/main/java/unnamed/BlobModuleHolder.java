/*
 * Wraps a React Native BlobModule so it can be passed as a ModuleProvider.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

public final class BlobModuleHolder implements ModuleProvider {
    public final BlobModule blobModule;

    public BlobModuleHolder(BlobModule blobModule) {
        this.blobModule = blobModule;
    }
}
