package unnamed;

import java.io.IOException;

/** One request and response on a connection, through its codec. */
public final class HttpExchange {
    public final HttpCall call;
    public final HttpCodec codec;
    public final HttpConnection connection;
    public boolean hasFailure;

    public HttpExchange(HttpCall call, HttpCodec codec) {
        this.call = call;
        this.codec = codec;
        this.connection = codec.getConnection();
    }

    /** A failed exchange leaves the connection in an unknown state: it takes no further exchanges. */
    public void trackFailure(IOException failure) {
        hasFailure = true;
        connection.noNewExchanges();
    }

    public HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            return codec.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public BodyWriteSink createRequestBody(HttpRequest request, boolean duplex) throws IOException {
        return new BodyWriteSink(this, connection.out, duplex ? -1L : request.body.contentLength());
    }
}
