/*
 * Drives RequestResponseInterceptor through an HttpExchange, over either a real loopback socket or
 * a stub socket. Each test checks what was written, what response comes back, and the resulting
 * connection state. The helper's server thread reads the request head, sends a first reply, reads
 * any Content-Length body, sends a second reply, then blocks on one more byte. The cases cover
 * 100-continue with an interim response, a duplex body written after the response, a failed write
 * that still returns the server's status, a protocol upgrade, and a 204 carrying a body.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

public class HttpExchangeTest {
    /**
     * Written by the server thread: every byte it reads from the client is appended here for the
     * test to inspect.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * Set for each exchange so a test can check noNewExchanges and the socket after the call
     * returns.
     */
    private HttpConnection connection;

    /** Serves one connection: reads the head, writes first, reads a Content-Length body, writes second. */
    private HttpResponse exchange(boolean allowUpgrade, HttpRequest request, String first, String second) throws Exception {
        // Port 0 picks a free port, and the loopback address with a backlog of 1 serves just this
        // one client. Closing the listener at the end of the try leaves the accepted and client
        // sockets open.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread thread = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    String head = "";
                    while (!head.endsWith("\r\n\r\n")) {
                        head += (char) in.read();
                    }
                    received.write(head.getBytes(StandardCharsets.ISO_8859_1));
                    out.write(first.getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // The body length comes from the head's Content-Length header, else 0. The
                    // body is read only after the first reply has been sent, which is what lets
                    // the 100 Continue case proceed.
                    int length = head.contains("Content-Length: ") ? Integer.parseInt(head.replaceAll("(?s).*Content-Length: (\\d+).*", "$1")) : 0;
                    received.write(in.readNBytes(length));
                    out.write(second.getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // Blocks for one more byte, which keeps the server's socket open until the
                    // client writes or closes.
                    in.read();
                } catch (IOException ignored) {
                }
            });
            thread.start();
            connection = new HttpConnection(new Socket(server.getInetAddress(), server.getLocalPort()));
            HttpExchange exchange = new HttpExchange(new HttpCall(), new HttpCodec(connection));
            // The interceptor runs on the test thread while the server thread answers
            // concurrently.
            return new RequestResponseInterceptor(allowUpgrade).intercept(new InterceptorChainImpl(exchange, request));
        }
    }

    @Test
    public void continueThenInterimThenFinalResponseOnAClosingConnection() throws Exception {
        HttpRequest request = new HttpRequest("POST", "/upload", Map.of("Host", "local", "Expect", "100-continue"), new RequestBody() {
            public long contentLength() {
                return 4;
            }

            public boolean isDuplex() {
                return false;
            }

            public void writeTo(BufferedWriteSink sink) throws IOException {
                sink.write("ping".getBytes(StandardCharsets.UTF_8));
            }
        });
        // The server sends 100 Continue after the head. After the 4-byte body it sends a 103
        // interim response followed by the final 200, and the interceptor must skip the 103 and
        // return the 200.
        HttpResponse response = exchange(false, request, "HTTP/1.1 100 Continue\r\n\r\n",
                "HTTP/1.1 103 Early Hints\r\nLink: </a>\r\n\r\nHTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 5\r\nConnection: close\r\n\r\nhello");
        String sent = received.toString(StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.startsWith("POST /upload HTTP/1.1\r\n") && sent.contains("Expect: 100-continue\r\n") && sent.endsWith("\r\n\r\nping"));
        assertEquals(200, response.code);
        assertEquals("hello", response.body.string());
        // Connection: close on the final response leaves the connection refusing new exchanges,
        // with its socket closed once the body has been read.
        assertTrue(connection.noNewExchanges);
        assertTrue(connection.socket.isClosed());
    }

    @Test
    public void aDuplexBodyCanStillBeWrittenAfterTheResponseIsReturned() throws Exception {
        // A one-element array lets the anonymous body hand its sink back to the test.
        BufferedWriteSink[] sink = new BufferedWriteSink[1];
        // a duplex body's length is unknown (-1): the server is told 4 by header
        HttpRequest request = new HttpRequest("POST", "/chat", Map.of("Content-Length", "4"), new RequestBody() {
            public long contentLength() { return -1; }
            public boolean isDuplex() { return true; }
            // writeTo only keeps the sink, so nothing is written before the response arrives.
            public void writeTo(BufferedWriteSink s) { sink[0] = s; }
        });
        // The server needs 4 body bytes before it sends "!", so it is still waiting when the 200
        // comes back.
        HttpResponse response = exchange(false, request, "HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n", "!");
        assertEquals(200, response.code);
        sink[0].write("pong".getBytes(StandardCharsets.UTF_8));
        sink[0].flush();
        // "!" is sent only after the server has read all of "pong", which shows the kept sink
        // still writes through after the response.
        assertEquals('!', connection.in.read());
        assertTrue(received.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\npong"));
        connection.socket.close();
    }

    @Test
    public void aWriteFailureStillReturnsTheServersAnswerAndRetiresTheConnection() throws Exception {
        // Stub socket: every write throws, while reading returns a ready 413 answer.
        connection = new HttpConnection(new Socket() {
            public InputStream getInputStream() {
                return new ByteArrayInputStream("HTTP/1.1 413 Payload Too Large\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            public OutputStream getOutputStream() {
                return new OutputStream() {
                    public void write(int b) throws IOException { throw new SocketException("Broken pipe"); }
                };
            }
        });
        HttpRequest request = new HttpRequest("PUT", "/big", Map.of(), new RequestBody() {
            public long contentLength() { return 100_000; }
            public boolean isDuplex() { return false; }
            public void writeTo(BufferedWriteSink sink) throws IOException { sink.write(new byte[100_000]); }
        });
        HttpExchange exchange = new HttpExchange(new HttpCall(), new HttpCodec(connection));
        // Writing the 100,000-byte body fails, yet the interceptor still reads and returns the
        // 413, and it marks the connection for no new exchanges.
        assertEquals(413, new RequestResponseInterceptor(false).intercept(new InterceptorChainImpl(exchange, request)).code);
        assertTrue(connection.noNewExchanges);
    }

    @Test
    public void upgradeKeepsTheSocketAndGivesAnEmptyBody() throws Exception {
        HttpRequest request = new HttpRequest("GET", "/chat", Map.of("Connection", "Upgrade", "Upgrade", "websocket"), null);
        // A null body means the server reads nothing past the head, so it sends only the 101 as
        // its second reply.
        HttpResponse response = exchange(true, request, "", "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n\r\n");
        assertEquals(101, response.code);
        assertEquals(0, response.body.contentLength());
        // Unlike the closing case, an upgrade leaves the connection reusable and the socket open,
        // with an empty body.
        assertFalse(connection.noNewExchanges);
        assertFalse(connection.socket.isClosed());
        connection.socket.close();
    }

    @Test
    public void noContentWithABodyIsAProtocolError() throws Exception {
        try {
            // A 204 with Content-Length 3 makes the interceptor throw ProtocolException with
            // exactly the message checked below.
            exchange(false, new HttpRequest("GET", "/", Map.of(), null), "", "HTTP/1.1 204 No Content\r\nContent-Length: 3\r\n\r\nabc");
            fail();
        } catch (ProtocolException expected) {
            assertEquals("HTTP 204 had non-zero Content-Length: 3", expected.getMessage());
        }
        // Neither the interceptor nor the helper closes the client socket, so the test closes it
        // here.
        connection.socket.close();
    }
}
