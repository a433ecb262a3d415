package unnamed;

/** The fragment that shows a screen. */
public interface FragmentWrapper {
}
