package unnamed;

/** Memory facts: whether the device is a low-RAM device, and total memory in bytes (0 when unknown). */
public final class MemoryFacts {
    public final boolean lowRam;
    public final long totalMemory;

    public MemoryFacts(boolean lowRam, long totalMemory) {
        this.lowRam = lowRam;
        this.totalMemory = totalMemory;
    }
}
