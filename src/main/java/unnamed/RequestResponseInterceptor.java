/*
 * Performs the network exchange of the chain. It writes the request headers and any permitted body
 * through the exchange codec, then reads the response headers. It reads once more past an
 * informational status, and attaches either a streamed body or an empty one for an allowed 101
 * upgrade. It stops new exchanges on "Connection: close" and rejects a 204 or 205 with a positive
 * length. A write failure that the exchange has recorded is held back so the server's response can
 * still be read. If that read also fails, the write failure is thrown with the read failure
 * suppressed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * This is the final interceptor that sends the request to the server and gets the response.
 */
public final class RequestResponseInterceptor implements Interceptor {

    // When set, a 101 response is returned with an empty body.
    public final boolean allowUpgrade;

    public RequestResponseInterceptor(boolean allowUpgrade) {
        this.allowUpgrade = allowUpgrade;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        InterceptorChainImpl realChain = (InterceptorChainImpl) chain;
        HttpExchange exchange = realChain.exchange;
        HttpCall call = exchange.call;
        HttpCodec codec = exchange.codec;
        HttpConnection realConnection = exchange.connection;

        HttpRequest request = realChain.request;
        RequestBody requestBody = request.body;

        // Taken before the headers go out, and stamped on every response built below.
        long sentRequestMillis = System.currentTimeMillis();
        HttpResponse response;

        // Holds a write-phase failure already recorded by the exchange, so that reading the
        // response is still attempted.
        IOException writeRequestException = null;
        HttpResponseBuilder responseBuilder = null;

        try {
            try {
                codec.writeRequestHeaders(request);
            } catch (IOException e) {
                exchange.trackFailure(e);
                throw e;
            }

            if (HttpMethodRules.allowsRequestBody(request.method) && requestBody != null) {

                // If there's a 100-continue expectation, wait before writing the body.
                final String expect = "Expect";
                final String expect100continue = "100-continue";

                String expectation = request.headers.get(expect);

                if (expect100continue.equalsIgnoreCase(expectation)) {
                    try {
                        codec.flushRequest();
                    } catch (IOException e) {
                        exchange.trackFailure(e);
                        throw e;
                    }
                    // A null builder afterwards means the body should be sent. A non-null one
                    // means the server answered before the body, and the body is skipped.
                    responseBuilder = exchange.readResponseHeaders(true); // wait for the response
                }

                if (responseBuilder == null) {
                    // A duplex body is written after flushing the headers, and its sink is not
                    // closed here. finishRequest is also skipped below, so writing can continue
                    // while the response is read.
                    if (requestBody.isDuplex()) {
                        // write the body of the request
                        try {
                            codec.flushRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        BodyWriteSink sink = exchange.createRequestBody(request, true);
                        requestBody.writeTo(new BufferedWriteSink(sink));
                    } else {
                        // write the body of the request
                        BodyWriteSink sink = exchange.createRequestBody(request, false);
                        BufferedWriteSink buffer = new BufferedWriteSink(sink);
                        requestBody.writeTo(buffer);
                        // Closing the buffer completes a non-duplex body before finishRequest.
                        buffer.close();
                    }
                } else {
                    // the server answered before the body was sent
                    call.messageDone(exchange, true, false, null);
                    // Only a non-multiplexed connection is taken out of further use.
                    if (realConnection.multiplexedConnection == null) {
                        // keep the connection from carrying further exchanges
                        codec.getConnection().noNewExchanges();
                    }
                }
            } else {
                call.messageDone(exchange, true, false, null);
            }

            if (requestBody == null || !requestBody.isDuplex()) {
                // notify the codec that its done writing the request body
                try {
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            }
        } catch (IOException e) {
            // ConnectionClosedException is always rethrown, and so is any failure the exchange has
            // not recorded. Only recorded failures are deferred.
            if (e instanceof ConnectionClosedException) {
                throw e;
            }
            if (!exchange.hasFailure) {
                throw e;
            }
            writeRequestException = e;
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false);
            }

            responseBuilder.request = request;
            responseBuilder.handshake = realConnection.handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            response = responseBuilder.build();

            int code = response.code;
            // Covers 100 and 102 to 199. 101 is excluded so it reaches the upgrade check. Only one
            // more read is made: 103 followed by 200 yields 200, but a second informational code
            // would be returned as is.
            if (code == 100 || 102 <= code && code < 200) {
                // informational response: read the final one that follows
                responseBuilder = exchange.readResponseHeaders(false);

                responseBuilder.request = request;
                responseBuilder.handshake = realConnection.handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();

                response = responseBuilder.build();
                code = response.code;
            }

            // Without allowUpgrade, a 101 gets a streamed body like any other code.
            if (allowUpgrade && code == 101) {
                // Connection is being upgraded; the response gets an empty body
                HttpResponseBuilder newBuilder = response.newBuilder();
                newBuilder.body = HttpBodies.EMPTY;
                response = newBuilder.build();
            } else {
                HttpResponseBuilder newBuilder = response.newBuilder();
                StreamResponseBody body;
                try {
                    String contentType = response.headers.get("Content-Type");
                    long contentLength = codec.reportedContentLength(response);
                    ReadSource rawSource = codec.openResponseBodySource(response);
                    BodyReadSource source = new BodyReadSource(exchange, rawSource, contentLength);
                    body = new StreamResponseBody(contentType, contentLength, new BufferedReadSource(source), 0);
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                newBuilder.body = body;
                response = newBuilder.build();
            }

            // The request header is checked first. "close" in either header, case-insensitively,
            // stops new exchanges on the connection.
            if ("close".equalsIgnoreCase(response.request.headers.get("Connection"))) {
                codec.getConnection().noNewExchanges();
            } else {
                if ("close".equalsIgnoreCase(response.headers.get("Connection"))) {
                    codec.getConnection().noNewExchanges();
                }
            }

            // A 204 with Content-Length 5 throws "HTTP 204 had non-zero Content-Length: 5".
            // Lengths of 0 or -1 pass, and a missing body counts as -1.
            if (code == 204 || code == 205) {
                HttpResponseBody responseBody = response.body;
                final long contentLength = responseBody != null ? responseBody.contentLength() : -1L;

                if (contentLength > 0) {
                    throw new ProtocolException(
                            "HTTP " + code + " had non-zero Content-Length: " +
                                    (response.body != null ? Long.valueOf(response.body.contentLength()) : null)
                    );
                }
            }

            return response;
        } catch (IOException e) {
            // The earlier write failure takes precedence and carries the read failure as
            // suppressed.
            if (writeRequestException != null) {
                ExceptionUtils.addSuppressed(writeRequestException, e);
                throw writeRequestException;
            }
            throw e;
        }
    }
}
