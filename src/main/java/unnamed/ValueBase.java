package unnamed;

/** A value's text and whether it is uncertain. */
public abstract class ValueBase {
    public final String value;
    public final boolean uncertain;

    protected ValueBase(String value, boolean uncertain) {
        this.value = value;
        this.uncertain = uncertain;
    }
}
