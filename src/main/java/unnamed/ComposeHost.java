package unnamed;

/** A view hosting composed content; HostAdapter presents it to callers. */
public interface ComposeHost {
}
