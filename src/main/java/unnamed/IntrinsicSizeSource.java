package unnamed;

public interface IntrinsicSizeSource {
    /** Width and height as a packed size (width in the high 32 bits, both as float bits). */
    long getIntrinsicSize();
}
