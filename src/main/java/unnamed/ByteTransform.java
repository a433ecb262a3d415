package unnamed;

/** One step of Hashing's block transform: reads the 256-byte input block into the output block. */
public interface ByteTransform {
    void apply(byte[] input, byte[] output);
}
