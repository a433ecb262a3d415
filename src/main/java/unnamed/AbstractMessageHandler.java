/*
 * Defines the base message handler: subclasses must implement handle, while overriding onEvent is
 * optional.
 */
package unnamed;

public abstract class AbstractMessageHandler {

    public static final EventSinkLock DEFAULT_INSTANCE = new EventSinkLock();

    public abstract void handle(EventPayload holder);

    // does nothing by default
    public void onEvent(EventSource source, ResultHolder holder) {
    }

}
