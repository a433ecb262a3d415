package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/** An HTTP/1.1 connection over one socket. */
public final class HttpConnection {
    public final Socket socket;
    public final BufferedInputStream in;
    public final BufferedOutputStream out;
    // Null on a plain socket.
    public final SSLSession handshake;
    // Always null: HTTP/1.1 carries one exchange at a time.
    public final Object multiplexedConnection = null;
    // Set once the connection must not carry further exchanges.
    public boolean noNewExchanges;

    public HttpConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.in = new BufferedInputStream(socket.getInputStream());
        this.out = new BufferedOutputStream(socket.getOutputStream());
        this.handshake = socket instanceof SSLSocket ? ((SSLSocket) socket).getSession() : null;
    }

    public void noNewExchanges() {
        noNewExchanges = true;
    }
}
