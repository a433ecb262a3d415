package unnamed;

/** Owner of the saver that writes its state into a bundle. */
public final class StateSaverOwner {
    public BundleWriter saver;
}
