package unnamed;

/** A lock object that event sinks synchronise on. */
public final class EventSinkLock {
}
