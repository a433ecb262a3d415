package unnamed;

import com.facebook.react.ReactPackage;

/** A native package handed to the React host. */
public final class BridgePackage implements ReactPackage {
}
