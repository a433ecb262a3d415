package unnamed;

/**
 * One edit that an input method asks for, applied to the field's buffer.
 */
public interface TextEditCommand {
    void apply(EditBuffer buffer);
}
