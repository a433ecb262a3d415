package unnamed;

/** Receives a request's result. */
public interface ResultCallback {
}
