package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Settings of the sentinel WebView: a blank page with no script, storage or file access. */
public final class WebViewSetup {
    private WebViewSetup() {
    }

    public static void configure(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDomStorageEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
    }
}
