package unnamed;

/** Process names. */
public final class ProcessNames {
    private ProcessNames() {
    }

    /**
     * WebView data directory suffix for a secondary process: the part after "package:", or the
     * whole name for a process not named after the package; null for the main process or no name.
     */
    public static String webViewDataSuffix(String processName, String packageName) {
        if (processName == null || processName.isEmpty() || processName.equals(packageName)) {
            return null;
        }
        String prefix = packageName + ":";
        if (processName.startsWith(prefix) && processName.length() > prefix.length()) {
            return processName.substring(prefix.length());
        }
        return processName;
    }
}
