package unnamed;

/**
 * Which scroll wins when two want the same target: a higher priority cancels a running lower one.
 */
public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
