package unnamed;

/** Release callback that LaunchScreen.attach runs on every path once it is done. */
public interface ReleaseCallback {
    void invoke();
}
