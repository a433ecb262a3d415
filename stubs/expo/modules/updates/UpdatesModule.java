// Stand-in for Expo updates' UpdatesModule: only its configuration override param record.
package expo.modules.updates;

import android.net.Uri;

import java.util.Map;

public class UpdatesModule {
    public static class UpdatesConfigurationOverrideParam {
        public Uri updateUrl;
        public Map requestHeaders;

        public Uri getUpdateUrl() { return updateUrl; }
        public Map getRequestHeaders() { return requestHeaders; }
    }
}
