package unnamed;

/** A pointer event handed to a ScopedInvoker. */
public final class Event {
}
