package unnamed;

/** The main screen's fragment lifecycle callbacks. */
public final class FragmentCallbacks {
}
