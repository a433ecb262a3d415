package unnamed;

/** A value held in a map holder that can give its plain form. */
public interface HolderValue {
    Object toPlainValue();
}
