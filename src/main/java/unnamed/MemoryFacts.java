package unnamed;

/** Memory facts: a the device is a low-RAM device, b total memory in bytes (0 when unknown). */
public final class MemoryFacts {
    public final boolean a;
    public final long b;

    public MemoryFacts(boolean lowRam, long totalMemory) {
        this.a = lowRam;
        this.b = totalMemory;
    }
}
