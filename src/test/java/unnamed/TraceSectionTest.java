/*
 * Opens and closes a TraceSection with a 300-character name, which passes only if the name is
 * shortened, since Android's Trace throws on section names longer than 127 characters.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TraceSectionTest {
    @Test
    public void longNamesAreCutToTraceLimit() {
        new TraceSection("x".repeat(300)).close();
    }
}
