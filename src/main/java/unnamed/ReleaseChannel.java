package unnamed;

/** The release channel whose feature-flag defaults the app starts with. */
public enum ReleaseChannel {
    STABLE, CANARY, EXPERIMENTAL
}
