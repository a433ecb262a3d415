package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import expo.modules.downloaderwebviewwatch.DownloaderWebViewWatchModule;

/**
 * The sentinel's client: a lost renderer sets the module's rendererGone and is handled, so the app
 * process lives on; the dead sentinel is dropped.
 */
public final class SentinelWebViewClient extends WebViewClient {
    public final DownloaderWebViewWatchModule module;
    public final int kind;

    public SentinelWebViewClient(DownloaderWebViewWatchModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        module.getRendererGone$moviesdownloader().set(true);
        if (module.getSentinel$moviesdownloader() == view) {
            module.setSentinel$moviesdownloader(null);
        }
        view.destroy();
        return true;
    }
}
