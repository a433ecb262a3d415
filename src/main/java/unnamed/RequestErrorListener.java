package unnamed;

/** Told when a request fails. */
public interface RequestErrorListener {
}
