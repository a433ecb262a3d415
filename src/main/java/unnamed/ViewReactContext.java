package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

/** The React context a native view is created in. */
public class ViewReactContext extends ReactContext {
    public ViewReactContext(Context base) {
        super(base);
    }
}
