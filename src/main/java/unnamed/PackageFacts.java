package unnamed;

/** Package facts: the version name, the version code, the version label offset (null when absent). */
public final class PackageFacts {
    public final String versionName;
    public final long versionCode;
    public final Integer offset;

    public PackageFacts(String versionName, long versionCode, Integer offset) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.offset = offset;
    }
}
