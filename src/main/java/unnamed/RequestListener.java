package unnamed;

/** Told when a request succeeds. */
public interface RequestListener {
}
