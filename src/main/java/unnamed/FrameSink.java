package unnamed;

/** Receives the metadata of each finished sample. */
public interface FrameSink {
    void writeSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionData);
}
