// Stand-in for Expo modules core's JNIDeallocator: keeps the objects handed to JS so they can be freed together.
package expo.modules.kotlin.jni;

import java.util.ArrayList;
import java.util.List;

public class JNIDeallocator {
    public final List<Object> tracked = new ArrayList<>();

    public void addReference(Object reference) {
        tracked.add(reference);
    }

    public void deallocate() {
        tracked.clear();
    }
}
