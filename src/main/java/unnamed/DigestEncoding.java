package unnamed;

/**
 * How a digest is written out; JS names each by its value.
 */
public enum DigestEncoding {
    HEX("hex"),
    BASE64("base64");

    public final String value;

    DigestEncoding(String value) {
        this.value = value;
    }
}
