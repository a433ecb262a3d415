/*
 * Holds the application-wide providers and config that a session component graph builds on. Each
 * field is final and is set once in the constructor. The cached providers give the same instance
 * on every get.
 */
package unnamed;

/** The application component's providers that a session ComponentGraph builds on. */
public final class AppComponent {
    public final CachedProvider scopeProvider;
    public final CachedProvider settingsProvider;
    public final CachedProvider coreProvider;
    public final InstanceProvider appInstance;
    public final AppConfig config;
    public final CachedProvider stateProvider;

    /**
     * Every argument is stored as given, with no null checks, so a null here surfaces only when
     * the graph uses it.
     */
    public AppComponent(CachedProvider scopeProvider, CachedProvider settingsProvider, CachedProvider coreProvider,
            InstanceProvider appInstance, AppConfig config, CachedProvider stateProvider) {
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.coreProvider = coreProvider;
        this.appInstance = appInstance;
        this.config = config;
        this.stateProvider = stateProvider;
    }
}
