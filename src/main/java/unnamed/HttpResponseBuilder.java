/*
 * Gathers the fields of an HTTP response and builds it. Code and message are fixed at
 * construction; the other fields are set directly.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSession;

public final class HttpResponseBuilder {
    public final int code;
    public final String message;
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public HttpRequest request;
    public HttpResponseBody body;
    public SSLSession handshake;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public HttpResponseBuilder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public HttpResponse build() {
        // A response must name its request, so build throws IllegalStateException when none was
        // set.
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        return new HttpResponse(this);
    }
}
