/*
 * Tells whether a request method may carry a body; only exact, case-sensitive GET and HEAD may
 * not.
 */
package unnamed;

public final class HttpMethodRules {
    private HttpMethodRules() {
    }

    public static boolean allowsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
