package unnamed;

/**
 * The composer handed to render calls: groups keyed by call site, each with its remembered slots.
 */
public interface ComposerRef {
    void startReplaceableGroup(int key);

    /** Reads the next slot; true (and the slot takes value) when it held something else or nothing yet. */
    boolean changed(Object value);

    /** Reads the next slot; RememberedSlots.EMPTY when nothing was stored there. */
    Object rememberedValue();

    /** Stores value in the slot that was read last. */
    void updateRememberedValue(Object value);

    void end(boolean isNode);
}
