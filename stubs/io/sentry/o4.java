// Stand-in for Sentry's options configuration callback (minified name): changes the options map.
package io.sentry;

import java.util.Map;

public interface o4 {
    void a(Map<String, Object> options);
}
