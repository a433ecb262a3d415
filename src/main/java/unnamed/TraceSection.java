/*
 * Android trace section opened with a sanitized name and ended on close, for try-with-resources.
 */
package unnamed;

import android.os.Trace;

public final class TraceSection implements AutoCloseable {
    public TraceSection(String name) {
        Trace.beginSection(SectionNames.sanitize(name));
    }

    @Override
    public final void close() {
        Trace.endSection();
    }
}
