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
        HttpExchange moduleIe = realChain.exchange;
        HttpCall exchange = (HttpCall) moduleIe.call;
        HttpCodec transmitter = (HttpCodec) moduleIe.codec;
        HttpConnection realConnection = (HttpConnection) moduleIe.connection;

        HttpRequest request = realChain.request;
        RequestBody moduleFb = request.body;

        long sentRequestMillis = System.currentTimeMillis();
        HttpResponse response;

        IOException writeRequestException = null;
        HttpResponseBuilder responseBuilder = null;

        try {
            try {
                transmitter.writeRequestHeaders(request);
            } catch (IOException e) {
                moduleIe.trackFailure(e);
                throw e;
            }

            if (HttpMethodRules.allowsRequestBody(request.method) && moduleFb != null) {

                // If there's a 100-continue expectation, wait before writing the body.
                final String expect = "Expect";
                final String expect100continue = "100-continue";

                String expectation = request.headers.get(expect);

                // equalsIgnoreCase returns false for a null header, so a request without Expect
                // sends its body at once.
                if (expect100continue.equalsIgnoreCase(expectation)) {
                    try {
                        transmitter.flushRequest();
                    } catch (IOException e) {
                        moduleIe.trackFailure(e);
                        throw e;
                    }
                    responseBuilder = moduleIe.readResponseHeaders(true); // wait for the response
                }

                // Null means the server has not answered yet, so the body is sent now.
                if (responseBuilder == null) {
                    // A duplex body stays open for later writes: the headers are flushed first,
                    // the sink is not closed here, and finishRequest is skipped below.
                    if (moduleFb.isDuplex()) {
                        // write the body of the request
                        try {
                            transmitter.flushRequest();
                        } catch (IOException e) {
                            moduleIe.trackFailure(e);
                            throw e;
                        }
                        BodyWriteSink sink = moduleIe.createRequestBody(request, true);
                        moduleFb.writeTo(new BufferedWriteSink(sink));
                    } else {
                        // write the body of the request
                        BodyWriteSink sink = moduleIe.createRequestBody(request, false);
                        BufferedWriteSink buffer = new BufferedWriteSink(sink);
                        moduleFb.writeTo(buffer);
                        // Closing the buffer ends the body before finishRequest runs.
                        buffer.close();
                    }
                } else {
                    // the server answered before the body was sent
                    exchange.messageDone(moduleIe, true, false, null);
                    // The body was never written, so a non-multiplexed connection takes no further
                    // exchanges.
                    if (realConnection.multiplexedConnection == null) {
                        // keep the connection from carrying further exchanges
                        transmitter.getConnection().noNewExchanges();
                    }
                }
            } else {
                exchange.messageDone(moduleIe, true, false, null);
            }

            if (moduleFb == null || !moduleFb.isDuplex()) {
                // notify the transmitter that its done writing the request body
                try {
                    transmitter.finishRequest();
                } catch (IOException e) {
                    moduleIe.trackFailure(e);
                    throw e;
                }
            }
        } catch (IOException e) {
            // ConnectionClosedException is always rethrown, even if a failure was tracked.
            if (e instanceof ConnectionClosedException) {
                throw e;
            }
            // Only failures recorded through trackFailure fall through to reading the response;
            // any other IOException is rethrown at once.
            if (!moduleIe.hasFailure) {
                throw e;
            }
            // Kept so that a response already sent can still be returned; it is rethrown only if
            // reading the response fails too.
            writeRequestException = e;
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = moduleIe.readResponseHeaders(false);
            }

            responseBuilder.request = request;
            responseBuilder.handshake = realConnection.handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            response = responseBuilder.build();

            int code = response.code;
            // 100 and 102 to 199 are interim responses, and only one of them is skipped. 101 is
            // left alone because it ends the exchange for an upgrade.
            if (code == 100 || 102 <= code && code < 200) {
                // informational response: read the final one that follows
                responseBuilder = moduleIe.readResponseHeaders(false);

                responseBuilder.request = request;
                responseBuilder.handshake = realConnection.handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();

                response = responseBuilder.build();
                code = response.code;
            }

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
                    long contentLength = transmitter.reportedContentLength(response);
                    ReadSource rawSource = transmitter.openResponseBodySource(response);
                    BodyReadSource source = new BodyReadSource(moduleIe, rawSource, contentLength);
                    body = new StreamResponseBody(contentType, contentLength, new BufferedReadSource(source), 0);
                } catch (IOException e) {
                    moduleIe.trackFailure(e);
                    throw e;
                }
                newBuilder.body = body;
                response = newBuilder.build();
            }

            // A Connection: close header on either the request or the response stops the
            // connection from being reused.
            if ("close".equalsIgnoreCase(response.request.headers.get("Connection"))) {
                transmitter.getConnection().noNewExchanges();
            } else {
                final String connection = "Connection";
                String connection2 = response.headers.get(connection);

                if ("close".equalsIgnoreCase(connection2)) {
                    transmitter.getConnection().noNewExchanges();
                }
            }

            // 204 and 205 must carry no body. A length of -1 (unknown) or 0 passes.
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
            // The write error is rethrown as the main cause, with the read error attached to it as
            // suppressed.
            if (writeRequestException != null) {
                ExceptionUtils.addSuppressed(writeRequestException, e);
                throw writeRequestException;
            }
            throw e;
        }
    }
}
