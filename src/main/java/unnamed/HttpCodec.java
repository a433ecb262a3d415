/*
 * Speaks HTTP/1.1 over one HttpConnection. writeRequestHeaders buffers a request head, and
 * flushRequest or finishRequest sends it. readResponseHeaders then parses the status line and
 * headers, and openResponseBodySource wraps the input for the body. These methods share the
 * connection's buffered streams, so they must run in that order. A body of unknown length marks
 * the connection so it takes no new exchanges.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes HTTP/1.1 requests and reads responses on one connection. */
public final class HttpCodec {
    private final HttpConnection connection;

    public HttpCodec(HttpConnection connection) {
        this.connection = connection;
    }

    public HttpConnection getConnection() {
        return connection;
    }

    /** Buffers the request line and headers; flushRequest or finishRequest sends them. */
    public void writeRequestHeaders(HttpRequest request) throws IOException {
        // Checked first, so a closed socket fails with ConnectionClosedException rather than with
        // a write error.
        if (connection.socket.isClosed()) {
            throw new ConnectionClosedException("connection closed");
        }
        StringBuilder head = new StringBuilder(request.method).append(' ').append(request.target).append(" HTTP/1.1\r\n");
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        // Adds Content-Length from the body unless the caller already set that exact key.
        if (request.body != null && !request.headers.containsKey("Content-Length")) {
            head.append("Content-Length: ").append(request.body.contentLength()).append("\r\n");
        }
        // ISO-8859-1 writes each char as one byte; nothing reaches the socket until the stream is
        // flushed.
        connection.out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    public void flushRequest() throws IOException {
        connection.out.flush();
    }

    public void finishRequest() throws IOException {
        connection.out.flush();
    }

    /** Reads a status line and headers; null when it is the 100 Continue that expectContinue waits for. */
    public HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        String statusLine = readLine();
        int code;
        try {
            // Example: in "HTTP/1.1 200 OK" the space is at index 8 and the code is at 9 to 11. A
            // shorter or malformed line falls through to the ProtocolException.
            if (!statusLine.startsWith("HTTP/1.") || statusLine.length() < 12 || statusLine.charAt(8) != ' ') {
                throw new NumberFormatException();
            }
            code = Integer.parseInt(statusLine.substring(9, 12));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // The reason phrase starts at index 13, so "HTTP/1.1 204" with no reason gives an empty
        // string.
        HttpResponseBuilder builder = new HttpResponseBuilder(code, statusLine.length() > 13 ? statusLine.substring(13) : "");
        for (String line = readLine(); !line.isEmpty(); line = readLine()) {
            int colon = line.indexOf(':');
            // colon <= 0 rejects a line with no colon or with an empty header name.
            if (colon <= 0) {
                throw new ProtocolException("Unexpected header: " + line);
            }
            builder.headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        // Only a 100 that the caller expects yields null; any other 1xx, or a 100 that was not
        // expected, returns a builder.
        return expectContinue && code == 100 ? null : builder;
    }

    /** The body's Content-Length, 0 for a response that has no body, -1 when unknown. */
    public long reportedContentLength(HttpResponse response) throws IOException {
        String header = response.headers.get("Content-Length");
        long length;
        try {
            // A missing header means unknown length (-1); a non-numeric value is a protocol error.
            length = header == null ? -1L : Long.parseLong(header);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Bad Content-Length: " + header);
        }
        // A HEAD response never has a body; a 1xx, 204 or 304 has one only when Content-Length is
        // present. For example, a 304 without the header gives 0, while a 200 without it gives -1.
        boolean promisesBody = !response.request.method.equals("HEAD")
                && ((response.code < 100 || response.code >= 200) && response.code != 204 && response.code != 304 || length != -1L);
        return promisesBody ? length : 0L;
    }

    public ReadSource openResponseBodySource(HttpResponse response) throws IOException {
        long length = reportedContentLength(response);
        if (length == -1L) {
            // The body runs to the end of the stream, so nothing can follow it.
            connection.noNewExchanges();
        }
        return new ReadSource(connection.in, length);
    }

    private String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        // Reads byte by byte up to LF and drops every CR, so both CRLF and a bare LF end a line.
        for (int c = connection.in.read(); c != '\n'; c = connection.in.read()) {
            if (c == -1) {
                throw new EOFException("unexpected end of stream");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
