package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** An HTTP/1.1 request: method, target, headers (names matched without case) and an optional body. */
public final class HttpRequest {
    public final String method;
    public final String target;
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final RequestBody body;

    public HttpRequest(String method, String target, Map<String, String> headers, RequestBody body) {
        this.method = method;
        this.target = target;
        this.headers.putAll(headers);
        this.body = body;
    }
}
