package unnamed;

/** A queued command that is applied to its target when the queue runs. */
public abstract class CommandBase {
    public abstract void apply(CommandTarget target);
}
