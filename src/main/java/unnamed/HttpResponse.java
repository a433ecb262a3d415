/*
 * Holds one received HTTP response as public final fields, created only through
 * HttpResponseBuilder.build, which first checks that a request is set. newBuilder copies every
 * field back into a fresh builder, so a changed response can be built from this one.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSession;

public final class HttpResponse {
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final Map<String, String> headers;
    public final HttpResponseBody body;
    public final SSLSession handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    HttpResponse(HttpResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        // Headers go into a new case-insensitive map, so later changes to the builder's map do not
        // show in this response.
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(builder.headers);
        this.body = builder.body;
        this.handshake = builder.handshake;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder(code, message);
        builder.request = request;
        builder.headers.putAll(headers);
        // The body object is shared by both responses, not copied.
        builder.body = body;
        builder.handshake = handshake;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        return builder;
    }
}
