package unnamed;

/** Package facts: a the version name, b the version code, c the version label offset (null when absent). */
public final class PackageFacts {
    public final String a;
    public final long b;
    public final Integer c;

    public PackageFacts(String versionName, long versionCode, Integer offset) {
        this.a = versionName;
        this.b = versionCode;
        this.c = offset;
    }
}
