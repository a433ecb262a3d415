package unnamed;

/** The screen JS reports as current, and the one restored from saved state. */
public final class ScreenRoutes {
    public static volatile String currentRoute;
    public static volatile String restoredRoute;

    private ScreenRoutes() {
    }

    public static void reportScreen(String screenName) {
        currentRoute = screenName;
    }

    /** The restored route, taken once. */
    public static synchronized String takeRestoredScreen() {
        String route = restoredRoute;
        restoredRoute = null;
        return route;
    }
}
