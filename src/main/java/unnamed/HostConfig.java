/*
 * Immutable bundle of what the React host is built from: context, packages, JS module path, bundle
 * asset, handlers and Hermes runtime.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.runtime.hermes.HermesInstance;

import java.lang.ref.WeakReference;
import java.util.List;

/** What the React host is built from. */
public final class HostConfig {
    /**
     * Held weakly so the config does not keep the Context alive; get() returns null once the
     * Context is collected.
     */
    public final WeakReference<Context> context;
    public final List packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final List handlers;
    public final HermesInstance jsRuntime;

    public HostConfig(WeakReference<Context> context, List packages, String jsMainModulePath, String bundleAssetName,
            List handlers, HermesInstance jsRuntime) {
        this.context = context;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.handlers = handlers;
        this.jsRuntime = jsRuntime;
    }
}
