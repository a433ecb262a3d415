package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class HttpResponseBody {
    /** The body's length in bytes, or -1 when unknown. */
    public abstract long contentLength();

    public abstract InputStream byteStream();

    /** Reads the whole body as UTF-8 and closes it. */
    public final String string() throws IOException {
        try (InputStream in = byteStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
